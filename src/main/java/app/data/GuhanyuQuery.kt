/*
 * Contract for counting Guhanyu entries and searching them by text.
 */
package app.data

import com.quavivo.poem.ui.model.Guhanyu

interface GuhanyuQuery {
    fun getCount(): Int

    fun search(text: String): List<Guhanyu>
}
