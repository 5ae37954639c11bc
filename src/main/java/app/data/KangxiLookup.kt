/*
 * Searches Kangxizidian entries by a query string and exposes a count.
 */
package app.data

import com.quavivo.poem.ui.model.Kangxizidian

interface KangxiLookup {
    fun search(query: String): List<Kangxizidian>
    val count: Int
}
