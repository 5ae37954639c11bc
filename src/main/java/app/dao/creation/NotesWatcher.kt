/*
 * Copies the notes field into the open work after every edit, while the before and during
 * callbacks do nothing.
 */
package app.dao.creation

import android.text.Editable
import android.text.TextWatcher
import com.quavivo.poem.ui.create.EditorActivity

class NotesWatcher(private val activity: EditorActivity): TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        return
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        return
    }

    override fun afterTextChanged(text: Editable?) {
        // A null Editable becomes the string "null" through toString.
        activity.work.notes = text.toString()
    }
}
