/*
 * Payment channels, each with a simplified and a traditional Chinese display label.
 */
package com.quavivo.poem.ui.dashboard

enum class PaymentChannel(val displayName: String, val traditionalName: String) {
    Unknown("Unknown", "Unknown"),
    Weixin("微信支付", "微信支付"),
    Alipay("支付宝", "支付寶"),
    Huawei("华为支付", "華為支付"),
    Google("Google Play支付", "Google Play支付"),
}
