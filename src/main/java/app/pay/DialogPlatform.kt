/*
 * Update prompter whose lifecycle hooks do nothing. It reports the Wechat platform and answers
 * every update prompt with the shared dialog that sends the user to the app market.
 */
package app.pay

import android.app.Activity
import android.content.Context
import com.quavivo.poem.ui.common.SocialPlatform

class DialogPlatform : UpdatePlatform {
    override fun onResume(activity: Activity) {
    }

    override fun onPause(activity: Activity) {
    }

    override fun getPlatform(): SocialPlatform {
        return SocialPlatform.Wechat;
    }

    override fun promptUpdate(context: Context, message: String) {
        UpdatePlatform.WechatPrompt.showWechatPrompt(context, message)
    }
}
