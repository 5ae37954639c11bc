/*
 * Trades a WeChat authorization code for user info, then logs in with that info and saves the
 * user. The first request runs in the caller's coroutine. The login runs in a separate GlobalScope
 * coroutine on the main thread, so this function returns before login finishes, and login failures
 * reach only the inner catch.
 */
package app.pay

import android.content.Context
import android.widget.Toast
import app.rhyme2.PoemRepository
import app.rhyme2.UserSession
import app.rhyme2.showBottomToast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal suspend fun fetchWechatToken(code: String, presenter: LoginPresenter, context: Context) {
    try {
        // The !! turns a null body into an exception that the outer catch reports with a toast.
        val body = PoemRepository.dictApi.getWechatInfo(code)!!
        val result = body.string()
        GlobalScope.launch(Dispatchers.Main) {
            presenter.callback.onCancel()
            try {
                val user = withContext(Dispatchers.IO) {
                    PoemRepository.dictApi.loginPoem(result, "", "Wechat")!!;
                }
                UserSession.saveUser(user);
                presenter.callback.onSuccess()
            } catch (e: Exception) {
                presenter.showError(context, "获取用户资料失败!");
            }
        }
    } catch (e: Exception) {
        e.printStackTrace();
        withContext(Dispatchers.Main) {
            showBottomToast(context, "登录发生错误", Toast.LENGTH_LONG);
            presenter.callback.onStart()
        }

    }
}
