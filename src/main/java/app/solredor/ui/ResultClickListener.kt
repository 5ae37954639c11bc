/*
 * Handles a tap on one search result by opening the screen that actionType selects, passing the
 * optional ChineseVersion. Each branch then has the holder record the item as visited for its
 * category and recolor its title.
 */
package app.solredor.ui

import android.view.View
import app.audio.callbacks.open
import app.audio.callbacks.startActivity
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.model.SolreDor
import com.quavivo.poem.ui.shici.ShiciTab

class ResultClickListener(val adapter: SearchResultAdapter, val item: Any, val version: ChineseVersion?, val holder: SearchResultAdapter.ResultViewHolder, val actionType: Int): View.OnClickListener {
    override fun onClick(v: View) {
        // Any value other than 0, 1 or 2 takes the last branch, which requires item to be a Works
        // and also passes the adapter's search keyword.
        when (actionType) {
            0 -> {
                holder.apply {
                    // item must be a SolreDor here or the cast throws.
                    SolreDorLauncher.openSolreDor(adapter.context, (item as SolreDor).id, version)
                    markVisited(type, item)
                }
            }
            1 -> {
                holder.apply {
                    SolreDorLauncher.openSolreDorPeople(adapter.context, item.toString(), version)
                    markVisited(type, item)
                }
            }
            2 -> {
                holder.apply {
                    open(adapter.context, item, ShiciTab.Author, version)
                    markVisited(type, item)
                }
            }
            else -> {
                holder.apply {
                    startActivity(adapter.context, (item as Works).id, adapter.keyword, version)
                    markVisited(type, item)
                }
            }
        }
    }
}
