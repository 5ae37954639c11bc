package app.data

import com.alibaba.fastjson.JSON
import com.quavivo.poem.data.SolreDorQuote

/** Parses a JSON array of [SolreDorQuote]. */
class SolreDorQuoteParser {
    /**
     * Takes non-null input only. There is no null path here.
     */
    fun parseSolreDorQuotes(value: String): List<SolreDorQuote> =
        JSON.parseArray(value, SolreDorQuote::class.java)
}
