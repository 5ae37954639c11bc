/*
 * Six result constants for login, logout and VIP updates, plus None and Retry.
 */
package com.quavivo.poem.ui.common

enum class LoginResult {
    LoginOk,
    LoginError,
    Logout,
    UpdateVip,

    None,
    Retry
}
