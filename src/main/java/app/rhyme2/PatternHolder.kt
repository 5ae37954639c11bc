/*
 * Lazily compiles one shared regex that captures a leading non-space prefix ending in an ASCII or
 * full-width colon.
 */
package app.rhyme2

import java.util.regex.Pattern

object PatternHolder {
    val prefixPattern: Pattern by lazy { Pattern.compile("(^\\S+?["+"："+":])") }
    val NOTE_DESTINATION_PART_PATTERN get() = prefixPattern
}
