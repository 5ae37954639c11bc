/*
 * Declares storage operations for collected items: insert, delete, clear, list all, look up by id
 * and type or by string fields, and count them.
 */
package app.data

import com.quavivo.poem.ui.model.CollectItem

interface CollectItemDao {
    fun insert(user: CollectItem)

    fun insertAll(list: List<CollectItem>)

    fun delete(dbItem: CollectItem)

    fun clear()

    fun getAll(): List<CollectItem>

    fun findByTypeAndKey(itemId: Int, type: String): List<CollectItem>

    fun findByFields(query: String, query2: String, query3: String): List<CollectItem>

    fun findByTwoFields(query: String, query2: String): List<CollectItem>
    fun getItemCount() : Int
}
