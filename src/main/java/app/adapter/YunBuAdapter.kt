/*
 * Shows the rhyme categories of a YunBu in a RecyclerView. A non-group YunBu with exactly one
 * category becomes one YunCategoryView filled when its holder is created. Otherwise each category
 * is a row with a header (name, count, extra text), a check icon and a character grid rebuilt on
 * every bind. checkedYunBu holds per-name expanded state, all true at start, and header taps hand
 * the adapter, name and holder to YunBuToggleHandler. Without a dictType, character taps go to
 * listener; with one, they go through ZiPronType.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme.YunGroup
import app.rhyme2.YunBuToggleHandler
import app.rhyme2.getCheckedIcon
import app.rhyme2.getUncheckedIcon
import app.rhyme2.setHtmlText
import app.ui.binding.CategoryViewBinding
import app.ui.binding.IconCategoryBinding
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.yun.YunCategoryView

class YunBuAdapter(context: Context, yunBu: YunBu,
                   private val highlighted: ArrayList<YunZi>,
                   private val dictType: DictType?,
                   pronClickHandler: ZiPronListener,
                   private val listener: YunClickHandler
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val yunBus = yunBu.yunList
    /**
     * Keyed by category name. bindCheckState reads it with !!, so every name must be present, as
     * init ensures; categories sharing a name share one state.
     */
    val checkedYunBu = HashMap<String, Boolean>()
    /**
     * For example, a plain YunBu whose yunList has size 1 gives one item, shown by CategoryHolder
     * from yunBus.first().
     */
    private val useCategoryLayout = yunBu !is YunGroup && yunBus.size == 1
    private val layoutInflater = LayoutInflater.from(context)
    /**
     * Null when dictType is null, so character views are then created without pronunciation
     * handling.
     */
    private val pronAdapter = dictType?.let { ZiPronType(it, pronClickHandler) }
    inner class YunBuHolder(val binding: IconCategoryBinding): RecyclerView.ViewHolder(binding.root) {
        fun bindCheckState(yunBuName: String) {
            // Checked shows the grid and the checked icon; unchecked hides the grid with GONE, so
            // it takes no space.
            val isChecked = checkedYunBu[yunBuName]!!
            if (isChecked) {
                binding.category.visibility = View.VISIBLE
                binding.icon.icon = getCheckedIcon()
            }
            else {
                binding.category.visibility = View.GONE
                binding.icon.icon = getUncheckedIcon()
            }
        }
    }

    inner class CategoryHolder(val yunbuCategory: YunCategoryView): RecyclerView.ViewHolder(yunbuCategory)  {
        /**
         * All content is set here, because onBindViewHolder only adjusts the margin for this
         * holder; highlighted characters are added as extra views and then marked as matched.
         */
        init {
            yunbuCategory.setChildViews(yunbuCategory.createZiViews(yunBus.first().searchYunzis,
                true, pronAdapter))
            if (dictType == null) {
                yunbuCategory.setZiHandler(listener)
            }
            yunbuCategory.addShengpiziViews(highlighted, pronAdapter)
            yunbuCategory.updateMatchedZis(highlighted, true)
        }
    }

    override fun getItemCount(): Int {
        return yunBus.size
    }

    companion object {
        const val YUN_BU_HOLDER_TYPE = 0
    }

    /**
     * Only YunBuHolder rows are filled here; the margin step below applies to both holder types.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is YunBuHolder) {
            val yunBu = yunBus[position]
            val yunBuName = yunBu.name
            val iconLayout = holder.binding.icon.layoutParams as ViewGroup.MarginLayoutParams
            iconLayout.marginEnd = dpToPxInt(20)

            // name and count
            val subtitleHtml = StringBuilder()
                    .append(yunBu.name)
                    .append("<small>(").append(yunBu.searchYunzis.size).append(")</small>")
                    .toString()
            holder.binding.txtShengBu.setHtmlText(subtitleHtml)
            holder.binding.extraInfo.setHtmlText(yunBu.shengTypeString)

            // Without a dictType the text is 21, with one it is 20.
            holder.binding.category.ziTextSize = if (dictType == null) { 21f } else { 20f}
            // category
            val ziLayouts = holder.binding.category.createZiViews(yunBu.getZisWithHighlighted(highlighted), true, pronAdapter)
            holder.binding.category.setChildViews(ziLayouts)
            if (dictType == null) {
                holder.binding.category.setZiHandler(listener)
            }
            holder.binding.category.updateMatchedZis(highlighted, true)


            // status
            holder.bindCheckState(yunBuName)
            // A fresh handler is set each bind so a recycled header toggles its current category.
            holder.binding.txtShengBu.setOnClickListener(YunBuToggleHandler(this, yunBuName, holder))
        }
        val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the last row gets a 20 dp bottom margin. For example, with 5 categories that is
        // position 4; the others are reset to 0 because recycled views keep old params.
        if (position == yunBus.lastIndex) {
            layoutParams.bottomMargin = dpToPxInt(20)
        }
        else {
            layoutParams.bottomMargin = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is ignored: useCategoryLayout is fixed per adapter, so every holder is the same
        // kind.
        return if (useCategoryLayout) {
            val yunCategoryView = CategoryViewBinding.inflate(layoutInflater, parent, false)
            CategoryHolder(yunCategoryView.yunbuCategory)
        } else {
            val binding = IconCategoryBinding.inflate(layoutInflater, parent, false)
            YunBuHolder(binding)
        }
    }

    /**
     * This block comes after the property declarations, so yunBus and checkedYunBu are already set
     * when it runs.
     */
    init {
        for (yunBu in yunBus) {
            checkedYunBu.put(yunBu.name, true)
        }
    }

}
