package app.data

import com.quavivo.poem.data.SolreDorExample
import i1.a_2

/**
 * Conversion is delegated to a_2.g, typed by the SolreDorExample class.
 */
class SolreDorExampleParser {
    fun parseExamples(value: String): List<SolreDorExample> {
        return a_2.g(value, SolreDorExample::class.java)
    }
}
