package app.rhyme2

import android.content.Context
import app.ui.binding.SearchBinding
import com.quavivo.poem.R
import app.json.toJsonString
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitDialogJob(
    private val context: Context,
    private val binding: SearchBinding,
    private val payload: JsonPayload,
    private val dismissAction: () -> Unit
) {
    suspend fun submit() {
        try {
            // The network call runs on IO; the dialogs and button update run on the caller's
            // context.
            withContext(Dispatchers.IO) {
                PoemRepository.dictApi.submitFeedback(payload.toJsonString())
            }

            val dialog = showAlertDialog(context, resString(R.string.tips_text2))
            // dismissAction runs only after the success dialog closes.
            dialog.setOnDismissListener { dismissAction() }
            binding.searchButton.isEnabled = true
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            showAlertDialog(context, resString(R.string.tips_text41))
            binding.searchButton.isEnabled = true
        }
    }
}
