/*
 * Click handler for the region radio groups of the conversion settings screen: index 0 drives the
 * standard group and saves to jfConvertVariant, and any other index drives the variant group and
 * saves to jfConvertPhrase.
 */
package app.ui.adapters

import android.view.View
import android.widget.RadioButton
import app.rhyme2.AppSettings
import com.quavivo.poem.ui.tools.JFConverterSettingsActivity

class RegionRadioClickListener(
    val activity: JFConverterSettingsActivity,
    val button: RadioButton,
    val index: Int
): View.OnClickListener {
    override fun onClick(v: View) {
        if (index == 0) {
            // The lambda's index shadows the field and is the button's position, used to read the
            // region list at that same position.
            activity.stdButtons.forEachIndexed { index, radioButton ->
                radioButton.isChecked = radioButton == this.button
                if (radioButton == this.button) {
                    AppSettings.jfConvertVariant = activity.stdRegions[index]
                }
            }
        } else {
            activity.variantButtons.forEachIndexed { index, radioButton ->
                radioButton.isChecked = radioButton == this.button
                if (radioButton == this.button) {
                    AppSettings.jfConvertPhrase = activity.variantRegions[index]
                }
            }
        }
    }
}
