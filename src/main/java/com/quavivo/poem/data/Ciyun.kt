/*
 * Rhyme result pairing a ShengBu with a YunClass and its characters; toString adds "?" to partial
 * matches.
 */
package com.quavivo.poem.data

import lib.poem.core.model.dict.YunClass

data class Ciyun(val yun: ShengBu, val cls: YunClass, val zis: ArrayList<CiZi>, val allMatch: Boolean,
                 val matchInfo: String) {
    override fun toString(): String {
        return "$yun ${cls.label}" + "${yun.sheng}${if(!allMatch) "?" else ""}"
    }
}
