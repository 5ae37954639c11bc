/*
 * Holds one line of text, its per-character info and whether it rhymes.
 */
package app.rhyme

class RhymeLine(val text: String, val zis: List<ZiInfo>, val hasRhyme: Boolean) {
    override fun toString(): String {
        return "${text}, 韵：$hasRhyme"
    }
}
