/*
 * Declares storage operations for search history: insert, list all, search by query text, delete.
 */
package app.data

import com.quavivo.poem.ui.model.SearchHistory

interface SearchHistoryDao {
    fun insert(user: SearchHistory)

    fun getAll(): List<SearchHistory>

    fun search(query: String): List<SearchHistory>

    fun delete(dbItem: SearchHistory)
}
