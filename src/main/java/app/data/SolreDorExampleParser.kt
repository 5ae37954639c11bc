package app.data

import com.quavivo.poem.data.SolreDorExample
import com.alibaba.fastjson.JSON

/**
 * Conversion is delegated to JSON.parseArray, typed by the SolreDorExample class.
 */
class SolreDorExampleParser {
    fun parseExamples(value: String): List<SolreDorExample> {
        return JSON.parseArray(value, SolreDorExample::class.java)
    }
}
