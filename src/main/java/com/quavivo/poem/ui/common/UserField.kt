/*
 * Describes stored user preference entries, each with a preference key, a value type that defaults
 * to String, and a default value that is an empty string unless given.
 */
package com.quavivo.poem.ui.common

enum class UserField(val prefKey: String, val valueType: Class<*> = String::class.java, val defaultValue: Any = "") {
    Login("userItem_login",Boolean::class.java, false),
    LoginTime("userItem_loginTime"),
    Avatar("userItem_avatar"),
    Name("userItem_name"),
    ID("userItem_id"),
    Source("userItem_source", defaultValue = "Unknown"),
    VipExpired("userItem_vipExpired"),
    IsVip("userItem_isVip", Boolean::class.java, false),
}
