/*
 * Click listener for the Kangxi dictionary screen. Index 0 opens a text popup anchored at the
 * second button, titled with the search input in brackets. Any other index submits the search.
 */
package app.ui.adapters

import android.view.View
import app.rhyme2.getStringById
import app.rhyme2.showTextPopupMenu
import app.ui.binding.SearchPagerBinding
import com.quavivo.poem.ui.tools.KangxiDictActivity

internal class OverflowClickListener(
    private val activity: KangxiDictActivity,
    private val i: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (i) {
            0 -> {
                activity.run {
                    // The cast throws ClassCastException if the activity's binding is not a
                    // SearchPagerBinding.
                    val searchPagerBinding = binding as SearchPagerBinding
                    showTextPopupMenu(activity,
                        searchPagerBinding.secondButton,
                        getStringById(titleResId) + "[${searchPagerBinding.searchInput.text}]")
                }
            }

            else -> activity.submitSearch()
        }
    }

}
