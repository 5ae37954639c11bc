/*
 * Pairs each tone mark with its tone character and one symbol, stored as both Char and String.
 */
package com.quavivo.poem.data

enum class ToneMark(val toneChar: Char, val markChar: Char, val markText: String) {
    Unknown('-', '-', ""),
    Ping('平', '○', "○"),
    PingYun('平', '△', "△"),
    Ze('仄', '●', "●"),
    ZeYun('仄', '▲', "▲"),
    Zhong('中', '㊉', "㊉"),
    ZhongPing('中', '◑', "◑"),
    ZhongZe('中', '◐', "◐");
}
