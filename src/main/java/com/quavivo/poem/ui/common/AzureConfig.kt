/*
 * Holds remote configuration and compares its version thresholds with this build's code, 33. From
 * this it decides whether to offer Huawei pay only, show a message or prompt an update, and it
 * opens those dialogs. Call hasMessage before showMessageDialog, because that dialog uses message
 * and messageUrl with !!.
 */
package com.quavivo.poem.ui.common

import android.content.Context
import android.text.TextUtils
import androidx.annotation.Keep
import com.quavivo.poem.R
import app.pay.UpdatePlatformProxy
import app.rhyme2.getStringById
import app.rhyme2.openWebPage
import app.rhyme2.showConfirmDialog

@Keep
class AzureConfig {
    var deprecated: Boolean = false
    var message: String? = null
    var messageUrl: String? = null
    var messageMinVersionCode = 0
    var apk: String? = null
    var androidNewest: String? = null
    var androidNewestCode: Int? = null
    var androidUpdate: String? = null
    var iosNewest: String? = null
    var iosNewestVersionCode: Int? = null
    var iosUpdate: String? = null
    var showHuaweiPay: Boolean = false
    /**
     * The Int.MAX_VALUE default keeps showHuaweiPayOnly false until the configured minimum is 33
     * or lower.
     */
    var showHuaweiPayMinVersion: Int = Int.MAX_VALUE

    // 33 is this build's version code
    val showHuaweiPayOnly: Boolean
        get() = if (showHuaweiPay) {
            33 >= showHuaweiPayMinVersion
        } else {
            false
        }

    /**
     * For example, a minimum of 30 passes because 33 >= 30, while 40 hides the message even when
     * the text and URL are set.
     */
    fun hasMessage(): Boolean {
        return !TextUtils.isEmpty(message) && !TextUtils.isEmpty(messageUrl)
                && (33 >= messageMinVersionCode)
    }

    fun hasUpdate(): Boolean {
        // If androidNewestCode is null, there is no update; 34 gives true and 33 gives false.
        androidNewestCode?.apply {
            return 33 < this
        }
        return false
    }

    fun showMessageDialog(context: Context) {
        showConfirmDialog(
            context,
            message!!,
            getStringById(R.string.warn_prompt),
            getStringById(R.string.cancel),
            "前往",
            null,
            {
                openWebPage(context, messageUrl!!, message!!)
                it.dismiss()
            })
    }

    fun showUpdateDialog(context: Context) {
        // Joins the parts with a <br /> tag; a missing version shows as 未知.
        val message = StringBuilder()
            .append(getStringById(R.string.newest_version)).append(": ")
            .append(androidNewest ?: "未知").append("<br />")
            .append(androidUpdate ?: "")
            .toString()
        UpdatePlatformProxy.delegate.promptUpdate(context, message)
    }
}
