package app.data

import com.alibaba.fastjson.JSON

/** Parses a JSON string into a `List<String>` (or null). */
class JsonStringListParser {
    /**
     * Null input yields null, not an empty list.
     */
    fun parseStringList(json: String?): List<String>? =
        json?.let { JSON.parseArray(it, String::class.java) }
}
