/*
 * RecyclerView adapter that lists one character's readings as TextView rows built in code, each
 * showing the bold, toneless reading followed by its meaning. The two public constructors both
 * feed the private one, which needs only the item list and an onPick callback. The first takes the
 * readings from a YunZi's pronunciations map for one DictType, with an empty list when that type
 * is absent. The second uses the given list, or the ZiEntry's candidates when the list is null.
 * There is one view type and no layout file.
 */
package app.adapter

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.rhyme.ZiEntry
import app.rhyme2.PinyinFormatter
import app.rhyme2.ZiDictPronItem
import app.rhyme2.setHtmlText
import app.ui.adapters.PronunciationPopup
import app.ui.adapters.PronunciationRenderer
import app.ui.adapters.YunPopupHelper
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.dpToPxInt
import java.lang.ref.WeakReference

/**
 * The readings of one character in one dictionary, one row each, for the pronunciation popups.
 * A maxWidth of 0 gives single-line rows of natural width (used to measure); a positive maxWidth
 * fixes the row width and lets the meaning wrap. The row whose reading equals value is marked.
 */
class PronunciationAdapter private constructor(
    private val context: Context,
    private val maxWidth: Int,
    private val value: String,
    private val items: List<ZiDictPronItem>,
    private val onPick: (View, ZiDictPronItem) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /** Readings of a rhyme-book character; a pick goes to the listener and closes the popup. */
    constructor(context: Context, maxWidth: Int, value: String, yun: YunZi, type: DictType,
                listener: ZiPronListener, firstPronWeakRef: WeakReference<View>) :
            this(context, maxWidth, value, yun.pronunciations[type] ?: emptyList(), { v, item ->
                listener.onPronSelected(firstPronWeakRef.get() ?: v, item, yun, type)
                // The pick goes to the listener with the first-reading view while that view is
                // still alive, or with the clicked row once it has been collected. The popup is
                // then dismissed through YunPopupHelper.
                YunPopupHelper.dismissPopup()
            })

    /** Readings of a checked character; a pick is rendered into parentView and closes the popup. */
    constructor(context: Context, width: Int, title: String, dataSource: List<ZiDictPronItem>?, type: DictType,
                zi: ZiEntry, listener: PronunciationRenderer, parentView: WeakReference<View?>) :
            this(context, width, title, dataSource ?: zi.candidates, { _, item ->
                listener.bind2(zi, item, parentView.get())
                // parentView.get() is null once the view has been collected, and bind2 receives it
                // as it is. Unlike the first constructor, this one dismisses through
                // PronunciationPopup.
                PronunciationPopup.dismissPopup()
            })

    class PronunciationViewHolder(val view: TextView) : RecyclerView.ViewHolder(view) {
        companion object {
            const val viewType = 0
        }
    }

    companion object {
        /**
         * Builds a bold title view with 6 dp padding on every side. The text is set as HTML, so
         * any markup in the title is rendered.
         */
        fun createHeaderView(context: Context, text: String): TextView = TextView(context).apply {
            val padding = dpToPxInt(6)
            setPadding(padding, padding, padding, padding)
            typeface = Typeface.DEFAULT_BOLD
            setHtmlText(this, text)
        }
    }

    override fun getItemCount() = items.size

    /**
     * The only view type is the constant 0, so every row comes from the same holder.
     */
    override fun getItemViewType(position: Int) = PronunciationViewHolder.viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = TextView(context)
        val padding = dpToPxInt(4)
        view.setPadding(padding, padding, padding, padding)
        // With a positive width the row is fixed to that width and the meaning wraps. With 0 the
        // row takes its natural width on a single line, ellipsized at the end.
        if (maxWidth > 0) {
            view.layoutParams = ViewGroup.LayoutParams(maxWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
        } else {
            view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            view.isSingleLine = true
            view.ellipsize = TextUtils.TruncateAt.END
        }
        return PronunciationViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        val view = (holder as PronunciationViewHolder).view
        // Tone marks are removed only from the displayed text, while the comparison with value
        // below uses the full pron. Two readings that differ only in tone therefore look alike,
        // but only the one equal to value is coloured as checked.
        setHtmlText(view, "<b>${PinyinFormatter.stripTones(item.pron)}</b> ${item.meaning}")
        view.setTextColor(if (item.pron == value) PronunciationPopup.checkedColor else PronunciationPopup.normalTextColor)
        // The listener is set on every bind because a recycled row would otherwise keep the
        // previous item.
        view.setOnClickListener { onPick(it, item) }
    }
}
