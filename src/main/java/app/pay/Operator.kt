/*
 * Is the base of the sign-in operators. It keeps the callback that subclasses report to, and gives
 * do-nothing defaults for attach and new-intent events. Its default bind shows an error through
 * showError.
 */
package app.pay

import android.content.Context
import android.content.Intent
import android.widget.Toast
import app.rhyme2.showBottomToast

/**
 * A sign-in operator: the login SDKs (WeChat, Huawei, Google) are not on this host, so this is a
 * plain stand-in. Binding opens no SDK page: the sign-in fails through the app's own failure path
 * (the message fetchWechatToken shows when a sign-in fails); nobody signs in.
 */
internal abstract class Operator(val callback: OperatorCallback) {
    /**
     * Does nothing by default; subclasses override it only when they need the attaching context.
     */
    open fun onAttach(context: Context) {
    }

    open fun onBind(context: Context) {
        // Shows the error text as a long bottom toast, through showError, so the callback is also
        // called.
        showError(context, "登录发生错误")
    }

    open fun onNewIntent(context: Context, intent: Intent) {
    }

    /**
     * Every error shown this way also calls callback.onStart() after the toast, so a subclass that
     * calls it reports to its callback without a second call.
     */
    fun showError(context: Context, message: String) {
        showBottomToast(context, message, Toast.LENGTH_LONG)
        callback.onStart()
    }
}
