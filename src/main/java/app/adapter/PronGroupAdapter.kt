/*
 * Lists a rhyme group's zis in collapsible sections, one for each selected pronunciation under the
 * adapter's dictionary type. All zis are gathered once at construction. rebuildGroups buckets
 * them, folds buckets of fewer than three into an other group, and puts zis with no selected
 * pronunciation last. It then fills entries, which the bind methods read by position. Choosing a
 * new pronunciation in the popup rebuilds the groups and redraws the whole list, since a zi can
 * move between groups.
 */
package app.adapter

import android.content.Context
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.rhyme2.SoundManager
import app.rhyme2.ZiDictPronItem
import app.rhyme2.getCollapsedIcon
import app.rhyme2.getColorById
import app.rhyme2.getExpandedIcon
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText

import app.ui.adapters.YunPopupHelper
import app.ui.binding.IconCategoryBinding

import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.dpToPxFloat

/**
 * 音调分组适配器
 *
 * 功能：
 * 1. 按读音将韵字分组显示
 * 2. 可展开/折叠每个组
 *
 * @param context 上下文
 * @param yunBu 韵部对象
 * @param dictType 字典类型
 * @param highlighted 需要高亮显示的韵字列表
 */
class PronGroupAdapter(
    context: Context,
    yunBu: YunBu,
    val dictType: DictType,
    val highlighted: ArrayList<YunZi>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val textColor: Int = getColorById(2131034550)

    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Groups in display order, refilled by rebuildGroups. getItemCount and onBindViewHolder index
     * into it.
     */
    var entries = arrayListOf<Map.Entry<String, List<YunZi>>>()
    /**
     * Expanded flag for each group label. It is read with !!, so every label in entries needs a
     * value, and rebuildGroups sets each one to expanded.
     */
    val expandedState = hashMapOf<String, Boolean>()

    /** 所有韵字列表 */
    val allZis = arrayListOf<YunZi>()

    /** 读音显示配置：隐藏空读音 */
    val pronType = ZiPronType(dictType, object : ZiPronListener {
        override fun onPronGroupClick(
            view: View,
            pron: String,
            yunZi: YunZi,
            dictType: DictType
        ) {
            // Passing this listener lets a choice made in the popup come back to onPronSelected.
            // The last argument tells the popup whether the zi is highlighted.
            YunPopupHelper.showPopup(view, pron, yunZi, dictType, this, highlighted.contains(yunZi))
        }

        override fun onPronSelected(view: View, item: ZiDictPronItem, yunZi: YunZi, dictType: DictType) {
            SoundManager.playPronunciation(item)
            // The sound plays first either way. When setSelectedPron returns false, the popup
            // stays open and the groups are left as they are.
            if (!yunZi.setSelectedPron(item, dictType)) {
                return
            }
            YunPopupHelper.dismissPopup()
            // A zi's group key is its selected pronunciation, so regrouping must come before the
            // full refresh. This also resets every group to expanded.
            rebuildGroups()
            notifyDataSetChanged()
        }
    }, true)

    init {
        // 收集所有韵字
        yunBu.yunList.forEach { b -> allZis.addAll(b.searchYunzis) }
        // allZis is filled only here, so later rebuilds regroup the same zis.
        rebuildGroups()
    }

    override fun getItemCount(): Int = entries.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as GroupViewHolder
        val entry = entries[position]

        // 设置分组标题：音调 + 韵字数量
        viewHolder.binding.txtShengBu.setHtmlText("${entry.key}<small>(${entry.value.size})</small>")

        // 设置内容视图
        val category = viewHolder.binding.category
        // Holders are reused, so the previous group's zi views must be cleared before this group's
        // views are added.
        category.removeAllViews()
        category.setChildViews(category.createZiViews(entry.value, true, pronType))
        // 设置高亮显示
        viewHolder.binding.category.updateMatchedZis(highlighted, true)

        // 设置展开/折叠点击监听
        viewHolder.binding.txtShengBu.setOnClickListener {
            // Only the stored flag and the icon change; no rebind happens, so other groups keep
            // their state.
            expandedState[entry.key] = !expandedState[entry.key]!!
            viewHolder.updateExpandIcon(entry.key)
        }

        // 初始化展开图标状态
        viewHolder.updateExpandIcon(entry.key)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = IconCategoryBinding.inflate(inflater, parent, false)
        return GroupViewHolder(view)
    }

    /**
     * 重建分组列表
     *
     * 将韵字按音调分组，并按韵字数量降序排列
     */
    fun rebuildGroups() {
        val groups = mutableMapOf<String, MutableList<YunZi>>()
        entries.clear()
        // Clearing the state means each rebuild starts with all groups expanded.
        expandedState.clear()

        // 按音调分组
        val unknownZis = arrayListOf<YunZi>()
        val smallZis = arrayListOf<YunZi>()
        val smallGroupKeys = arrayListOf<String>()
        allZis.forEach { zi ->
            val selectedPron = zi.getSelectedPron(dictType)
            if (selectedPron == null) {
                unknownZis.add(zi)
            } else {
                var audioName = selectedPron.audioName
                // 汉语拼音中的 v 显示为 ü
                if (dictType == DictType.Hanyu) {
                    // For example, an audio name lv4 becomes the group key lü4, which is also the
                    // label shown in the header.
                    audioName = audioName.replace("v", "ü")
                }
                val pronGroup = groups.getOrPut(audioName) { mutableListOf() }
                pronGroup.add(zi)
            }
        }
        // Groups with one or two zis are pooled. For example, sizes an=5, en=2, in=1 leave only an
        // as its own group and put the other three zis under OTHER_LABEL.
        groups.forEach { entry ->
            if (entry.value.size < 3) {
                smallZis.addAll(entry.value)
                smallGroupKeys.add(entry.key)
            }
        }
        // 转换为列表并按韵字数量降序排列
        val sortedGroups = groups.toList().filter { !smallGroupKeys.contains(it.first) }.sortedWith(GroupSizeComparator())
        // groups keeps insertion order, so refilling it after clear fixes the display order: large
        // groups by size, then the other group, then the unknown group.
        groups.clear()
        sortedGroups.forEach { groups[it.first] = it.second }

        if (smallZis.isNotEmpty()) {
            groups[OTHER_LABEL] = smallZis
        }
        if (unknownZis.isNotEmpty()) {
            groups["未知"] = unknownZis
        }
        val finalGroups = mutableMapOf<String, List<YunZi>>()
        // Within a group, zis are ordered by their zi value.
        groups.forEach { entry ->
            finalGroups[entry.key] = entry.value.sortedWith(ZiComparator())
        }
        // entries holds this map's entries, so onBindViewHolder reads each label and zi list
        // straight from them.
        entries.addAll(finalGroups.entries)

        // 初始化展开状态（默认展开）
        finalGroups.keys.forEach { key ->
            if (!expandedState.containsKey(key)) {
                expandedState[key] = true
            }
        }
    }

    /** 按字符排序比较器 */
    class ZiComparator : Comparator<YunZi> {
        override fun compare(o1: YunZi?, o2: YunZi?): Int {
            // compareValues orders a null before any value.
            return compareValues(o1?.zi, o2?.zi)
        }
    }

    /** 按组大小降序排列比较器 */
    class GroupSizeComparator : Comparator<Pair<String, List<YunZi>>> {
        override fun compare(o1: Pair<String, List<YunZi>>?, o2: Pair<String, List<YunZi>>?): Int {
            // The arguments are swapped to sort in descending order. Sizes 5 and 2 give
            // compareValues(2, 5) < 0, so the size-5 group comes first.
            return compareValues(o2?.second?.size, o1?.second?.size)
        }
    }

    companion object {
        /** 其他韵字的标签 */
        val OTHER_LABEL: String = getStringById(2131755409)
    }

    /**
     * 分组视图持有者
     *
     * 包含音调标题和韵字内容区域
     */
    inner class GroupViewHolder(
        /** 分组项绑定 */
        val binding: IconCategoryBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            // 设置标题样式
            binding.txtShengBu.apply {
                setTextColor(this@PronGroupAdapter.textColor)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                // Only the left padding changes, to 15dp. This is set once per holder, because
                // init runs at creation and not on each bind.
                setPadding(
                    dpToPxFloat(15).toInt(),
                    paddingTop, paddingEnd, paddingBottom
                )
            }
        }

        /**
         * 更新展开/折叠图标
         *
         * @param groupKey 分组键（音调）
         */
        fun updateExpandIcon(groupKey: String) {
            // The zi area is shown or hidden along with the icon, so a collapsed group keeps only
            // its header visible.
            val isExpanded = expandedState[groupKey]!!

            if (isExpanded) {
                binding.icon.icon = getExpandedIcon()
                binding.category.visibility = View.VISIBLE
            } else {
                binding.category.visibility = View.GONE
                binding.icon.icon = getCollapsedIcon()
            }
        }
    }
}
