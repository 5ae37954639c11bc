/*
 * Starts login through the activity's loginHelper and picks the operator by type: 0 uses
 * LoginPresenter, 1 uses SecondaryOperator, and any other value uses PrimaryOperator. Each
 * operator wraps activity.flowListener.
 */
package app.backup

import android.view.View
import com.quavivo.poem.ui.dashboard.LoginActivity
import app.pay.LoginPresenter
import app.pay.PrimaryOperator
import app.pay.SecondaryOperator

class LoginClickListener(val activity: LoginActivity, private val type: Int): View.OnClickListener{
    override fun onClick(view: View?) {
        val requestCode = LoginActivity.REQUEST_CODE
        when (type) {
            0 -> activity.loginHelper.login(activity, LoginPresenter(activity.flowListener))
            1 -> activity.loginHelper.login(activity, SecondaryOperator(activity.flowListener))
            else -> activity.loginHelper.login(activity, PrimaryOperator(activity.flowListener))
        }
    }
}
