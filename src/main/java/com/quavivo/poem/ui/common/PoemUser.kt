/*
 * Holds a user's account, profile, membership and purchase-order fields as mutable properties,
 * plus lower-case read-only aliases and a login platform parsed from Source.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep

@Keep
class PoemUser {
    var ID: String? = ""
    var UID: String? = ""
    var Source: String? = ""
    var Username: String? = ""
    var RegisterTime: String? = ""
    var LastLogin: String? = ""
    var VipExpired: String? = ""
    var Score: Int = 0
    var Sex: String? = ""
    var City: String? = ""
    var Province: String? = ""
    var Country: String? = ""
    var AvatarUrl: String? = ""
    var ResponseJson: String? = ""
    var Ip: String? = ""
    var Vip: Boolean = false
    // The lower-case names the user code reads.
    val vip: Boolean @JvmName("vipValue") get() = Vip
    val vipExpired: String? @JvmName("vipExpiredValue") get() = VipExpired
    val username: String? @JvmName("usernameValue") get() = Username
    val avatarUrl: String? @JvmName("avatarUrlValue") get() = AvatarUrl
    val lastLogin: String? @JvmName("lastLoginValue") get() = LastLogin
    var PurchaseOrderPrice: Float = 0.0F
    var PurchaseOrderID: String? = ""
    var PurchaseOrderName: String? = ""
    var OrderNotified: String? = ""

    val loginSource: SocialPlatform
        get() {
            // A null Source throws at !!, and a name matching no SocialPlatform constant throws in
            // valueOf; both are caught and give Unknown.
            return try {
                SocialPlatform.valueOf(Source!!)
            } catch (e: Exception) {
                SocialPlatform.Unknown
            }
        }
}
