/*
 * Handles one of four clicks on a phrase screen, chosen by an action code given at construction.
 * Codes 0 and 1 act on the word in the footer note, and the other codes move between candidates.
 */
package app.solredor.ui

import android.view.View
import app.rhyme2.openWebPage
import app.rhyme2.showTextPopupMenu
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.discover.PhraseActivity

class PhraseClickListener(private val activity: PhraseActivity, private val action: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (action) {
            0 -> {
                showTextPopupMenu(activity, activity.binding.overflowMenu, DiscoverCategory.Phrase.localizedName + "-" + activity.binding.footerNote.text)
            }
            1 -> {
                var word = activity.binding.footerNote.text
                // A missing footer text is replaced with an empty string, so the page URL and
                // title are still built.
                if (word == null) word = ""
                openWebPage(activity, "https://www.zdic.net/hans/" + word, word.toString())
            }
            2 -> {
                activity.scrollToCandidate(activity.clickedIndex - 1)
            }
            else -> {
                activity.scrollToCandidate(activity.clickedIndex + 1)
            }
        }
    }
}
