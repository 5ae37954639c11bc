/*
 * Shows each JianhuaziType group as a card. Its header gives the type's chinese name and value
 * count with the collapse button hidden, and its body is a flow layout with one TextView per
 * value. SimplifiedChineseItem values show their HTML string and open a ClickHandler tied to the
 * group type. JianhuaZi values show chs and cht with images and use ClickDispatchListener. Holders
 * always come from onCreateViewHolder as BindingHolder, and all child views are built anew on each
 * bind.
 */
package app.ui.adapters

import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.handlers.TextBuilders
import app.rhyme2.ClickHandler
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.binding.IconCategoryBinding
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.tools.ChsChtIndexActivity

class JianhuaziGroupAdapter(private val activity: ChsChtIndexActivity,
private val groups: ArrayList<Map.Entry<JianhuaziType, List<Any>>>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ChsChtIndexActivity.BindingHolder) {
            val (type, values) = groups[position]
            // With 3 values the header HTML reads the chinese name followed by <small>(3)</small>.
            holder.binding.txtShengBu.setHtmlText(
                TextBuilders.startBuilder(holder.binding.txtShengBu, "binding.txtShengBu")
                    .append(type.chinese)
                    .append("<small>(")
                    .append(values.size)
                    .append(")</small>")
                    .toString()
            )
            holder.binding.txtShengBu.setTextColor(activity.searchHintRes)
            holder.binding.btnCollapse.setVisibleOrGone(false)
            val tvs = ArrayList<TextView>()
            values.forEach {
                val tv = TextView(activity)
                tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                tv.setTextColor(activity.searchHintRes)
                // setPadding takes pixels, so this is 2 px on each side regardless of screen
                // density.
                tv.setPadding(2, 2, 2, 2)
                tv.layoutParams = ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT)
                if (it is SimplifiedChineseItem) {
                    tv.setHtmlText(it.toString())
                    tv.setOnClickListener(ClickHandler(activity, it, type))
                } else if (it is JianhuaZi) {
                    val text = StringBuilder("<big>")
                        .append(it.chs).append('〔').append(it.cht)
                        .append("〕</big>")
                        .toString()
                    tv.setJianhuaziImagesDefault(
                        text,it.type,
                        titleRes = activity.titleRes,
                    )
                    tv.setOnClickListener(ClickDispatchListener(activity, it))
                }
                tvs.add(tv)
            }
            // The views are passed in the same order as the values.
            holder.binding.flowLayout.setChildViews(tvs)
        }
    }

    override fun getItemCount(): Int {
        return groups.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = IconCategoryBinding.inflate(activity.layoutInflater, parent, false)
        return ChsChtIndexActivity.BindingHolder(binding)
    }

}
