/*
 * Parses a JSON array string into SolreDorDescription objects through JsonUtils, and a null string
 * yields null.
 */
package app.data

import app.json.JsonUtils
import com.quavivo.poem.data.SolreDorDescription

class SolreDorConverter {
    fun parseSolreDorDescriptions(string: String?): List<SolreDorDescription>? {
        return string?.let {
            JsonUtils.fromJsonList(it, SolreDorDescription::class.java)
        }
    }
}
