/*
 * One payment option: icon id, channel, and whether it is selected.
 */
package app.backup

import com.quavivo.poem.ui.dashboard.PaymentChannel

data class PayMethod(
    var payIcon: Int,
    var payProvider: PaymentChannel,
    var selected: Boolean,
)
