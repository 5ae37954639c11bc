package app.ui.adapters

import app.rhyme2.AppSettings
import com.quavivo.poem.ui.common.PingzeCategory

/**
 * Reads the setting on every call, so changes take effect.
 */
object DictionaryProvider : () -> PingzeCategory {
    override fun invoke(): PingzeCategory {
        val category = AppSettings.getCiPingzeCategory()
        return category
    }

}
