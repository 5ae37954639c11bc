/*
 * Mutable Serializable holder for one VIP plan, with its length in months, price, a selection flag
 * and three name forms.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import java.io.Serializable

@Keep
class VipPackage: Serializable {
    var months: Int = 0
    var price: Float = 0f
    var selected: Boolean = false

    var name: String = ""
    var nameCht: String = ""
    var englishName: String = ""
}
