/*
 * Two category values, Tile and Yunmu, carrying no data or behaviour.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep

@Keep
enum class YunbuYunziCategoryType {
    Tile, Yunmu
}
