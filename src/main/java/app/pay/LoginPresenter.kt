package app.pay

import android.content.Context
import android.widget.Toast
import app.rhyme2.showBottomToast

/**
 * The WeChat login operator (stand-in, see Operator): fetchWechatToken reports through it.
 */
internal class LoginPresenter(callback: OperatorCallback) : Operator(callback) {
    fun showError(context: Context, message: String) {
        showBottomToast(context, message, Toast.LENGTH_LONG)
        callback.onStart()
    }
}
