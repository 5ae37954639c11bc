/*
 * Sends a feedback payload as a JSON string on the IO dispatcher, then shows a success or failure
 * dialog and re-enables the search button either way.
 */
package app.rhyme2

import com.alibaba.fastjson.JSONObject
import android.content.Context
import app.ui.binding.SearchBinding
import com.quavivo.poem.R
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitDialogJob(
    private val context: Context,
    private val binding: SearchBinding,
    private val payload: JSONObject,
    private val dismissAction: () -> Unit
) {
    suspend fun submit() {
        try {
            withContext(Dispatchers.IO) {
                PoemRepository.dictApi.submitFeedback(payload.toJSONString())
            }

            val dialog = showAlertDialog(context, resString(R.string.tips_text2))
            // Only the success dialog runs dismissAction when it is closed.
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
