/*
 * Dismisses its bottom sheet dialog when clicked. The kind is checked, but every branch, including
 * any unknown kind, only dismisses the dialog, and the clicked view is not used.
 */
package app.rhyme2

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetClickListener(private val bottomSheetDialog: BottomSheetDialog, private val kind: Int) : View.OnClickListener {
    companion object {
        const val KIND_CANCEL = 0
        const val KIND_EDITOR = 1
        const val KIND_PREVIEW = 2
    }

    override fun onClick(v: View?) {
        when (kind) {
            KIND_CANCEL -> {
                bottomSheetDialog.dismiss()
            }
            KIND_EDITOR -> {
                bottomSheetDialog.dismiss()
            }
            else -> {
                bottomSheetDialog.dismiss()
            }
        }
    }
}
