/*
 * Stores the chosen settings option in MMKV under checkCiPingzeCategory, in its string form.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import app.rhyme2.BracketedValues as SettingsOption
import com.quavivo.poem.ui.common.PingzeCategory

object PingzeCategoryWriter : (SettingsOption) -> Unit {
    override fun invoke(option: SettingsOption) {
        // Throws ClassCastException when the option is not a PingzeCategory.
        val category = option as PingzeCategory
        AppSettings.mmkv.putString("checkCiPingzeCategory", category.toString())
    }
}
