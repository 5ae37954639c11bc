/*
 * Gives the role of a line within a couplet, named in both scripts.
 */
package com.quavivo.poem.data

enum class PoemLineType(val nameCHS: String, val nameCHT: String) {
    Unknown("未知", "未知"),
    Chu("出句", "出句"),
    Dui("对句", "對句")
}
