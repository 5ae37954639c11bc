/*
 * Mirrors the signed-in user in the mmkv store under userItem_ keys, which saveUser fills and
 * removeAll blanks. loginState, loaded and vipPackages live only in memory.
 */
package app.rhyme2

import com.quavivo.poem.ui.common.LoginResult
import com.quavivo.poem.ui.common.PoemUser
import com.quavivo.poem.ui.model.VipPackage

object UserSession {
    var loginState = LoginResult.None
    var loaded: Boolean=false
    var vipPackages: List<VipPackage>?=null

    /**
     * Reads only the stored flag, so it stays true across restarts until removeAll or
     * setLoggedIn(false).
     */
    fun isLoggedIn() = AppSettings.mmkv.getBoolean("userItem_login", false)
    fun setLoggedIn(login: Boolean) {
        AppSettings.mmkv.putBoolean("userItem_login", login)
    }
    fun saveUser(user: PoemUser) {
        AppSettings.mmkv.putString("userItem_source", user.loginSource.let {
            it.toString()
        })
        // username, avatarUrl, ID and lastLogin must be non-null; otherwise the !! throws after
        // the source key is already written.
        AppSettings.mmkv.putString("userItem_name", user.username!!)
        AppSettings.mmkv.putString("userItem_avatar", user.avatarUrl!!)
        AppSettings.mmkv.putString("userItem_id", user.ID!!)
        setLoggedIn(true)
        AppSettings.mmkv.putString("userItem_loginTime", user.lastLogin!!)
        AppSettings.mmkv.putBoolean("userItem_isVip", user.vip)
        // A missing vipExpired is stored as empty text, the same value getVipExpired returns when
        // nothing was saved.
        AppSettings.mmkv.putString("userItem_vipExpired", user.vipExpired ?: "")
        loginState = LoginResult.LoginOk
    }
    /** Forgets the signed-in user: every stored userItem_ value is reset. */
    fun removeAll() {
        listOf("userItem_source", "userItem_name", "userItem_avatar", "userItem_id", "userItem_loginTime", "userItem_vipExpired")
            .forEach { AppSettings.mmkv.putString(it, "") }
        AppSettings.mmkv.putBoolean("userItem_isVip", false)
        setLoggedIn(false)
    }
    fun isVip() = AppSettings.mmkv.getBoolean("userItem_isVip", false)
    fun getVipExpired() = AppSettings.mmkv.getString("userItem_vipExpired", "")!!
}
