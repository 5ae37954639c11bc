/*
 * Routes clicks from several lists through one listener. A backup row becomes the selected one,
 * and a category or search section header flips its folded state and refreshes the row after it.
 * An entry in a category list opens.
 */
package app.backup

import android.view.View
import app.rhyme2.openJianhuaziItem
import app.ui.binding.GifListBinding
import app.solredor.ui.SearchResultAdapter
import app.ui.adapters.CategoryAdapter
import com.quavivo.poem.ui.common.BackupInfo
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity
import java.util.Date

/**
 * One listener serves four click kinds. Kind is fixed by whichever public constructor built it,
 * and target and data are cast back to that constructor's types.
 */
class SelectionClickListener private constructor(
  private val kind: Int,
  private val target: Any,
  private val index: Int,
  private val data: Any
) :
  View.OnClickListener {

  constructor(activity: RecoveryBackupActivity, index: Int, backupInfo: BackupInfo) :
    this(0, activity, index, backupInfo)

  constructor(adapter: CategoryAdapter, holder: CategoryAdapter.CategoryHolder, index: Int) :
    this(1, adapter, index, holder)

  constructor(adapter: CategoryAdapter, items: List<*>, index: Int) :
    this(2, adapter, index, items)

  constructor(adapter: SearchResultAdapter, holder: SearchResultAdapter.SectionHeaderViewHolder, index: Int) :
    this(3, adapter, index, holder)

  override fun onClick(v: View) {
    // kind selects which of the three click actions runs
    when (kind) {
      0 -> {
        val activity = target as RecoveryBackupActivity
        val previousIndex = activity.selectedIndex
        // Clicking the row that is already selected does nothing. Otherwise both the new row and
        // the old row are redrawn, so only one row shows as selected.
        if (previousIndex != index) {
          activity.selectedIndex = index
          // Selecting index -1 also records the current time in selectedTime.
          if (index == -1) {
            activity.selectedTime = Date()
          }
          activity.adapter?.notifyItemChanged(
            index
          )
          // A previous index of -1 means no row was selected, so there is no old row to redraw.
          if (previousIndex != -1) {
            activity.adapter?.notifyItemChanged(
              previousIndex
            )
          }
        }
      }

      1 -> {
        val adapter = target as CategoryAdapter
        val holder = data as CategoryAdapter.CategoryHolder
        // The !! throws if the category has no entry in expandedStates, so every category shown
        // needs one.
        adapter.expandedStates[holder.category] = !adapter.expandedStates[holder.category]!!
        holder.refresh()
        // Redraws the row following the header at index, so it reflects the new folded state.
        adapter.notifyItemChanged(index + 1)
      }

      3 -> {
        // A section header of the reference search folds or unfolds its section.
        val adapter = target as SearchResultAdapter
        val holder = data as SearchResultAdapter.SectionHeaderViewHolder
        // As above, the !! requires every header type to already have an entry in expandedTypes.
        adapter.expandedTypes[holder.type] = !adapter.expandedTypes[holder.type]!!
        holder.updateExpandIcon()
        adapter.notifyItemChanged(index + 1)
      }

      else -> {
        val adapter = target as CategoryAdapter
        val items = data as List<*>
        // index picks from the list captured at construction, not from the adapter's current data,
        // and the item is opened with the adapter's type.
        openJianhuaziItem(adapter.inflater.context, items[index] as SimplifiedChineseItem, adapter.type)
      }
    }
  }
}
