/*
 * Opens a detail screen for a tapped search result and marks the result as visited in its holder.
 * The mode passed in picks which screen opens and how the item is cast.
 */
package app.solredor.ui

import android.view.View
import app.rhyme2.openDictActivity
import app.rhyme2.openJianhuaziPair
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.model.ZiDictDbItem

class ZiDictClickListener(
    private val adapter: SearchResultAdapter,
    private val item: Any,
    private val holder: SearchResultAdapter.ResultViewHolder,
    private val mode: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Mode 0 expects a ZiDictDbItem and opens its character in the Hanyu dictionary. Every
        // other mode expects a JianhuaZi, so the caller must pass an item whose type matches the
        // mode.
        when (mode) {
            0 -> {
                adapter.context.openDictActivity((item as ZiDictDbItem).zi, DictType.Hanyu)
                holder.markVisited(holder.type, item)
            }
            else -> {
                adapter.context.openJianhuaziPair(item as JianhuaZi)
                holder.markVisited(holder.type, item)
            }
        }
    }
}
