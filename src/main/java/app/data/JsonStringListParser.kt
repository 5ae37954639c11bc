package app.data

/** Parses a JSON string into a `List<String>` (or null). */
class JsonStringListParser {
    /**
     * Null input yields null, not an empty list.
     */
    fun parseStringList(json: String?): List<String>? =
        json?.let { i1.a_2.g(it, String::class.java) }
}
