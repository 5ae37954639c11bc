/*
 * Callable action that hides the keyboard for the feedback and contact fields, only when the
 * context is an Activity, then always dismisses the bottom sheet.
 */
package app.rhyme2

import android.app.Activity
import android.content.Context
import app.ui.binding.SearchBinding
import com.google.android.material.bottomsheet.BottomSheetDialog

class FeedbackDismissAction(
    private val context: Context,
    private val binding: SearchBinding,
    private val dialog: BottomSheetDialog
) : () -> Unit {
    override fun invoke() {
        if (context is Activity) {
            context.hideKeyboard(binding.etFeedback)
            context.hideKeyboard(binding.etContact)
        }
        dialog.dismiss()
    }
}
