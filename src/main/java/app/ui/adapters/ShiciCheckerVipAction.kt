/*
 * Counts one use of the current check type against its daily limit unless the stored VIP flag is
 * true, and a missing flag counts as non-VIP.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter
import com.quavivo.poem.ui.tools.ShiciCheckerActivity

class ShiciCheckerVipAction(val activity: ShiciCheckerActivity) : () -> Unit {
    override fun invoke() {
        val checkType = activity.checkType
        if (!AppSettings.mmkv.getBoolean("userItem_isVip", false)) {
            DailyLimiter.increment(checkType.getShiciCheckKey())
        }
    }
}
