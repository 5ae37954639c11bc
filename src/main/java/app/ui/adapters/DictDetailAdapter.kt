/*
 * Lays out a fixed column of sections for one ZiEntry, each made of a header, a divider and a
 * nested list. View types 0 to 2 hold the zi type header and a YunBuPickerAdapter list, and types
 * 3 to 5 hold the dictType pinyin header and a PronunciationAdapter list. All content is built in
 * onCreateViewHolder and onBindViewHolder does nothing, so each view is filled once when it is
 * created and not again on rebinding.
 */
package app.ui.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PronunciationAdapter
import app.rhyme.ZiEntry
import app.rhyme.ZiLine
import app.rhyme2.createEmptyLayoutParams
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.dpToPxFloat
import java.lang.ref.WeakReference
import kotlin.math.min
import com.quavivo.poem.ui.common.getScreenWidth

class DictDetailAdapter(
    private val context: Context,
    private val zi: ZiEntry,
    private val ju: ZiLine,
    private val listener: PronunciationRenderer,
    private val dictType: DictType?,
    private val expanded: Boolean,
    private val parentView: WeakReference<View?>,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    }

    /**
     * Pronunciation of the chosen candidate, or an empty title when none is chosen.
     */
    private val title = zi.chosen?.pron ?: ""

    // When not expanded, only the second group of view types (3..5) is used
    override fun getItemViewType(position: Int): Int = position + if (expanded) 0 else 3

    /**
     * Six rows appear only when the adapter is expanded, a dictType is set and there are
     * candidates. Expanded with no candidates gives types 0 to 2. Not expanded gives types 3 to 5,
     * which read dictType with !!, so that case needs a non-null dictType.
     */
    override fun getItemCount(): Int {
        return if (dictType != null && expanded && zi.candidates.isNotEmpty()) {
            6
        } else {
            3
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val padding = dpToPxFloat(2).toInt()
        return ViewHolder(
            when(viewType) {
                0 -> PronunciationAdapter.createHeaderView(context, zi.type.getName()).apply {
                    this.elevation = dpToPxFloat(1)
                }
                1 -> PronunciationPopup.createDivider(context)
                2 -> RecyclerView(context).apply {
                    this.adapter = YunBuPickerAdapter(context, listener, ju, zi, null)
                    this.layoutManager = LinearLayoutManager(context)
                    this.overScrollMode = View.OVER_SCROLL_NEVER
                    this.addItemDecoration(createEmptyLayoutParams())
                    this.setPadding(padding, 0, padding, 0)
                }
                3 -> PronunciationAdapter.createHeaderView(context, dictType!!.pinyinName).apply {
                    this.elevation = dpToPxFloat(1)
                }
                4 -> PronunciationPopup.createDivider(context)
                else -> RecyclerView(context).apply {
                    this.adapter = PronunciationAdapter(context,0, title, dataSource = null, type = dictType!!, zi = zi, listener = listener, parentView = parentView)
                    this.layoutManager = LinearLayoutManager(context)
                    this.overScrollMode = View.OVER_SCROLL_NEVER
                    this.addItemDecoration(createEmptyLayoutParams())
                    this.setPadding(padding, 0, padding, 0)
                    this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    // Measuring with unspecified specs (0) sizes the list to its content under the
                    // width-0 adapter. That width is capped at the screen width, and the pool is
                    // cleared so views built for width 0 are not reused. A second adapter is then
                    // set with the measured width.
                    this.measure(0, 0)
                    val width = min(this.measuredWidth, getScreenWidth())
                        this.recycledViewPool.clear()
                        this.adapter = PronunciationAdapter(context,width, title, dataSource = null, type = dictType, zi = zi, listener = listener, parentView = parentView)
                }
            }
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
