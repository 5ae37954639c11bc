/*
 * Pairs a Chinese label with values; valuesString joins them with no separator inside full-width
 * brackets, or is empty when there are none.
 */
package app.rhyme2

interface BracketedValues {
    val chinese: String
    val values: List<Any>
    val valuesString: String
        get() = if (values.isEmpty()) "" else buildString {
            append("［")
            values.forEach {
                append(it.toString())
            }
            append("］")
        }
}
