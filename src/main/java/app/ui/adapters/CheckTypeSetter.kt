/*
 * Writes the check setting back: ciCheckAutoCipai becomes true only when the input equals
 * CipaiCheckType.Auto, and false for anything else.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import app.rhyme2.BracketedValues as SettingChoice
import com.quavivo.poem.ui.common.CipaiCheckType

object CheckTypeSetter : (SettingChoice) -> Unit {
    override fun invoke(input: SettingChoice) {
        AppSettings.ciCheckAutoCipai = input == CipaiCheckType.Auto
    }

}
