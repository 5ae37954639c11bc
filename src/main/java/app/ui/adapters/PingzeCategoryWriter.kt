package app.ui.adapters

import app.rhyme2.AppSettings
import app.rhyme2.BracketedValues
import com.quavivo.poem.ui.common.PingzeCategory

object PingzeCategoryWriter : (BracketedValues) -> Unit {
    override fun invoke(option: BracketedValues) {
        // Throws ClassCastException for options that are not a PingzeCategory.
        val category = option as PingzeCategory
        AppSettings.mmkv.putString("checkCiPingzeCategory", category.toString())
    }
}
