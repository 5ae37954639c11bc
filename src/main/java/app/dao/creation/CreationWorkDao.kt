package app.dao.creation

import com.quavivo.poem.ui.create.CreationWork

/**
 * Works are addressed by position; getWorkOrNull returns a nullable result where getWorkAt does
 * not.
 */
interface CreationWorkDao {
    fun size(): Int
    fun indexOf(work: CreationWork): Int
    fun indexOfTitle(title: String): Int
    fun getWorkAt(i: Int): CreationWork
    fun getWorkOrNull(i: Int): CreationWork?
    fun add(work: CreationWork)
    fun addAll(data: List<CreationWork>)
    fun count(): Int
    fun getAll(): MutableList<CreationWork>
    fun clear()
    fun remove(work: CreationWork)
    fun findByKind(kindName: String): List<CreationWork>
}
