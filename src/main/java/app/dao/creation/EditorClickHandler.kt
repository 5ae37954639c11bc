/*
 * Handles taps on editor controls, choosing the response by the action code fixed at construction.
 * Code 0 opens a popup list of addition options below the add button, and codes 1 and 5 show the
 * intro. Code 2 toggles and saves toolbar visibility, 3 opens or closes the side drawer, and 4
 * launches the settings screen for the current kind. Any other code saves the work and opens its
 * preview. Every branch goes through the EditorActivity passed in, reading its binding, settings
 * and view model.
 */
package app.dao.creation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.core.view.GravityCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.DividerDecoration
import app.rhyme2.AppSettings
import app.rhyme2.getDrawableById
import app.rhyme2.hideKeyboard
import app.ui.adapters.PronunciationPopup
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.create.EditorSettingsActivity
import com.quavivo.poem.ui.create.WorkPreviewActivity

class EditorClickHandler(val editor: EditorActivity, val action: Int) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                val anchor = editor.binding.add
                val work = editor.work
                val rv = RecyclerView(editor)
                rv.layoutManager = LinearLayoutManager(editor)
                rv.addItemDecoration(DividerDecoration(dpToPxInt(45)))
                rv.adapter =
                    WorkKindAdapter(
                        editor,
                        work.toAdditionOptions(),
                        false,
                        EditorDialogHandler(editor)
                    )
                rv.background = getDrawableById(R.drawable.background_item_card)
                rv.setPadding(0, dpToPxInt(5), dpToPxInt(5), 0)
                val popup = PopupWindow(
                    rv, ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    isOutsideTouchable = true
                    elevation = 10f
                    // Measuring with unspecified specs (0, 0) gives the list its natural size
                    // before computePopupOffset reads it to place the popup.
                    rv.measure(0, 0)
                }
                val offset = PronunciationPopup.computePopupOffset(anchor, rv)
                popup.showAsDropDown(anchor, offset.x, offset.y)
                editor.popup = popup
            }

            1 -> editor.showIntro()
            2 -> {
                // The flag is flipped first, then the toolbar, icon and adapters are updated from
                // it. Settings are saved last, so the stored value matches what is shown.
                editor.settings.toolbarVisible = !editor.settings.toolbarVisible
                editor.setToolbarVisible(editor.settings.toolbarVisible)
                editor.updateToolbarIcon()
                editor.notifyAdaptersChanged()
                AppSettings.saveEditorSettings()
            }

            3 -> {
                if (editor.binding.drawer.isDrawerOpen(editor.binding.navigationView)) {
                    editor.binding.drawer.closeDrawer(GravityCompat.END)
                } else {
                    editor.notifyAdaptersChanged()
                    editor.hideKeyboard(editor.binding.editor)
                    editor.hideKeyboard(editor.binding.titleInput)
                    // Posting queues EditorRunnable with code 2 to run later on the UI thread,
                    // after the adapter refresh and keyboard-hiding calls above have been issued.
                    editor.binding.drawer.post(EditorRunnable(editor, 2))
                }
            }

            4 -> {
                editor.settingsLauncher.launch(
                    Intent(editor, EditorSettingsActivity::class.java).apply {
                        // The extra key is the simple class name of WorkKind, so the receiving
                        // screen must read it under that same key.
                        putExtra(WorkKind::class.simpleName,
                            editor.viewModel.kind)
                    }, null
                )
            }

            5 -> editor.showIntro()
            else -> {
                // Saving comes before the hand-off, and the work reaches the preview through a
                // static field on WorkPreviewActivity rather than through the intent.
                editor.saveWork()
                val work = editor.work
                WorkPreviewActivity.pendingWork = work
                editor.startActivity(Intent(editor, WorkPreviewActivity::class.java))
            }
        }
    }
}
