package app.ui.adapters

import com.quavivo.poem.ui.common.CipaiBook

/**
 * Lets a caller toggle a CipaiBook's selection and list the books.
 */
interface BookSelector {
    fun setBookSelected(book: CipaiBook, selected: Boolean)
    fun getBooks(): List<CipaiBook>
}
