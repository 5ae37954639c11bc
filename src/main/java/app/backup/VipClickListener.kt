/*
 * Dispatches the VIP screen's buttons by type: 0 opens login, 1 starts payment for the selected
 * package, 2 reloads the packages, and any other value opens the privilege screen.
 */
package app.backup

import android.content.Intent
import android.view.View
import com.quavivo.poem.ui.dashboard.LoginActivity
import com.quavivo.poem.ui.dashboard.PayActivity
import com.quavivo.poem.ui.dashboard.VipActivity
import com.quavivo.poem.ui.dashboard.VipPrivilegeActivity
import com.quavivo.poem.ui.model.VipPackage
import app.pay.UpdatePlatformProxy
import app.rhyme2.AppSettings
import app.rhyme2.showTip

class VipClickListener(private val activity: VipActivity, private val type: Int): View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> activity.startActivity(Intent(activity, LoginActivity::class.java))
            1 -> {
                // A null azureConfig counts as not deprecated. Only an explicit deprecated flag
                // shows the config's message dialog instead of going on to payment.
                if (AppSettings.azureConfig?.deprecated == true) {
                    AppSettings.azureConfig!!.showMessageDialog(activity)
                } else {
                    val platform = UpdatePlatformProxy.getPlatform()
                    // Only the platforms with ordinal 1 and 2 can open the payment page
                    when (platform.ordinal) {
                        1, 2 -> {
                            val intent = Intent(activity, PayActivity::class.java)
                            // The extra key is the simple class name "VipPackage". selectedIndex
                            // must be a valid index into vipPackages, or the lookup throws.
                            intent.putExtra(
                                VipPackage::class.simpleName,
                                activity.vipPackages[activity.selectedIndex]
                            )
                            activity.startActivity(intent)
                        }

                        else -> {
                            activity.showTip(2131755435)
                        }
                    }
                }
            }

            2 -> activity.loadPackages()
            else -> {
                activity.startActivity(Intent(activity, VipPrivilegeActivity::class.java))
            }
        }
    }
}
