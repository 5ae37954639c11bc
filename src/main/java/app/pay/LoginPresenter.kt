/*
 * Runs a WeChat sign-in attempt. It reports failure to the callback at once, then calls
 * fetchWechatToken on a background thread with an empty authorisation code.
 */
package app.pay

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The WeChat login operator (stand-in, see Operator). WeChat's page would open ("正在跳转...") and
 * hand back an authorisation code; the stand-in hands back none, and fetchWechatToken asks the
 * backend with it, which refuses, so the sign-in ends in fetchWechatToken's own failure path.
 */
internal class LoginPresenter(callback: OperatorCallback) : Operator(callback) {
    override fun onBind(context: Context) {
        // The failure goes to the callback before the token request starts, so the caller learns
        // of the failure without waiting for the network call.
        callback.onFailure()
        // GlobalScope ties the coroutine to no screen, so it keeps running even after the calling
        // Activity is gone.
        GlobalScope.launch(Dispatchers.IO) { fetchWechatToken("", this@LoginPresenter, context) }
    }
}
