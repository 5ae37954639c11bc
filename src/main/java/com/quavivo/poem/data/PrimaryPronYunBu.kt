/*
 * Fastjson-mapped entry holding a yun string and a map from keys to string lists, serialized in
 * that order.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class PrimaryPronYunBu {
    @JSONField(ordinal = 1)
    var yun = ""
    @JSONField(ordinal = 2)
    var primaries = HashMap<String, List<String>>()
}
