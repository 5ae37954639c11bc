/*
 * Holds one juan's name and parts; getName returns nameChs for Simplified and name for any other
 * version.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import com.quavivo.poem.data.ChineseVersion

@Keep
class ShenglvQimengJuan {
    var name: String = ""
    var parts: ArrayList<ShenglvQimengPart> = ArrayList()

    /**
     * fastjson skips this field when deserializing; ShenglvQimengBook.mergeChsVersion fills it
     * instead.
     */
    @JSONField(deserialize = false)
    var nameChs: String = ""

    fun getName(version: ChineseVersion): String {
        return if (version == ChineseVersion.Simplified) {
            nameChs
        } else name
    }
}
