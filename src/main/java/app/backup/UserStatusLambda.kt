/*
 * Produces the VIP row's status text from four cases: not logged in, non-VIP with an expiry date
 * recorded, non-VIP without one, or active VIP. It builds the matching label in simplified and in
 * traditional characters and passes both to AppSettings.getResolvedVersion().getValue.
 */
package app.backup

import app.rhyme2.AppSettings
import app.rhyme2.UserSession

object UserStatusLambda : () -> String {
    override fun invoke(): String {
        return AppSettings.getResolvedVersion().getValue(
            when {
                !UserSession.isLoggedIn() -> "未登录"
                !UserSession.isVip() -> {
                    when {
                        // A non-empty expiry string tells a lapsed membership apart from one that
                        // was never opened.
                        UserSession.getVipExpired().isNotEmpty() -> "已过期"
                        else -> "未开通"
                    }
                }
                else -> "已开通"
            },
            when {
                !UserSession.isLoggedIn() -> "未登錄"
                !UserSession.isVip() -> {
                    when {
                        UserSession.getVipExpired().isNotEmpty() -> "已過期"
                        else -> "未開通"
                    }
                }
                else -> "已開通"
            }
        )
    }

}
