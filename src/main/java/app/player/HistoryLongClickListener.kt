/*
 * Long-pressing a history row opens a confirmation dialog titled with the remove-item string, with
 * the adapter page's chinese text as the message. Confirming runs DeleteLogAction for this log and
 * position, and returning true marks the long click as consumed.
 */
package app.player

import android.view.View
import app.rhyme2.getStringById
import app.rhyme2.showDialog
import com.quavivo.poem.R
import com.quavivo.poem.ui.model.HistoryLog

class HistoryLongClickListener(
    private val owner: HistoryAdapter,
    private val log: HistoryLog,
    private val position: Int
) : View.OnLongClickListener {
    override fun onLongClick(v: View): Boolean {
        val context = owner.inflater.context
        showDialog(
            context, getStringById(R.string.remove_item), owner.page.chinese,
            getStringById(R.string.delete),
            getStringById(R.string.cancel),
            onPositiveClick = DeleteLogAction(owner, log, position)
        )
        return true
    }
}
