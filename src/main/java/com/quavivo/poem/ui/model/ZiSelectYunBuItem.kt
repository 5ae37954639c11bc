/*
 * Records a chosen rhyme group for one character under one rhyme book. yunbu is a var and can be
 * reassigned.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.YunShuType

@Keep
data class ZiSelectYunBuItem (
    val id: Int,
    val zi: Char,
    val yunshu: YunShuType,
    var yunbu: String
) {
    /**
     * Compares against the simplified rendering only, so a yunbu stored in traditional form never
     * matches.
     */
    fun equalYunbu(yun: YunBu): Boolean {
        return yun.getYunbuString(ChineseVersion.Simplified) == this.yunbu
    }
}
