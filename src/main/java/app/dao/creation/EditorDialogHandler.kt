/*
 * Handles a tap on an editor settings row. The two notes rows open a bottom sheet with a text box
 * bound to a field of editorActivity.work, and the history row shows and focuses the body input.
 * Any other row, or an item that is not a SettingRow, reaches only the final step, which dismisses
 * and clears the activity's popup after every tap.
 */
package app.dao.creation

import android.view.LayoutInflater
import app.rhyme2.BottomSheetClickListener
import app.rhyme2.getColorById
import app.rhyme2.setVisibleOrGone
import app.ui.adapters.SettingRow
import app.ui.binding.SearchInputBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.common.getScreenHeight
import com.quavivo.poem.ui.create.EditorActivity

/**
 * Implementing the function type lets this object be passed where a plain click callback is
 * expected.
 */
class EditorDialogHandler(private val editorActivity: EditorActivity) : (Any) -> Unit {
    override fun invoke(item: Any) {
        (item as? SettingRow)?.let { s ->
            when (s.icon) {
                R.drawable.baseline_article_24, R.drawable.baseline_library_books_24 -> {
                    val dialogBinding = SearchInputBinding.inflate(LayoutInflater.from(editorActivity))
                    val dialog = BottomSheetDialog(editorActivity, R.style.ExpandedSheetStyle)
                    dialog.setCanceledOnTouchOutside(true)
                    dialog.window?.setDimAmount(0.0F)
                    dialog.setContentView(dialogBinding.root)
                    // Minimum height is half the screen minus 40dp, e.g. 2000 px at density 2.75
                    // gives 1000 − 110 = 890 px.
                    dialogBinding.editText.minHeight = getScreenHeight() / 2 - dpToPxInt(40)
                    dialogBinding.hintText.setText(s.title)
                    dialogBinding.hintText.setTextColor(s.iconTint.getColorById())
                    dialogBinding.searchIcon.setOnClickListener(BottomSheetClickListener(dialog, 1))
                    // One sheet serves both rows; the icon decides the hint, which field of work
                    // is loaded and which watcher receives edits.
                    if (s.icon == R.drawable.baseline_library_books_24) {
                        dialogBinding.editText.setHint(R.string.hint_content)
                        dialogBinding.editText.setText(editorActivity.work.notes)
                        dialogBinding.editText.addTextChangedListener(NotesWatcher(editorActivity))
                    } else {
                        dialogBinding.editText.setHint(R.string.hint_postface)
                        dialogBinding.editText.setText(editorActivity.work.postface)
                        dialogBinding.editText.addTextChangedListener(PostfaceWatcher(editorActivity))
                    }
                    dialog.show()
                    // Set after show, so it affects later dismissals of this sheet.
                    dialog.dismissWithAnimation = true
                }
                R.drawable.outline_history_edu_24 -> {
                    editorActivity.binding.bodyInput.setVisibleOrGone(true)
                    editorActivity.binding.bodyInput.requestFocus()
                }
            }
        }
        // Runs for every item, whatever the branch.
        editorActivity.popup?.dismiss()
        editorActivity.popup = null
    }
}
