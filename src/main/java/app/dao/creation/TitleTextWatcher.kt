/*
 * TextWatcher that, after every edit, copies the whole title input into the editor's work.title.
 * The before and on-change callbacks do nothing.
 */
package app.dao.creation

import android.text.Editable
import android.text.TextWatcher
import com.quavivo.poem.ui.create.EditorActivity

/** Copies the title input into the work's title. */
class TitleTextWatcher(
    private val activity: EditorActivity
) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        activity.run {
            // Reads the field rather than s, so work.title always mirrors the full current text.
            work.title = binding.titleInput.text.toString()
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
}
