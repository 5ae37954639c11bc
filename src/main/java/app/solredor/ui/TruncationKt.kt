package app.solredor.ui

import app.rhyme.ShengyunHelper

fun String.truncateText(endIndex: Int, maxLength: Int=100000): String {
    val s = this
    // A string exactly endIndex long still gets through here, so "abc".truncateText(3) returns
    // "abc...".
    if (s.length < endIndex) return s
    return buildString {
        append(s.substring(0,endIndex))
        // Extend past endIndex until the text grows too long or a sentence ends
        for (i in endIndex until s.length) {
            val c = s[i]
            append(c)
            if (this.length > maxLength) break
            if (c in ShengyunHelper.sentenceEndChars) {
                break
            }
        }
        append("...")
    }
}
