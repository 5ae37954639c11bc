package app.data

import com.quavivo.poem.data.SolreDorQuote

/** Parses a JSON array of [SolreDorQuote]. */
class SolreDorQuoteParser {
    /**
     * Takes non-null input only. There is no null path here.
     */
    fun parseSolreDorQuotes(value: String): List<SolreDorQuote> =
        i1.a_2.g(value, SolreDorQuote::class.java)
}
