package app.ui.adapters

import app.rhyme2.AppSettings
import app.rhyme2.BracketedValues
import com.quavivo.poem.ui.common.CipaiCheckType

/**
 * Stores true only for Auto. Every other choice, Manual included, stores false.
 */
object CheckTypeSetter : (BracketedValues) -> Unit {
    override fun invoke(input: BracketedValues) {
        AppSettings.ciCheckAutoCipai = input == CipaiCheckType.Auto
    }

}
