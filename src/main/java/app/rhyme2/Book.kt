/*
 * Holds the descriptive data for one book: its dynasty, author, count, icon and VIP flag.
 */
package app.rhyme2

import com.quavivo.poem.ui.common.Dynasty

data class Book(
    val name: String,
    val dynasty: Dynasty,
    val author: String,
    val description: String,
    val count: String,
    val icon: Int,
    val isVip: Boolean,
)
