/*
 * Looks up entries by keyword and, when at least one matches, opens the first on the main thread.
 * If nothing matches, it does nothing.
 */
package app.solredor.ui

import app.data.SolreDorDatabaseHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SolreDorLoader(private val keyword:String, private val host:SolreDorDetailAdapter) {
    suspend fun load() {
        val dge = SolreDorDatabaseHolder.getDao().findSolreDorByKeyword(keyword)
        if (dge.isEmpty()) return
        withContext(Dispatchers.Main) {
            host.inflater.context.openSolreDorDetail(dge.first())
        }
    }
}
