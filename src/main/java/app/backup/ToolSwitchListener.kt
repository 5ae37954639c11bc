package app.backup

import app.rhyme2.AppSettings
import app.ui.adapters.SettingRow
import com.suke.widget.SwitchButton

class ToolSwitchListener(private val tool: SettingRow, private val kind: Int) :
    SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        // Kind 0 throws if settingString is null. Other kinds pass it on unchanged.
        when (kind) {
            0 -> AppSettings.onBooleanPrefChanged(tool.settingString!!, isChecked)
            else -> AppSettings.onBooleanPrefChanged(tool.settingString, isChecked)
        }
    }
}
