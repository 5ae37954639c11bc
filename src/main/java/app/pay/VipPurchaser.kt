/*
 * Buys a VIP package through Alipay and then asks the server to upgrade the account. purchase
 * starts an IO coroutine that fetches a private key, builds and signs the order query, and calls
 * PayTask.payV2. The parsed status goes to the resAction callback on the main thread. A success
 * status starts a second IO call that reports the purchase, and the reply is compared with
 * UserSession to pick a success or failure dialog. payMessages, filled once in init, maps each
 * other status to the text shown.
 */
package app.pay

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import com.quavivo.poem.R
import com.quavivo.poem.ui.model.VipPackage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import pay.buildOrderParams
import pay.signParams
import pay.buildQuery
import app.rhyme2.AppSettings
import app.rhyme2.PoemRepository
import app.rhyme2.UserSession
import app.rhyme2.getStringById
import app.rhyme2.showAlertDialog
import app.rhyme2.showDialog

internal class VipPurchaser: VipPurchaser2() {
    // Messages shown for the Alipay resultStatus codes
    val payMessages = HashMap<String, String>()
    /**
     * A status missing from this map falls back to fail_text in purchase, so an unlisted status
     * such as "7000" shows the generic failure text.
     */
    init {
        payMessages["9000"] = R.string.pay_success.getStringById()
        payMessages["8000"] = R.string.pay_continue.getStringById()
        payMessages["4000"] = R.string.pay_failed.getStringById()
        payMessages["5000"] = R.string.cancel.getStringById()
        payMessages["6001"] = R.string.pay_cancel.getStringById()
        payMessages["6002"] = R.string.pay_network_err.getStringById()
        payMessages["6004"] =R.string.pay_user_checking.getStringById()
    }
    override fun purchase(context: Context, v: VipPackage) {
        // The cast throws ClassCastException when context is not an Activity; PayTask and the
        // dialogs need the activity.
        val activity = context as Activity
        // resAction is only called on the main thread: true means status 9000, and false comes
        // with the message to show.
        val resAction: (Boolean, String?) -> Unit = { result, errMsg ->
            if (result) {
                // Payment went through: let the server upgrade the user
                GlobalScope.launch(Dispatchers.IO) {
                    try {
                        // The !! turns a null reply into a NullPointerException, which the catch
                        // below handles by showing the failure dialog.
                        val poem = PoemRepository.dictApi.purchaseVipPackage(
                            AppSettings.mmkv.getString("userItem_id", "")!!,
                            v.englishName, "YOUR_PURCHASE_SIGN")!!
                        withContext(Dispatchers.Main) {
                            // Success is judged by change: if neither the VIP flag nor the expiry
                            // differs from the stored session, the upgrade counts as not applied.
                            if (UserSession.isVip() != poem.Vip
                                || UserSession.getVipExpired() != poem.VipExpired
                            ) {
                                UserSession.saveUser(poem)
                                val d = activity.showAlertDialog(
                                    R.string.vip_update_success.getStringById(),
                                    R.string.ok.getStringById()
                                )
                                // Closing this dialog flags the session for a VIP update and
                                // leaves the activity.
                                d.setOnDismissListener(DismissAction(activity))
                            }
                            else {
                                activity.showDialog(
                                    R.string.fail_text, R.string.ok.getStringById()
                                )
                            }
                        }
                    }
                    catch (e: Exception) {
                        println(e)
                        withContext(Dispatchers.Main) {
                            activity.showAlertDialog(
                                R.string.fail_text.getStringById(),
                                R.string.ok.getStringById()
                            )
                        }
                    }
                }
            }
            else {
                // Every caller below passes a message or a fallback, so errMsg is not null here.
                errMsg.let {
                    context.showAlertDialog(it!!)
                }
            }
        }

        GlobalScope.launch(Dispatchers.IO) {
            try {
                val isTest = true
                // Any failure from here through payV2, including a null key reply, reaches the
                // outer catch and reports pay_fetch_info_failed.
                val poem = PoemRepository.dictApi.getAlipayPrivateKey("YOUR_KEY_REQUEST_SIGN")!!
                val privateKey = poem.string()
                val payParams = buildOrderParams("YOUR_ALIPAY_APP_ID", v, isTest)
                val orderParam = buildQuery(payParams)

                val sign = signParams(payParams, privateKey, isTest)
                val orderInfo = "$orderParam&$sign"
                val payTask = PayTask(activity)
                // payV2 blocks until the payment flow returns, so it runs on Dispatchers.IO.
                val result = payTask.payV2(orderInfo, true)
                println("result: $result")
                withContext(Dispatchers.Main) {
                    var resultInfo: String? = null
                    var resultStatus: String? = null

                    for (key in result.keys) {
                        if (TextUtils.equals(key, "resultStatus")) {
                            resultStatus = result[key]
                        } else if (TextUtils.equals(key, "result")) {
                            resultInfo = result[key]
                        } else if (TextUtils.equals(key, "memo")) {
                            val memo: String? = result[key]
                        }
                    }
                    // Both fields have to be present in the pay result
                    resultInfo!!
                    val status: String = resultStatus!!
                    if (TextUtils.equals(status, "9000")) {
                        resAction(true, null)
                    } else {
                        // For example, status 6001 shows the pay_cancel text.
                        resAction(false, payMessages[status] ?: R.string.fail_text.getStringById())
                    }
                }
            }
            catch (e: Exception) {
                println("get key error: $e")
                withContext(Dispatchers.Main) {
                    resAction(false, R.string.pay_fetch_info_failed.getStringById())
                }
            }
        }
    }
}
