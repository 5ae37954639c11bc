/*
 * Callback that stores a chosen check type: only CipaiCheckType.Auto sets editorCiCheckAutoCipai
 * to true, and any other value sets it to false.
 */
package app.dao.creation

import app.rhyme2.AppSettings
import app.rhyme2.BracketedValues
import com.quavivo.poem.ui.common.CipaiCheckType

object AutoCheckSetter : (BracketedValues) -> Unit {
    override fun invoke(value: BracketedValues) {
        AppSettings.editorCiCheckAutoCipai = value == CipaiCheckType.Auto
    }
}
