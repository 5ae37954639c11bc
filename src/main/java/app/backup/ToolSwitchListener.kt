package app.backup

import app.rhyme2.AppSettings
import app.ui.adapters.SettingRow
import com.suke.widget.SwitchButton

class ToolSwitchListener(private val tool: SettingRow, private val kind: Int, private val listener: ResultCallback? = null) :
    SwitchButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: SwitchButton, isChecked: Boolean) {
        // Every kind throws if settingString is null.
        when (kind) {
            0 -> AppSettings.onBooleanPrefChanged(tool.settingString!!, isChecked)
            else -> AppSettings.onBooleanPrefChanged(tool.settingString!!, isChecked)
        }
        // The switch's change reaches the screen as the label's tap does.
        listener?.onResult(tool)
    }
}
