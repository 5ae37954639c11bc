/*
 * Shows two radio-button groups of conversion regions and checks the buttons that match the stored
 * AppSettings values. Each button array pairs by index with a region array. Clicks go to
 * RegionRadioClickListener with group 0 for the standard buttons and group 1 for the variant
 * buttons.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.RegionRadioClickListener
import android.os.Bundle
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.AppSettings
import app.rhyme2.setVisibleOrGone
import app.ui.binding.ConstraintRadioBinding

class JFConverterSettingsActivity: NewBaseActivity() {
    lateinit var binding: ConstraintRadioBinding

    /**
     * These are lazy because binding is only assigned in onCreate.
     */
    val stdButtons by lazy { arrayOf(binding.openccStd, binding.hongkongStd, binding.taiwanStd) }
    val stdRegions = arrayOf(ConvertRegion.Original, ConvertRegion.Hongkong, ConvertRegion.Taiwan)
    val variantButtons by lazy { arrayOf(binding.noConvert, binding.mainland, binding.taiwan) }
    val variantRegions = arrayOf(ConvertRegion.Original, ConvertRegion.Mainland, ConvertRegion.Taiwan)

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        binding = ConstraintRadioBinding.inflate(layoutInflater)
        setContentView(binding.root)

        for (button in stdButtons) {
            button.setOnClickListener(RegionRadioClickListener(this, button, 0))
        }
        // The button is picked by the stored region's position in stdRegions. For example,
        // Hongkong is at index 1, so hongkongStd is checked.
        stdButtons[stdRegions.indexOf(AppSettings.jfConvertVariant)].isChecked = true
        for (button in variantButtons) {
            button.setOnClickListener(RegionRadioClickListener(this, button, 1))
        }
        setVisibleOrGone(binding.mainland, false)
        variantButtons[variantRegions.indexOf(AppSettings.jfConvertPhrase)].isChecked = true
    }

}
