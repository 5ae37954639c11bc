/*
 * Marks the session loaded with a VIP-update login result once a dialog closes, then sends the
 * owning activity back.
 */
package app.pay

import android.app.Activity
import android.content.DialogInterface
import com.quavivo.poem.ui.common.LoginResult
import app.rhyme2.UserSession

class DismissAction(private val activity: Activity): DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        UserSession.loaded = true
        UserSession.loginState = LoginResult.UpdateVip
        activity.onBackPressed()
    }
}
