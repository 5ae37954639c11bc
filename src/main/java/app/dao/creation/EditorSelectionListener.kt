/*
 * Selection listener for the editor field: on every selection change it cuts a piece of the editor
 * text and passes it to the activity's triggerAnalysis.
 */
package app.dao.creation

import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.create.SelectionEditText
import kotlin.math.max

/** Passes the selected text, or the text before the cursor, on for analysis. */
class EditorSelectionListener(
    private val activity: EditorActivity
) : SelectionEditText.SelectionListener {

    override fun onSelectionChange(start: Int, end: Int) {
        activity.run {
            val text = binding.editor.text.toString()
            // Any exception from substring, such as an index past the text's end, is swallowed,
            // and that change gets no analysis.
            try {
                val str = if (text.isNotEmpty()) {
                    if (start != end) {
                        // Negative bounds send an empty string to analysis.
                        if (start >= 0 && end >= 0) {
                            text.substring(start, end)
                        } else {
                            ""
                        }
                    } else {
                        // With no selection it takes up to 14 characters ending at the cursor: end
                        // 20 gives substring(6, 20), and end 5 gives substring(0, 5).
                        text.substring(max(0, end - 14), end)
                    }
                } else {
                    text
                }
                activity.triggerAnalysis(str)
            } catch (e: Exception) {
            }
        }
    }
}
