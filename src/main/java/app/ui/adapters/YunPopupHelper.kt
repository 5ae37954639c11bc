/*
 * Shows one pronunciation popup at a time for a YunZi, built from a RecyclerView driven by
 * PronunciationAdapter. showPopup first measures the list with an adapter given no width limit and
 * caps that width at four fifths of the screen. It then swaps in an adapter given the capped width
 * and shows the list in a PopupWindow dropped below the parent, at an offset computed by
 * PronunciationPopup. The popup is stored in currentPopup so dismissPopup can close it later.
 * yunZis is a lazily created shared list, exposed through both a static getter and a property.
 */
package app.ui.adapters

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.getScreenWidth
import androidx.core.content.ContextCompat
import app.rhyme2.createEmptyLayoutParams
import app.adapter.PronunciationAdapter
import app.adapter.ZiPronListener
import java.lang.ref.WeakReference

internal object YunPopupHelper {
    private val yunZisLazy = lazy { ArrayList<YunZi>() }
    @JvmStatic
    fun getYunZis(): ArrayList<YunZi> { return yunZisLazy.value }
    val yunZis: ArrayList<YunZi> @JvmName("yunZisList") get() = yunZisLazy.value
    var currentPopup: PopupWindow? = null
    var currentYunBu: YunBu? = null

    /**
     * This cap is computed once, when the object is first used, from the screen width at that
     * moment; for example, 1080 px gives 864.
     */
    private val maxPopupWidth = (getScreenWidth() * 4f / 5).toInt()

    @JvmStatic
    fun dismissPopup() {
        // Because the field is cleared after dismissing, a second call does nothing.
        currentPopup?.let {
            it.dismiss()
            currentPopup = null
        }
    }

    @JvmStatic
    fun showPopup(parent: View, currentPron: String, yunZi: YunZi, dictType: DictType, listener: ZiPronListener, isPureChinese: Boolean) {
        val context = parent.context
        // one reference shared by both adapters
        val reference = WeakReference(parent)
        val recyclerView = RecyclerView(context).apply {
            adapter = PronunciationAdapter(context,
                maxWidth = 0,
                value = currentPron,
                yun = yunZi, type = dictType, listener = listener, firstPronWeakRef = reference)
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            background = ContextCompat.getDrawable(App.instance, R.drawable.popup_background)
            addItemDecoration(createEmptyLayoutParams())
            layoutParams = ViewGroup.LayoutParams(getScreenWidth(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the width the rows want with
        // no limit.
        recyclerView.measure(0, 0)
        val contentWidth = recyclerView.measuredWidth
        // The popup is never wider than its content or the cap; for example, 600 px of content
        // against an 864 px cap stays at 600.
        val maxPopupWidth = Math.min(contentWidth, maxPopupWidth)
        // Pooled holders from the first adapter are cleared so the second adapter does not reuse
        // them.
        recyclerView.recycledViewPool.clear()
        recyclerView.adapter = PronunciationAdapter(context,
            maxWidth = maxPopupWidth,
            value = currentPron,
            yun = yunZi, type = dictType, listener = listener, firstPronWeakRef = reference)
        val popupWindow = PopupWindow(recyclerView,
            maxPopupWidth,
            ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            elevation = 10f
            contentView.measure(0, 0)
        }
        val pos = PronunciationPopup.computePopupOffset(parent, recyclerView)
        popupWindow.showAsDropDown(parent, pos.x, pos.y)
        currentPopup = popupWindow
        popupWindow.setOnDismissListener(YunPopupDismissListener(parent, isPureChinese))
    }
}
