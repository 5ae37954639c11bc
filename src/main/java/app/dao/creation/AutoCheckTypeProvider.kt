/*
 * Reads editorCiCheckAutoCipai back as a check type, mirroring AutoCheckSetter: true gives Auto
 * and false gives Manual.
 */
package app.dao.creation

import app.rhyme2.AppSettings
import com.quavivo.poem.ui.common.CipaiCheckType

object AutoCheckTypeProvider : () -> CipaiCheckType {
    override fun invoke(): CipaiCheckType {
        return if (AppSettings.editorCiCheckAutoCipai) CipaiCheckType.Auto
        else CipaiCheckType.Manual
    }
}
