/*
 * Interface for marking cipu books selected and listing the available books.
 */
package app.ui.adapters

import com.quavivo.poem.ui.common.CipaiBook as CipuBook

interface BookSelector {
    fun setBookSelected(book: CipuBook, selected: Boolean)
    fun getBooks(): List<CipuBook>
}
