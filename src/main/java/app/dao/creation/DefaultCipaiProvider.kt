/*
 * Supplies CiDetailFragment's default pattern: null while editorCiCheckAutoCipai is set, otherwise
 * the editor view model's current cipaiGelvLive value.
 */
package app.dao.creation

import app.rhyme2.AppSettings
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.ui.create.EditorActivity

class DefaultCipaiProvider(private val activity: EditorActivity) : () -> CipaiGelv? {
    override fun invoke(): CipaiGelv? {
        if (AppSettings.editorCiCheckAutoCipai) {
            return null
        } else {
            return activity.viewModel.cipaiGelvLive.value
        }
    }
}
