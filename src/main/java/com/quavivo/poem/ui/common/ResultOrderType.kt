package com.quavivo.poem.ui.common

import androidx.annotation.Keep

@Keep
enum class ResultOrderType {
    /**
     * Kept from shrinking so these constant names survive for name-based lookup.
     */
    OrderByYun, OrderByZi
}
