/*
 * Collects feedback text and a contact entry in an edit-dialog layout and sends the feedback to a
 * remote API off the main thread. onCreate wires both text fields and gives the button's clicks to
 * a ClickHandler built with this activity. submitFeedback disables the button, runs the request on
 * the IO dispatcher, and then shows a success or failure message on the main thread.
 */
package com.quavivo.poem.ui.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.player.BindingActivity
import app.player.makeParentFocusable
import com.quavivo.poem.R
import app.rhyme2.PoemRepository
import app.rhyme2.getStringById
import app.rhyme2.setupClearEditText
import app.rhyme2.showMessage
import app.ui.binding.EditDialogBinding
import app.handlers.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FeedbackActivity: BindingActivity<EditDialogBinding>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.etContact.makeParentFocusable()
        binding.etFeedback.makeParentFocusable()
        binding.firstButton.setOnClickListener(ClickHandler(this))
        binding.etFeedback.setupClearEditText()
        binding.etContact.setupClearEditText()
    }

    fun submitFeedback(feedback: String) {
        // The disabled button receives no clicks while the request is pending, and both branches
        // below turn it back on.
        binding.firstButton.isEnabled = false
        lifecycleScope.launch(Dispatchers.Main) {
            try {
                // withContext suspends until the call returns, so the success message only appears
                // after the request has finished.
                withContext(Dispatchers.IO) {
                    PoemRepository.dictApi.submitFeedback(feedback)
                }
                showMessage(this@FeedbackActivity, R.string.feedback_submitted.getStringById())
                binding.firstButton.isEnabled = true
            }
            catch (ex: Exception) {
                ex.printStackTrace()
                showMessage(this@FeedbackActivity, R.string.feedback_submit_failed.getStringById())
                binding.firstButton.isEnabled = true
            }
        }
    }
}
