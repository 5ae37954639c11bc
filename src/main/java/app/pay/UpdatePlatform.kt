/*
 * Contract for per-platform update prompting: lifecycle hooks, the social platform reported, and
 * promptUpdate. WechatPrompt holds the shared update dialog. Its ok button opens the app market
 * and then dismisses the dialog, and its cancel button has no action attached.
 */
package app.pay

import android.app.Activity
import android.content.Context
import app.rhyme2.getStringById
import app.rhyme2.openAppMarket
import app.rhyme2.showAlertDialog
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.SocialPlatform

interface UpdatePlatform {
    fun onResume(activity: Activity);
    fun onPause(activity: Activity);
    fun getPlatform() : SocialPlatform;

    fun promptUpdate(context: Context, message: String);

    object WechatPrompt {
        fun showWechatPrompt(context: Context, message: String) {
            showAlertDialog(context, message, title = getStringById(R.string.update), cancelTitle = getStringById(R.string.cancel), okTitle = getStringById(R.string.goto_market), cancel = null, ok =
                {
                    openAppMarket(context);
                    it.dismiss();
                })
        }
    }
}
