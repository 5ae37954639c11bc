/*
 * Lists the tabs in display order, each with its title string; only Search sets isSearch, and the
 * companion gives Work and Author second names.
 */
package com.quavivo.poem.ui.shici

import androidx.annotation.StringRes
import com.quavivo.poem.R

enum class ShiciTab(
    @StringRes val titleRes: Int, val isSearch: Boolean = false
) {
    Recommendation(R.string.tab_recommend),
    Work(R.string.tab_poem),
    Author(R.string.tab_author),
    Discover(R.string.tab_discover),
    Search(R.string.tab_search, true);

    companion object {
        /** Navigation's names for the works and authors tabs. */
        val Verses = Work
        val Authors = Author
    }
}
