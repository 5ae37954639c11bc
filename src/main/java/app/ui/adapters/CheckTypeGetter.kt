/*
 * Exposes the stored cipai check setting as a function: Auto when ciCheckAutoCipai is true, Manual
 * otherwise.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import com.quavivo.poem.ui.common.CipaiCheckType

object CheckTypeGetter : () -> CipaiCheckType{
    override fun invoke(): CipaiCheckType {
        return if (AppSettings.ciCheckAutoCipai) CipaiCheckType.Auto else CipaiCheckType.Manual
    }

}
