/*
 * Character sets and text tests that PoemLayout uses to split poem text and to recognise title and
 * author lines.
 */
package app.rhyme

import com.quavivo.poem.ui.common.isHanzi

object ShengyunHelper {
    val punctuationChars by lazy {
        charArrayOf(
            '。', '.', '，', ',', '；', ';', '？', '?', '！', '!', '：', ':', '《', '》', '•','·'
        )
    }
    val sentenceEndChars by lazy {
        charArrayOf('。', '.', '？','?', '！','!','\n','\r', ':','：')
    }
    val pauseChars by lazy {
        charArrayOf('？', '?', '！','!', '：',':')
    }
    val bulletChars by lazy {
        charArrayOf(
        '•','·','·'
        )
    }

    /**
     * Matches a bracketed tag followed by more text, such as （唐）李白.
     */
    private val bracketOpenRegex by lazy {
        Regex("^[\\[\\(（［【<「『〔]\\S+[\\]\\)\\[）］】>」』〕][\u3000 -・]*\\S+$")
    }

    /**
     * Matches text ending in a bracketed tag, such as 李白（唐）.
     */
    private val bracketCloseRegex by lazy {
        Regex("^\\S+[\u3000 -・]*[\\[\\(（【<「『〔]\\S+[\\]\\)\\[）】>」』〕]$")
    }

    /**
     * Matches non-space text on both sides of a slash, such as 唐/李白.
     */
    private val slashRegex by lazy { Regex("^\\S+[\\/]\\S+$") }
    private val titleRegex by lazy { Regex("《.*》") }
    fun isHanzi(ch: Char) = ch.isHanzi()
    fun containsPeriod(txt: String): Boolean {
        return txt.contains('.') || txt.contains('。')
    }
    /**
     * Blank or whitespace-only text counts as ending in punctuation, which keeps it from being
     * taken as a title.
     */
    fun endsWithPunctuation(txt: String): Boolean {
        val t = txt.trim()
        return if (t.isEmpty()) true
        else {
            punctuationChars.contains(t.last())
        }
    }

    fun isAuthorLine(txt: String): Boolean {
        val t = txt.trim()
        if (bracketOpenRegex.matches(t) || bracketCloseRegex.matches(t) || slashRegex.matches(t)) {
            return true
        }
        // A line made only of Han characters or bullets, including an empty one, also counts.
        for (ch in t) {
            if (!isHanzi(ch) && !bulletChars.contains(ch)) {
                return false
            }
        }
        return true
    }
    /**
     * True only when the trimmed line starts with 《 and ends with 》, such as 《静夜思》.
     */
    fun isTitleLine(txt: String): Boolean {
        return titleRegex.matches(txt.trim())
    }
}
