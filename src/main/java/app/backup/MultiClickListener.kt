/*
 * Routes a click on one of several list rows to the handler that matches the constructor used to
 * build the listener. Each constructor stores a kind tag and four values in untyped fields, and
 * onClick casts them back and calls one companion function. Most handlers flip a Boolean in a map
 * held by the adapter or screen, redraw the clicked holder's icon, and then notify the row after
 * the clicked one and the clicked row itself. Two handlers move a single selection instead, and
 * they refresh the previously selected row.
 */
package app.backup

import android.view.View
import app.adapter.RhymeIndex
import app.adapter.RhymeResultAdapter
import app.solredor.ui.SolreDorDetailAdapter
import app.rhyme2.BracketedValues
import app.rhyme2.visibleOrGone
import app.handlers.ClickHandler
import app.ui.adapters.ResultAdapter
import app.ui.adapters.SingleChoiceAdapter
import app.ui.binding.ButtonListBinding2
import app.ui.binding.RadioItemBinding2
import com.quavivo.poem.ui.dashboard.SubSettingsActivity
import com.quavivo.poem.ui.model.CitationType
import com.quavivo.poem.ui.tools.JianhuaziItemActivity
import com.quavivo.poem.ui.tools.ShenglvqimengIndexActivity

class MultiClickListener: View.OnClickListener {
    constructor(activity: SubSettingsActivity, param: Any, position: Int, holder: SubSettingsActivity.OptionViewHolder) {
        // Kind 0 goes to selectOption; each constructor's tag must match the branch in onClick
        // whose casts fit the values it stores.
        this.kind = 0
        this.target = activity
        this.argument = param
        this.index = position
        this.holder = holder
    }

    constructor(activity: JianhuaziItemActivity, position: Int, holder: JianhuaziItemActivity.ReferenceAdapterHolder.ReferenceItemHolder, listener: JianhuaziItemActivity.ReferenceAdapterHolder) {
        this.kind = 3
        this.target = activity
        // Kind 3 keeps the item holder in argument and the adapter holder in holder, and onClick
        // casts them back in that order.
        this.argument = holder
        this.index = position
        this.holder = listener
    }

    constructor(activity: ShenglvqimengIndexActivity, param: Any, holder: ShenglvqimengIndexActivity.JuanHolder, position: Int) {
        this.kind = 4
        this.target = activity
        this.argument = param
        this.index = position
        this.holder = holder
    }

    constructor(binding: RadioItemBinding2, adapter: SingleChoiceAdapter, rowData: BracketedValues, index: Int) {
        this.kind = 5
        // Kind 5 keeps the binding in target and the row data in holder.
        this.target = binding
        this.argument = adapter
        this.index = index
        this.holder = rowData
    }

    constructor(adapter: SolreDorDetailAdapter, param: CitationType, holder: SolreDorDetailAdapter.HeaderHolder, position: Int) {
        this.kind = 1
        this.target = adapter
        this.argument = param
        this.index = position
        this.holder = holder
    }

    constructor(adapter: ResultAdapter, param: Any, holder: ResultAdapter.CharViewHolder, position: Int) {
        this.kind = 2
        this.target = adapter
        this.argument = param
        this.index = position
        this.holder = holder
    }

    constructor(index: RhymeIndex, adapter: RhymeResultAdapter, holder: RhymeResultAdapter.ResultHolder, position: Int) {
        // Kind 6 has no branch of its own in onClick and reaches toggleRhymeType through else, as
        // any unmatched tag would.
        this.kind = 6
        this.target = index
        this.argument = adapter
        this.index = position
        this.holder = holder
    }
    private companion object {
        fun selectOption(activity: SubSettingsActivity, option: Any, position: Int, holder: SubSettingsActivity.OptionViewHolder) {
            val prevIndex = activity.selectedIndex
            // Returns early only when option equals the current selectedIndex.
            if (prevIndex == option) {
                return
            }
            activity.selectedIndex = position
            // Throws ClassCastException if the screen's binding is not a ButtonListBinding2.
            val rv = (activity.binding as ButtonListBinding2).recyclerView
            val adapter = rv.adapter
            // Refreshes the old row before the new one is marked; the safe call skips this when
            // the list has no adapter.
            adapter?.notifyItemChanged(prevIndex)

            // The new row shows its marker; a single-choice row applies the choice and closes.
            holder.binding.textTitle.post {
                // Runs from the view's message queue after this click handler has returned.
                holder.binding.selected.visibleOrGone(true)
                if (!activity.row.isMultiOption) ClickHandler(activity).onClick(holder.binding.textTitle)
            }
        }

        fun toggleReferenceGroup(activity: JianhuaziItemActivity, position: Int, holder: JianhuaziItemActivity.ReferenceAdapterHolder.ReferenceItemHolder, adapter: JianhuaziItemActivity.ReferenceAdapterHolder) {
            val key = position
            val value = holder
            val map = activity.checkedMap.value
            // Throws NullPointerException when position has no entry in checkedMap.
            val prevValue = map[key]!!
            map[key] = !prevValue
            // Redraws the clicked item's icon from the state just flipped.
            value.bindIcon(key)
            // Rows are addressed at twice the group position, so position 3 refreshes row 7 and
            // then row 6.
            val e_index = position * 2
            adapter.notifyItemChanged(e_index + 1)
            adapter.notifyItemChanged(e_index)
        }

        fun toggleJuan(activity: ShenglvqimengIndexActivity, juan: Any, holder: ShenglvqimengIndexActivity.JuanHolder, position: Int) {
            val param2 = position
            val rhymeSearch = activity
            // Unchecked cast: the key and value types of the map are not verified at runtime.
            val map = rhymeSearch.checkedMap.value as LinkedHashMap<Any, Boolean>
            // Fails if juan has no entry in the map.
            val prevValue = map[juan] as Boolean
            map[juan] = !prevValue
            // Reads the new state back from checkedMap to choose one of two icon resources.
            holder.binding.button.setIconResource(if ((activity.checkedMap.value as LinkedHashMap<Any, Boolean>)[juan] as Boolean) 2131165361 else 2131165435)
            val rhymeSearch2 = activity.binding.recyclerView
            // Throws if the RecyclerView has no adapter.
            val adapter = rhymeSearch2.adapter!!
            val index = param2
            // Refreshes the row after the clicked one, then the clicked row itself with a null
            // payload.
            adapter.notifyItemChanged(index + 1)
            adapter.notifyItemRangeChanged(index, 1, null)
        }

        fun selectChoice(binding: RadioItemBinding2, adapter: SingleChoiceAdapter, rowData: BracketedValues, index: Int) {
            binding.radioButton.isChecked = true
            adapter.onSelected(rowData)
            adapter.onNotify()
            // Read before selectedIndex is overwritten, so the refresh goes to the previously
            // selected row and not the new one.
            val pre_index = adapter.selectedIndex
            adapter.notifyItemChanged(pre_index)
            val dest_index = index
            adapter.selectedIndex = dest_index
        }

        fun toggleCitationType(adapter: SolreDorDetailAdapter, citationType: CitationType, holder: SolreDorDetailAdapter.HeaderHolder, position: Int) {
            val solredor = adapter
            val param1 = citationType
            val headerHolder = holder
            val index = position
            val map = solredor.visibility
            // Throws if citationType has no visibility entry.
            val visibility = map[param1]!!
            map[param1] = !visibility
            headerHolder.bindIcon(param1)
            // Index + 1 is the row after the header, and the header at index is refreshed as well.
            solredor.notifyItemChanged(index + 1)
            solredor.notifyItemRangeChanged(index, 1, null)
        }

        fun toggleCharEntries(adapter: ResultAdapter, charKey: Any, holder: ResultAdapter.CharViewHolder, position: Int) {
            val result = adapter
            val param1 = charKey
            val charViewHolder = holder
            val index = position
            val map = result.stickyStates
            // Throws if charKey has no sticky-state entry.
            val sticky = map[param1]!!
            val state = !sticky
            map[param1] = state
            charViewHolder.bindIcon(param1)
            result.notifyItemChanged(index + 1)
            // The clicked row is refreshed only when its view is tagged "sticky"; otherwise only
            // the following row is.
            if (charViewHolder.itemView.tag == "sticky") {
                result.notifyItemRangeChanged(index, 1, null)
            }
        }

        fun toggleRhymeType(index: RhymeIndex, adapter: RhymeResultAdapter, holder: RhymeResultAdapter.ResultHolder, position: Int) {
            // The expand state is keyed by the type taken from the clicked index, not by position.
            val kind = index.shu.type
            val map = adapter.expandStates.value
            // Throws if that type has no expand-state entry.
            val state = map[kind]!!
            map[kind] = !state
            holder.updateIcon(index)
            adapter.notifyItemChanged(position + 1)
            if (holder.itemView.tag == "sticky") {
                adapter.notifyItemRangeChanged(position, 1, null)
            }
        }
    }

    /**
     * Set once per constructor and picks the handler in onClick.
     */
    private val kind: Int
    /**
     * target, argument and holder are typed Any and change role with kind, so onClick casts them
     * back.
     */
    private val target: Any
    private val argument: Any
    private val index: Int
    private val holder: Any

    /**
     * The clicked view is not read; everything comes from the stored fields.
     */
    override fun onClick(view: View?) {
        when (kind) {
            0 -> selectOption(target as SubSettingsActivity, argument, index, holder as SubSettingsActivity.OptionViewHolder)
            1 -> toggleCitationType(target as SolreDorDetailAdapter, argument as CitationType, holder as SolreDorDetailAdapter.HeaderHolder, index)
            2 -> toggleCharEntries(target as ResultAdapter, argument, holder as ResultAdapter.CharViewHolder, index)
            3 -> toggleReferenceGroup(target as JianhuaziItemActivity, index, argument as JianhuaziItemActivity.ReferenceAdapterHolder.ReferenceItemHolder, holder as JianhuaziItemActivity.ReferenceAdapterHolder)
            4 -> toggleJuan(target as ShenglvqimengIndexActivity, argument, holder as ShenglvqimengIndexActivity.JuanHolder, index)
            5 -> selectChoice(target as RadioItemBinding2, argument as SingleChoiceAdapter, holder as BracketedValues, index)
            else -> toggleRhymeType(target as RhymeIndex, argument as RhymeResultAdapter, holder as RhymeResultAdapter.ResultHolder, index)
        }
    }

}
