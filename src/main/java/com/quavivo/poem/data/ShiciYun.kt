/*
 * Pairs a YunBu with its rhyming characters; toString adds "?" to the group name unless sure is
 * true.
 */
package com.quavivo.poem.data

data class ShiciYun(val yun: YunBu, val zis: ArrayList<Char>,
                    val sure: Boolean, var linyun: LinyunYunBu? = null,
                    val extraYunbu: ArrayList<YunBu> = arrayListOf()) {
    override fun toString(): String {
        return "${yun.name}${if(sure) "" else "?"}"
    }
}
