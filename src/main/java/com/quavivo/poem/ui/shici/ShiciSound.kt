/*
 * Kept through code shrinking; id starts at -1, and each string must be set before it is read.
 */
package com.quavivo.poem.ui.shici

import androidx.annotation.Keep

@Keep
class ShiciSound {
    var id: Int = -1
    lateinit var kind: String
    lateinit var nameCHT: String
    lateinit var authorCHT: String
    lateinit var yy_audio: String
    lateinit var pth_audio: String
}
