package app.data

import com.quavivo.poem.data.SolreDorExample
import com.alibaba.fastjson.JSON

/**
 * Conversion is delegated to a_2.g, typed by the SolreDorExample class.
 */
class SolreDorExampleParser {
    fun parseExamples(value: String): List<SolreDorExample> {
        return JSON.parseArray(value, SolreDorExample::class.java)
    }
}
