/*
 * Shows cipai groups as RecyclerView cards, one per non-empty group, with a recent group placed
 * first when there is one. The init block fixes the entry order once. onBindViewHolder then
 * rebuilds each card's items from its list and gives the recent card a delete button. Item taps go
 * to the listener, and sortOrder picks the note each item shows.
 */
package app.handlers

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CipaiClickListener
import app.adapter.LayoutConstants
import app.rhyme2.AppSettings
import app.rhyme2.getColorStateListById
import app.rhyme2.getDrawableById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.binding.IconCategoryBinding
import app.ui.binding.TwoTextBinding4
import com.quavivo.poem.R
import com.quavivo.poem.data.CipaiBase
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.view.IconImageFilterView
import com.google.android.material.button.MaterialButton
import com.quavivo.poem.ui.yun.YunCategoryView

class CipaiCategoryAdapter(
    collections: Map<String, List<CipaiBase>>,
    val recentCipais: List<CipaiBase>?,

    context: Context,
    val listener: CipaiClickListener,
    val onEmptyRecent: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val inflater = LayoutInflater.from(context)
    val entries = ArrayList<Map.Entry<String, List<CipaiBase>>>()
    /**
     * Captured at construction, so item notes follow the order type in effect when the adapter was
     * made.
     */
    val sortOrder = AppSettings.cipuOrderType
    init {
        val filtered = ArrayList<Map.Entry<String, List<CipaiBase>>>().apply {
            // Groups with empty lists are dropped and map iteration order is kept, so {A:[x],
            // B:[], C:[y]} yields A, C.
            collections.forEach { if (it.value.isNotEmpty()) add(it) }
        }
        // Inserted at index 0 only for a non-null, non-empty list, so it comes before every group.
        if (!recentCipais.isNullOrEmpty()) {
            LinkedHashMap<String, List<CipaiBase>>().apply {
                put("最近使用", recentCipais)
            }.forEach { filtered.add(0, it) }
        }
        entries.addAll(filtered)
    }

    override fun getItemCount() = entries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is CategoryViewHolder) {
            val (title, cipais) = entries[position]
            holder.titleView.text = title
            holder.titleView.isClickable = false

            // Kotlin == on lists compares contents, so the recent card is found by list equality
            // rather than identity.
            if (cipais == recentCipais) {
                holder.collapseButton.setVisibleOrGone(true)
                holder.collapseButton.layoutParams.width = dpToPxInt(18)
                holder.collapseButton.iconTint = getColorStateListById(R.color.cn_red_d)
                holder.collapseButton.setIcon(getDrawableById(R.drawable.delete))
                holder.collapseButton.setOnClickListener(ClickHandler(this))
            } else {
                // Hidden explicitly because recycled holders may still show the recent card's
                // button.
                holder.collapseButton.setVisibleOrGone(false)
            }

            // New item bindings are inflated on every bind, so a shown second text never carries
            // over from an earlier item.
            holder.cipaiList.setChildViews(cipais.map { cipai ->
                TwoTextBinding4.inflate(inflater, holder.cipaiList, false).apply {
                    firstText.tag = cipai
                    setHtmlText(firstText, cipai.name)
                    val typeNote = cipai.getTypeNote(sortOrder)
                    // The second text is made visible only for a non-empty note; otherwise it
                    // keeps the layout's default visibility.
                    if (!TextUtils.isEmpty(typeNote)) {
                        secondText.visibility = View.VISIBLE
                        setHtmlText(secondText, typeNote!!)
                    }
                    root.setOnClickListener(ClickDispatchListener(listener, cipai))
                }.root
            })
        }

        val params = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        // Only the last card gets the bottom spacing, and resetting the others to 0 keeps a
        // recycled holder from keeping it.
        if (position == entries.lastIndex) {
            params.bottomMargin = LayoutConstants.spacingPx
        } else {
            params.bottomMargin = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return CategoryViewHolder(IconCategoryBinding.inflate(inflater, parent, false))
    }

    inner class CategoryViewHolder(binding: IconCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val titleView: TextView = binding.txtShengBu
        val collapseButton: MaterialButton = binding.btnCollapse
        val cipaiList: YunCategoryView = binding.yunContents
    }
}
