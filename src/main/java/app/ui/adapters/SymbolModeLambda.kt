/*
 * Saves the show-symbol choice for the activity's current genre: Ci writes ciCheckShowSymbol,
 * every other genre writes shiCheckShowSymbol, and the flag is true only when the picked value
 * equals PingzeShowType.Symbol.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import app.rhyme2.BracketedValues
import com.quavivo.poem.ui.common.PoemGenre as CheckType
import com.quavivo.poem.ui.common.PingzeShowType
import com.quavivo.poem.ui.tools.ToolsSettingsActivity

class SymbolModeLambda(val activity: ToolsSettingsActivity): (BracketedValues) -> Unit {
    override fun invoke(values: BracketedValues) {
        when (activity.checkType) {
            CheckType.Ci -> {
                AppSettings.ciCheckShowSymbol = values == PingzeShowType.Symbol
            }
            else -> {
                AppSettings.shiCheckShowSymbol = values == PingzeShowType.Symbol
            }
        }
    }
}
