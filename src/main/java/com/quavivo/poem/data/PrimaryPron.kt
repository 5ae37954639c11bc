/*
 * Fastjson-mapped record pairing shu and sheng strings with a list of PrimaryPronYunBu entries,
 * serialized in that order.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class PrimaryPron {
    @JSONField(ordinal = 1)
    var shu = ""
    @JSONField(ordinal = 2)
    var sheng = ""
    @JSONField(ordinal = 3)
    var yunPrimaries = ArrayList<PrimaryPronYunBu>()

}
