package app.pay

import android.content.Context
import android.content.Intent

/**
 * A sign-in operator: the login SDKs (WeChat, Huawei, Google) are not on this host, so this is a
 * plain stand-in. Binding reports to the callback that no sign-in took place; nobody signs in.
 */
internal abstract class Operator(val callback: OperatorCallback) {
    open fun onAttach(context: Context) {
    }

    open fun onBind(context: Context) {
        callback.onStart()
    }

    open fun onNewIntent(context: Context, intent: Intent) {
    }
}
