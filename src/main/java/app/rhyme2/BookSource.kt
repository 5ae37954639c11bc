/*
 * Lets any book source report an item count and convert itself into a Book.
 */
package app.rhyme2

interface BookSource {
    fun toBook(): Book
    val itemCount: Int
}
