/*
 * Builds a single comma-separated line with a fixed app label and version, the Android release,
 * the device, and the model and product. All values are read directly from Build, App.deviceInfo
 * and AppSettings.mmkv. A user part is added only when the stored login flag is true.
 */
package app.backup

import android.os.Build
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.SocialPlatform
import com.quavivo.poem.ui.common.UserField
import app.rhyme2.AppSettings

object DeviceInfoBuilder{
    fun buildDeviceInfo(): String {
        var deviceInfo = ""
        deviceInfo += "From: == \u8bd7\u8bcd\u97f5\u5178 ==, "
        deviceInfo += "App Version: 3.4, "
        deviceInfo += "Android: " + Build.VERSION.RELEASE + ", "
        deviceInfo += "Device: " + App.deviceInfo.device + ", "
        deviceInfo += "Model/Product: " + Build.MODEL + " (" + Build.PRODUCT + ")"
        // The stored source must exactly match a SocialPlatform constant name, or valueOf throws.
        // A missing source uses UserField.Source.defaultValue. The text is appended as ",User:
        // name(platform)" with no space after the comma.
        if (AppSettings.mmkv.getBoolean("userItem_login", false)) {
            AppSettings.mmkv.getString("userItem_name", "")!!.let {
                deviceInfo += ",User: $it("
                deviceInfo += SocialPlatform.valueOf(
                    AppSettings.mmkv.getString("userItem_source", UserField.Source.defaultValue as String)!!
                ).localizedName
                deviceInfo += ")"
            }
        }
        return deviceInfo
    }
}
