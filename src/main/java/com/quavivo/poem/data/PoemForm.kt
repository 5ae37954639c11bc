/*
 * Lists the poem forms, five- and seven-character quatrain, regulated and extended regulated
 * verse, each named in both scripts.
 */
package com.quavivo.poem.data

enum class PoemForm(val nameCHS: String, val nameCHT: String) {
    Unknown("?", "?"),
    Jueju5("五言绝句", "五言絕句"),
    Lvshi5("五言律诗", "五言律詩"),
    Pailv5("五言排律", "五言排律"),
    Jueju7("七言绝句", "七言絕句"),
    Lvshi7("七言律诗", "七言律詩"),
    Pailv7("七言排律", "七言排律");
    /**
     * Unknown and the three five-character forms return false.
     */
    fun isSevenChar() = (this == Jueju7 || this == Lvshi7 || this == Pailv7)
}
