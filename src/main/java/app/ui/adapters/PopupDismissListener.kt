/*
 * When a pronunciation popup closes, clears PronunciationPopup.currentPopup and resets the parent
 * view's background from the line and character state.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import app.rhyme.ZiEntry
import app.rhyme.ZiLine

class PopupDismissListener(
    val parent: View, val juItem: ZiLine, val ziItem: ZiEntry
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        PronunciationPopup.currentPopup = null
        // Only ping lines get a background: a resolved character gets the stop icon, an unchecked
        // one gets the speaker icon, and every other case gets none.
        val bg = if (juItem.isPing) {
            if (ziItem.isResolved) {
                PronunciationPopup.getStopIcon()
            } else if (!ziItem.zeChecked) PronunciationPopup.getSpeakerIcon() else null
        } else null
        parent.background = bg
    }
}
