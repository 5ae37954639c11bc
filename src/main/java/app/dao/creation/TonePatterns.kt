/*
 * Maps tone pattern numbers to display names, and the Int extensions below read them through this
 * object.
 */
package app.dao.creation

/**
 * Names of PoemValidator.tonePattern, from the tones of the first line's second and last
 * characters: 2 平起仄收, 3 平起平收, 4 仄起仄收, 5 仄起平收; 1 (too short to tell) is "?".
 */
object TonePatterns {
    private val names = arrayOf("?", "平起仄收", "平起平收", "仄起仄收", "仄起平收")

    /**
     * pattern - 1 indexes the array, so 3 gives 平起平收. Values of 0 or less, or above 5, give "?".
     */
    fun simplified(pattern: Int): String = names.getOrElse(pattern - 1) { "?" }
}

/** A tone pattern number's names, as PoemPlayerFragment shows them. */
val Int.simplified: String get() = TonePatterns.simplified(this)
val Int.traditional: String get() = TonePatterns.simplified(this)
