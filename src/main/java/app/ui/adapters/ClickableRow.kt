/*
 * Describes one row of a settings list: title, optional icon and tint, switch state, setting key,
 * and a lambda that produces extra text when called. The secondary constructor builds a switch
 * row, and id reads settingString.
 */
package app.ui.adapters

import com.quavivo.poem.R

data class ClickableRow(
    val title: String = "",
    val icon: Int? = null,
    val iconTint: Int = R.color.imgColor,
    val defaultBooleanValue: Boolean = false,
    val booleanSetting: Boolean = false,
    val settingString: String?=null,
    val extraData: () -> String = { "" },
    val iconSize: Int = -1,
    val iconPadding: Int = 0,
    val detailMarginLeft: Int = 0
) {
    constructor(title: String, isChecked: Boolean, showSwitch: Boolean, id: String) :
            this(title, defaultBooleanValue = isChecked, booleanSetting = showSwitch, settingString = id)
    val id get() = settingString
}

typealias SettingRow = ClickableRow
