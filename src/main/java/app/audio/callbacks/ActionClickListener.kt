package app.audio.callbacks

import android.view.View

/**
 * Click handler of the fragment: mode 0 starts the search, any other mode
 * posts the follow-up action to the action button.
 */
class ActionClickListener(private val fragment: SearchFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // Other modes post the action, so it runs on a later main-thread pass, not inside this
        // click.
        when (mode) {
            0 -> fragment.performSearch()
            else -> fragment.binding.actionButton.post { fragment.animateSearchBox(true) }
        }
    }
}
