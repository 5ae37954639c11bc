/*
 * Exposes the tone category stored in AppSettings as a callable, read anew on each call.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import com.quavivo.poem.data.ToneCategory

object DictionaryProvider : () -> ToneCategory {
    override fun invoke(): ToneCategory {
        val category = AppSettings.ciPingzeCategory
        return category
    }

}
