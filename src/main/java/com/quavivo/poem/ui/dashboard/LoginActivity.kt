/*
 * Shows the login entries that suit the current platform, forwards activity results and new
 * intents to an OperatorHost, and reacts to stages of the login flow through flowListener.
 * flowListener manages a single loginDialog: onFailure creates and shows it, onCancel changes its
 * message, and onStart dismisses and clears it. onSuccess marks the session loaded and leaves
 * through onBackPressed, which calls onStart first so any open dialog is closed before the
 * activity finishes.
 */
package com.quavivo.poem.ui.dashboard

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import app.backup.LoginClickListener
import com.quavivo.poem.R
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.UserSession
import app.rhyme2.setVisibleOrGone
import app.ui.binding.SettingsBinding
import app.pay.UpdatePlatformProxy
import com.quavivo.poem.ui.common.SocialPlatform
import app.pay.OperatorCallback
import app.pay.OperatorHost

class LoginActivity : NewBaseActivity() {
    private lateinit var binding: SettingsBinding
    /**
     * Null whenever no dialog is showing, and at most one dialog is held at a time.
     */
    private var loginDialog: AlertDialog? = null

    internal val loginHelper = OperatorHost(0)
    val flowListener = object : OperatorCallback {
        override fun onStart() {
            loginDialog?.dismiss()
            loginDialog = null
        }

        override fun onSuccess() {
            UserSession.loaded = true
            onBackPressed()
        }

        override fun onFailure() {
            loginDialog = AlertDialog.Builder(this@LoginActivity)
                .setTitle("提示")
                .setIcon(R.drawable.warning)
                .setMessage("正在跳转...")
                .setCancelable(true)
                .create()
            loginDialog!!.show()
        }

        override fun onCancel() {
            // If no dialog exists yet, the safe call does nothing.
            loginDialog?.setMessage("正在登录...")
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The base class handles the result first, and then loginHelper gets the same request
        // code, result code and data.
        loginHelper.onActivityResult(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // Dismissing here keeps the dialog from outliving the activity's window.
        flowListener.onStart()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.googleLogin.setVisibleOrGone(false)
        binding.huaweiLogin.setVisibleOrGone(false)
        binding.wechatLogin.setVisibleOrGone(false)
        // only the login entries that fit the platform are shown
        when (UpdatePlatformProxy.getPlatform()) {
            SocialPlatform.Huawei -> {
                binding.wechatLogin.setVisibleOrGone(true)
                binding.huaweiLogin
            }
            SocialPlatform.Google -> binding.googleLogin
            else -> binding.wechatLogin
        }.setVisibleOrGone(true)
        // Each entry gets its own index (0, 1 or 2), and LoginClickListener receives that index.
        binding.wechatLogin.setOnClickListener(LoginClickListener(this, 0))
        binding.huaweiLogin.setOnClickListener(LoginClickListener(this, 1))
        binding.googleLogin.setOnClickListener(LoginClickListener(this, 2))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // The intent is asserted non-null before it is passed to loginHelper.
        loginHelper.onNewIntent(this, intent!!)
    }

    companion object {
        const val REQUEST_CODE = 0

    }


}
