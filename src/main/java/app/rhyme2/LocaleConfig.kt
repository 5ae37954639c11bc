/*
 * Lists Chinese region tags with either separator, plus a settable default locale.
 */
package app.rhyme2

object LocaleConfig {
    val chineseLocaleTags = arrayOf(
        "ZH-TW", "ZH-HK",
        "ZH_TW", "ZH_HK"
    )

    var defaultLocale: java.util.Locale = java.util.Locale.getDefault()
}
