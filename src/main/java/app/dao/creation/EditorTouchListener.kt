/*
 * Forwards touch events from two editor views to the editor's touch helpers: kind 0 drives
 * toolbarTouchHelper, any other kind drives panelTouchHelper. When a gesture ends with ACTION_UP
 * or ACTION_CANCEL, the toolbar elevation is reset to zero or the editor's touch intercept is
 * turned off before the event is passed on.
 */
package app.dao.creation

import android.view.MotionEvent
import android.view.View
import com.quavivo.poem.ui.create.EditorActivity
import databinding.ActivityEditorBinding

class EditorTouchListener(val kind: Int, val editor: EditorActivity) :
    View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            0 -> {
                val actionMasked = event.actionMasked
                if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                    (editor.binding as ActivityEditorBinding).toolbar.elevation = 0.0f
                }
                (editor.toolbarTouchHelper.value).onTouchEvent(event)
            }

            else -> {
                val actionMasked = event.actionMasked
                if (actionMasked == MotionEvent.ACTION_UP || actionMasked == MotionEvent.ACTION_CANCEL) {
                    editor.setTouchIntercept(
                        false
                    )
                }
                return (editor.panelTouchHelper.value).onTouchEvent(event)
            }
        }
        // Only kind 0 reaches this line: the toolbar helper's result is ignored, and every event
        // is reported as consumed.
        return true
    }
}
