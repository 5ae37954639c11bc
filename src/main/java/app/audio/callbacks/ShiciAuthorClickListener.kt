/*
 * Handles clicks on ShiciAuthorActivity controls, and the action code fixed at construction picks
 * the behaviour: 0 expands the author description, 1 toggles the article list and swaps the second
 * button's icon, and any other code shows a popup with the author's name in the activity's
 * version.
 */
package app.audio.callbacks

import android.view.View
import app.rhyme2.getStringById
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showTextPopupMenu
import com.quavivo.poem.R
import com.quavivo.poem.ui.shici.ShiciAuthorActivity

class ShiciAuthorClickListener(val activity: ShiciAuthorActivity,
                               val action : Int
) : View.OnClickListener {
    override fun onClick(view: View) {
        with(activity) {
            when (action) {
                0 -> {
                    toggleDescription(true)
                }
                1 -> {
                    // Toggle the article list and switch the button icon to match.
                    val showingIntro = binding.articleRecyclerView.visibility != View.VISIBLE
                    binding.secondButton.setIconResource(if (showingIntro) 2131165361 else 2131165435)
                    binding.articleRecyclerView.setVisibleOrGone(showingIntro)
                }
                else -> {
                    // Every code other than 0 and 1, negatives included, lands here; the author
                    // and name strings are joined before the colon.
                    showTextPopupMenu(binding.overflowMenu, getStringById(R.string.author) + getStringById(
                            R.string.name) + ":" + author.getName(version))
                }
            }
        }
    }
}
