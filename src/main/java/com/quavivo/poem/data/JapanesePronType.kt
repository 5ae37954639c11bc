/*
 * Lists Japanese reading categories, each carrying a Chinese label returned by `getChinese`.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep

@Keep
@Suppress("unused", "SpellCheckingInspection")
enum class JapanesePronType(private val general: String) {
    g("呉音"),
    k("漢音"),
    t("唐音"),
    kw("慣用音"),
    o("其他音"),
    u("?");

    fun getChinese(): String {
        return general
    }
}
