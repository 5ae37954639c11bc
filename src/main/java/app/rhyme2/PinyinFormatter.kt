package app.rhyme2

import com.quavivo.poem.ui.common.PronunciationTone
import com.quavivo.poem.ui.common.isAsciiDigit

/**
 * Utility class for formatting pinyin pronunciations with tone markers.
 * Handles HTML formatting for tones and superscripts.
 */
object PinyinFormatter {
    /**
     * toHtmlTones renders these two characters one size smaller than digits, with two nested
     * <small> tags instead of one.
     */
    val TONE_CHARS = listOf('反', '切')

    /**
     * Format pronunciation string replacing tone markers with HTML.
     *
     * Logic:
     * - If a character is one of '反', '切', wrap it in <sup><small><small>X</small></small></sup>
     * - If a character is a digit, wrap it in <sup><small>X</small></sup>
     * - Otherwise keep as is.
     */
    fun toHtmlTones(pron: String): String {
        // Every ASCII digit is raised, wherever it appears, e.g. "dong1" gives
        // "dong<sup><small>1</small></sup>". Empty input gives "".
        val sb = StringBuilder()
        for (i in pron.indices) {
            val char = pron[i]
            if (TONE_CHARS.contains(char)) {
                sb.append("<sup><small><small>$char</small></small></sup>")
            } else if (char.isAsciiDigit()) {
                sb.append("<sup><small>$char</small></sup>")
            } else {
                sb.append(char)
            }
        }
        return sb.toString()
    }

    fun tuneTypeHtml(tuneType: PronunciationTone): String {
        // The trailing space keeps following text off the superscript.
        return "<sup><small>${tuneType.toneNumber}</small></sup> "
    }

    fun tuneHtml(tune: String): String {
        return "<sup><small>${tune}</small></sup> "
    }

    /**
     * Lists are in tone order. For 'n' and 'm' index 0 holds the character '0', not a marked
     * letter. 'v' has a fifth entry, plain ü. 'm' has only two entries, so indexes above 1 throw.
     */
    val VOWEL_TONES by lazy {
        HashMap<Char, List<Char>>().apply {
            put('a', listOf('\u0101', '\u00E1', '\u01CE', '\u00E0')) // ā á ǎ à
            put('o', listOf('\u014D', '\u00F3', '\u01D2', '\u00F2')) // ō ó ǒ ò
            put('e', listOf('\u0113', '\u00E9', '\u011B', '\u00E8')) // ē é ě è
            put('i', listOf('\u012B', '\u00ED', '\u01D0', '\u00EC')) // ī í ǐ ì
            put('u', listOf('\u016B', '\u00FA', '\u01D4', '\u00F9')) // ū ú ǔ ù
            put('n', listOf('0', '\u0144', '\u0148', '\u01F9')) // ń ň ǹ
            put('v', listOf('\u01D6', '\u01D8', '\u01DA', '\u01DC', '\u00FC')) // ǖ ǘ ǚ ǜ ü
            put('m', listOf('0', '\u1E3F')) // ḿ
        }
    }


    /**
     * Indices 3 and 5 hold "-1234" rather than a marked form. 'n' has seven entries and 'm' two,
     * so index by list size. The "" key holds bare combining marks that can follow any base
     * letter.
     */
    val CONSONANT_TONES by lazy {
        HashMap<String, List<String>>().apply {
            put("a", listOf("a", "á", "à", "-1234", "â", "-1234", "ā", "a̍"))
            put("o", listOf("o", "ó", "ò", "-1234", "ô", "-1234", "ō", "o̍"))
            put("e", listOf("e", "é", "è", "-1234", "ê", "-1234", "ē", "e̍"))
            put("i", listOf("i", "í", "ì", "-1234", "î", "-1234", "ī", "i̍"))
            put("u", listOf("u", "ú", "ù", "-1234", "û", "-1234", "ū", "u̍"))
            put("n", listOf("n", "ń", "ǹ", "-1234", "n̂", "-1234", "n̄"))
            put("", listOf("", "\u0301", "\u0300", "-1234", "\u0302", "-1234", "\u0304"))
            put("m", listOf("m", "ḿ"))
        }
    }

    val TONE_NUMBERS by lazy { listOf('t', 'p', 'k', 'h') }

    /**
     * Strip tone characters and tone markers from pinyin string.
     */
    fun stripTones(pron: String): String {
        return buildString {
            for (i in pron.indices) {
                val c = pron[i]
                // Only read once the loop runs, so empty input returns "" and last() never throws.
                val lastC = pron.last()
                // Drops every occurrence of the final character when it is '反' or '切'. "切a反" gives
                // "切a".
                if (c == lastC && TONE_CHARS.contains(c)) {
                    continue // Skip tone characters equal to the last character
                }
                if (c.isAsciiDigit()) continue // Skip numbers
                append(c)
            }
        }
    }
}
