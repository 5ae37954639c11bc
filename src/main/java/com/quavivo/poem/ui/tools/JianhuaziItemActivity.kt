/*
 * Shows one SimplifiedChineseItem, taken from pendingItem or else parsed from JSON in the intent,
 * with a type from the intent extras, as an HTML label over a foldable list of references.
 * onCreate groups the references by character in first-seen order, marks every group unfolded in
 * checkedMap, and hands the groups to ReferenceAdapterHolder. That adapter interleaves a header
 * row bound to a ButtonTextBinding with a row holding a nested RecyclerView, whose
 * ReferenceAdapter shows each reference of the group. Header clicks go to MultiClickListener with
 * the group index, holder and adapter, and the list row reads checkedMap to choose its height and
 * visibility.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backup.MultiClickListener
import app.json.JsonUtils
import app.handlers.ClickHandler
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.binding.ButtonTextBinding
import app.ui.binding.TabPagerBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.common.ZiReferenceItem
import com.quavivo.poem.ui.view.NewBaseActivity
import app.ui.binding.TripleTextBinding

/**
 * One 合并字/同形字 item: its title and explanation, then its references grouped by character, each
 * group a header row (character, count, fold icon) over the list of its references.
 */
class JianhuaziItemActivity : NewBaseActivity() {
    companion object {
        /**
         * Set by openJianhuaziItem just before the activity starts. It is null in a new process,
         * where the item is read back from the intent.
         */
        var pendingItem: SimplifiedChineseItem? = null
    }

    lateinit var binding: TabPagerBinding
    lateinit var item: SimplifiedChineseItem
    lateinit var type: JianhuaziType

    /**
     * Unfolded state per group index; every group starts unfolded.
     */
    val checkedMap = lazy { HashMap<Int, Boolean>() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // pendingItem takes priority; only when it is null is the item parsed from the intent
        // string stored under the class's simple name.
        item = pendingItem ?: JsonUtils.parseObject(intent.getStringExtra(SimplifiedChineseItem::class.simpleName),
            SimplifiedChineseItem::class.java)
        // The intent must carry the type under JianhuaziType's simple name; if there are no
        // extras, the !! throws.
        type = intent.extras!!.getSerializable(JianhuaziType::class.simpleName) as JianhuaziType
        binding = TabPagerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.label.setHtmlText("${item.chs}〔${item.cht.trim()}〕<small>${type.chinese}</small><br />${item.getHtmlExplanation()}")
        binding.button.setOnClickListener(ClickHandler(this))
        binding.tabs.setVisibleOrGone(false)
        val groups = LinkedHashMap<Char, List<ZiReferenceItem>>()
        // LinkedHashMap keeps first-seen order, and + builds a new list for each append. For
        // example, references with chars A, B, A give A=[1st, 3rd] and B=[2nd]. A null reference
        // list yields no groups.
        item.reference.orEmpty().forEach { groups[it.char] = groups[it.char].orEmpty() + it }
        // Keys run from 0 to the group count minus 1, matching the index = position / 2 that the
        // adapter uses.
        groups.keys.indices.forEach { checkedMap.value[it] = true }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // The entries are copied into a list so the adapter can look up groups by index.
        binding.recyclerView.adapter = ReferenceAdapterHolder(this, ArrayList(groups.entries))
    }

    override fun createCollectTarget(): Any {
        return item
    }

    /**
     * Row 2i is the header of group i and row 2i + 1 the list of its references.
     */
    class ReferenceAdapterHolder(private val activity: JianhuaziItemActivity,
                                 private val groups: List<Map.Entry<Char, List<ZiReferenceItem>>>
    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Used for odd rows, whose view is the nested RecyclerView.
         */
        class ReferenceHeaderHolder(itemView: View): RecyclerView.ViewHolder(itemView)
        /**
         * Used for header rows, where header is set, and through ReferenceAdapter for each
         * reference row, where header stays null.
         */
        inner class ReferenceItemHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
            /**
             * Set on group header rows only; the rows of ReferenceAdapter have no fold icon.
             */
            var header: ButtonTextBinding? = null

            /**
             * position here is the group index, not the adapter position; a missing checkedMap
             * entry counts as folded.
             */
            fun bindIcon(position: Int) {
                // The same icons MultiClickListener sets on other folding lists.
                header?.button?.setIconResource(if (activity.checkedMap.value[position] == true) 2131165361 else 2131165435)
            }
        }

        /**
         * Two rows per group. For example, 3 groups give 6 rows, and positions 4 and 5 are the
         * header and list of group 2.
         */
        override fun getItemCount() = groups.size * 2

        /**
         * Even positions are type 0 (header) and odd positions are type 1 (list).
         */
        override fun getItemViewType(position: Int) = position % 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            if (viewType == 0) {
                val header = ButtonTextBinding.inflate(activity.layoutInflater, parent, false)
                // The button text is fixed at creation; binding only changes its icon.
                header.button.setText(R.string.unfold)
                return ReferenceItemHolder(header.root).apply { this.header = header }
            }
            // The nested list is built in code with MATCH_PARENT width and WRAP_CONTENT height,
            // and onBindViewHolder overrides the height to 0 when the group is folded.
            val list = RecyclerView(parent.context)
            list.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            list.layoutManager = LinearLayoutManager(parent.context)
            return ReferenceHeaderHolder(list)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Both rows of a group map to the same index; for example, positions 6 and 7 both give
            // group 3.
            val index = position / 2
            val group = groups[index]
            if (holder is ReferenceItemHolder) {
                holder.header?.textOne?.text = group.key.toString()
                holder.header?.textTwo?.text = group.value.size.toString()
                holder.bindIcon(index)
                // A new listener is set on every bind, so it carries the current index and holder.
                holder.itemView.setOnClickListener(MultiClickListener(activity, index, holder, this))
            } else {
                val unfolded = activity.checkedMap.value[index] == true
                (holder.itemView as RecyclerView).adapter = ReferenceAdapter(group.value, activity, this)
                // A folded list gets height 0 as well as GONE visibility, and unfolding restores
                // WRAP_CONTENT.
                holder.itemView.layoutParams.height = if (unfolded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                holder.itemView.setVisibleOrGone(unfolded)
            }
        }

        /**
         * Adapter for one group's references. It creates ReferenceItemHolder through the outer
         * adapter instance and leaves header null.
         */
        class ReferenceAdapter(private val items: List<ZiReferenceItem>, private val activity: JianhuaziItemActivity,
                               private val holder: ReferenceAdapterHolder
        ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return items.size
            }

            // Each position has its own view type, so viewType is the item index
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // The texts are filled in here, once per holder, and onBindViewHolder does
                // nothing, relying on the one-type-per-position rule.
                val item = items[viewType]
                val binding = TripleTextBinding.inflate(activity.layoutInflater, parent, false)
                binding.firstText.text = item.book
                binding.thirdText.text = item.char.toString()
                binding.secondText.text = item.contents
                // The outer adapter instance is needed to create its inner-class holder.
                return holder.ReferenceItemHolder(binding.root)
            }

            override fun getItemViewType(position: Int): Int {
                return position
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            }

        }
    }
}
