/*
 * Shows one RecyclerView row per ShengBu of a YunShu: a grid of yun buttons, or, when
 * shu.isCilineZhengyun is true, a list of group blocks that each hold their own buttons. The
 * adapter owns the current selection in selectedYunBu and the per-row expanded flags in the
 * caller's expandStates map. It fills that map at construction only when it is empty, then changes
 * it in place. Taps go through clickHandler or a group's own listener into selectYunBu, which
 * updates the selection and rebinds the previously selected row. They are then passed on to the
 * outer handler.
 */
package app.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.rhyme.RuShengYunGroup
import app.rhyme2.selectedBackground
import app.rhyme2.collapsedIcon
import app.rhyme2.expandedIcon
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.binding.IconCategoryBinding
import app.ui.binding.IconItemBinding
import app.ui.binding.YunCategoryBinding4
import com.quavivo.poem.R
import com.quavivo.poem.data.ShengBu
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.yun.YunCategoryView

class YunListAdapter(
    val shu: YunShu,
    val shuContents: LinkedHashMap<ShengBu, ArrayList<YunBu>>,
    private var selectedYunBu: YunBu?,
    val expandStates: HashMap<ShengBu, Boolean>,
    private val handler: YunClickHandler,
    context: Context,
    private val allowDeselect: Boolean,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val inflater = LayoutInflater.from(context)
    /**
     * Snapshot of the map's keys in insertion order, indexed by adapter position. It must be
     * declared before the init block that reads it, because initializers run in textual order.
     */
    private val shengList = shuContents.keys.toCollection(ArrayList())

    init {
        // A non-empty map is kept as it is, so states passed in outlive the adapter. Every !!
        // lookup below assumes the map has an entry for each ShengBu.
        if (expandStates.isEmpty()) {
            // With shu.isShiyun and deselection allowed, only the ShengBu whose index is 0 and the
            // one holding the selected YunBu start expanded. For example, a selection under a
            // ShengBu with index 2 expands that row and the index-0 row.
            if (shu.isShiyun && allowDeselect) {
                for (sb in shengList) {
                    if (selectedYunBu?.shengBu == sb) {
                        expandStates[sb] = true
                    } else {
                        expandStates[sb] = sb.index == 0
                    }
                }
            } else {
                for (sb in shengList) {
                    expandStates[sb] = true
                }
            }
        }
    }

    /**
     * Wraps the outer handler for grid buttons so that selectYunBu runs before the tap is
     * forwarded; the other callbacks do nothing.
     */
    private val clickHandler = object : YunClickHandler {
        override fun onYunZiSelected(yunZi: YunZi) {
        }

        override fun onYunBuSelected(yunBu: YunBu) {
            selectYunBu(this@YunListAdapter, yunBu)
            handler.onYunBuSelected(yunBu)
        }

        override fun onYunBuDeselected(yunBu: YunBu) {
        }

        override fun onYunZiDeselected(yunZi: YunZi) {
        }

    }

    /**
     * Returning the position makes every row its own view type, so a recycled holder is only
     * reused for the same position.
     */
    override fun getItemViewType(position: Int) = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // shu.isCilineZhengyun picks one layout for the whole list, and onBindViewHolder branches
        // on the holder class to match it.
        val binding: RecyclerView.ViewHolder = if (!shu.isCilineZhengyun) {
            val binding = IconCategoryBinding.inflate(inflater, parent, false)
            ShengCategoryHolder(binding)
        } else {
            val binding = IconItemBinding.inflate(inflater, parent, false)
            ShengLinearHolder(binding)
        }
        return binding
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val shengBu = shengList[position]
        when (holder) {
            is ShengCategoryHolder -> {
                val binding = holder

                binding.shengNameView.text = shengBu.name
                val yunBus = shuContents[shengBu]!!
                binding.yunCategoryView.populateYunButtons(
                    yunBus,
                    selectedYunBu,
                )
                if (allowDeselect) {
                    binding.updateExpandIcon(shengBu)
                    // The collapse button reads the position at click time, while the name label
                    // uses the shengBu captured at bind time. Both flip the same expandStates
                    // entry.
                    binding.collapseButton.setOnClickListener {
                        val adapterPosition = binding.adapterPosition
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            val sheng = shengList[adapterPosition]
                            expandStates[sheng] = !(expandStates[sheng]!!)
                            binding.updateExpandIcon(sheng)
                        }
                    }
                    binding.shengNameView.setOnClickListener {
                        expandStates[shengBu] = !(expandStates[shengBu]!!)
                        binding.updateExpandIcon(shengBu)
                    }
                } else {
                    // Without deselection, updateExpandIcon is never called, so expandStates has
                    // no effect on this row's visibility.
                    binding.collapseButton.setVisibleOrGone(false)
                    binding.shengNameView.isClickable = false
                }
                // every yun button selects (or deselects) its yun bu
                for (child in binding.yunCategoryView.children) {
                    // Listeners are attached after populateYunButtons has created the children.
                    // They all share clickHandler, so every tap also updates selectedYunBu.
                    child.setOnClickListener(
                        YunChildClickListener(binding.yunCategoryView, clickHandler, allowDeselect, child)
                    )
                }
            }

            is ShengLinearHolder -> {
                val binding = holder

                binding.shengNameView.text = shengBu.name
                if (allowDeselect) {
                    binding.updateExpandState(shengBu)
                    binding.collapseButton.setOnClickListener {
                        val adapterPosition = binding.adapterPosition
                        if (adapterPosition != RecyclerView.NO_POSITION) {
                            val sheng = shengList[adapterPosition]
                            expandStates[sheng] = !(expandStates[sheng]!!)
                            binding.updateExpandState(sheng)
                        }
                    }
                    binding.shengNameView.setOnClickListener {
                        expandStates[shengBu] = !(expandStates[shengBu]!!)
                        binding.updateExpandState(shengBu)
                    }
                } else {
                    binding.collapseButton.setVisibleOrGone(false)
                    binding.shengNameView.isClickable = false
                }
                val yunBus = shuContents[shengBu]!!
                // A rebind after notifyItemChanged would otherwise stack a second set of group
                // views into the container.
                binding.yunContents.removeAllViews()
                for (ryg in yunBus) {
                    // Every YunBu in this layout must be a RuShengYunGroup, or the cast throws.
                    ryg as RuShengYunGroup
                    val yg = YunCategoryBinding4.inflate(inflater, binding.yunContents,
                        false)
                    // The label is a prefix followed by ryg.sheng: 入 when isRuSheng is true,
                    // otherwise 平 for pingZeType 1, 仄 for 2 and 未知 for any other value. For
                    // example, pingZeType 2 with sheng S gives 仄S.
                    if (ryg.isRuSheng) {
                        yg.txtShengType.setHtmlText("入${ryg.sheng}")
                    } else {
                        val text = when (ryg.pingZeType) {
                            1 -> "平"
                            2 -> "仄"
                            else -> "未知"
                        }
                        yg.txtShengType.setHtmlText("$text${ryg.sheng}")
                    }

                    yg.yunCategory.populateYunButtons(
                        ryg.yunBus,
                        selectedYunBu,
                    )
                    val isSelected = selectedYunBu == ryg
                    binding.setCategoryHighlight(yg.root, isSelected)
                    // Group taps bypass clickHandler. selectYunBu may set the selection to null,
                    // so after every sibling is cleared, the tapped group is lit only if it is
                    // still selected. The outer handler is told afterwards.
                    yg.root.setOnClickListener {
                        selectYunBu(this@YunListAdapter, ryg)
                        for (child in binding.yunContents.children) {
                            binding.setCategoryHighlight(child, false)
                        }
                        binding.setCategoryHighlight(yg.root, selectedYunBu == ryg)
                        handler.onYunBuSelected(ryg)
                    }
                    binding.yunContents.addView(yg.root)
                    // The layout request is posted so it runs on a later turn of the main loop,
                    // after the view has been added to the container.
                    yg.root.post {
                        yg.root.requestLayout()
                    }

                }
            }
        }
        // Only the last row gets bottom spacing. With four ShengBu, position 3 gets
        // LayoutConstants.spacingPx and positions 0 to 2 get 0. The item view's layout params must
        // be MarginLayoutParams.
        val lp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (position == itemCount - 1) {
            lp.bottomMargin = LayoutConstants.spacingPx
        } else {
            lp.bottomMargin = 0
        }
    }

    /**
     * Matches shengList's size as long as the map's keys do not change after construction.
     */
    override fun getItemCount() = shuContents.size

    inner class ShengCategoryHolder(binding: IconCategoryBinding) :
        RecyclerView.ViewHolder(binding.root) {
        val yunCategoryView = binding.yunContents
        val shengNameView = binding.txtShengBu
        val collapseButton = binding.btnCollapse

        /**
         * Shows or hides the button grid and swaps the icon to match the ShengBu's entry in
         * expandStates.
         */
        fun updateExpandIcon(shengBu: ShengBu) {
            val expand = expandStates[shengBu]!!
            if (expand) {
                collapseButton.setIcon(expandedIcon())
                yunCategoryView.visibility = View.VISIBLE
            } else {
                this.yunCategoryView.visibility = View.GONE
                collapseButton.setIcon(collapsedIcon())
            }
        }
    }

    inner class ShengLinearHolder(binding: IconItemBinding) : RecyclerView.ViewHolder(binding.root) {
        val yunContents = binding.container
        val shengNameView = binding.labelText
        val collapseButton = binding.iconView
        fun updateExpandState(shengBu: ShengBu) {
            val expand = expandStates[shengBu]!!
            if (expand) {
                collapseButton.icon = expandedIcon()
                yunContents.visibility = View.VISIBLE
            } else {
                this.yunContents.visibility = View.GONE
                collapseButton.icon = collapsedIcon()
            }
        }

        /**
         * Sets or clears the selected background on one group view. It recolors every TextView
         * inside the YunCategoryView with id translator to selectedColor or ziColor, so that id
         * must exist in the group layout.
         */
        fun setCategoryHighlight(yg: View, isSelected: Boolean) {
            yg.background = if (isSelected) YunCategoryView.selectedBackground else null
            val category = yg.findViewById<YunCategoryView>(R.id.translator)
            val newColor = if (isSelected) YunCategoryView.selectedColor else YunCategoryView.ziColor
            for (child in category.children) {
                if (child is TextView) {
                    child.setTextColor(newColor)
                }
            }
        }
    }

    companion object {
        /**
         * A different YunBu replaces the current selection. The same YunBu clears it when
         * allowDeselect is set and otherwise keeps it.
         */
        private fun selectYunBu(adapter: YunListAdapter, yun: YunBu) {
            var newSel = if (adapter.selectedYunBu != yun) {
                yun
            } else {
                if (adapter.allowDeselect) {
                    // deselect currently selected
                    null
                } else {
                    // do not deselect
                    adapter.selectedYunBu
                }
            }
            val currySelectedYun = adapter.selectedYunBu
            // With nothing selected before, there is no earlier row to redraw.
            if (currySelectedYun == null) {
                adapter.selectedYunBu = newSel
                return
            }
            // Only another row needs rebinding, because the tap's own listener already updated its
            // row. For example, with A selected under row 0 and B tapped under row 2,
            // selectedYunBu becomes B and row 0 is rebound against it.
            if (currySelectedYun.shengBu != yun.shengBu) {
                val lastIdx = adapter.shengList.indexOf(currySelectedYun.shengBu)
                adapter.selectedYunBu = newSel
                // indexOf gives -1 when the old ShengBu is not a row of this list, and then
                // nothing is redrawn.
                if (lastIdx != -1) {
                    adapter.notifyItemChanged(lastIdx)
                }
            } else {
                adapter.selectedYunBu = newSel
            }
        }
    }
}
