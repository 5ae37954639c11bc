/*
 * Turns the keyboard's search action in a text field into the owning screen's search call. Each
 * public constructor pairs one owner type with a fixed kind, and the private primary constructor
 * rules out any other pairing, so the cast in each branch of onEditorAction matches the owner the
 * listener was built with.
 */
package app.solredor.ui

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.audio.callbacks.PoemListFragment
import com.quavivo.poem.ui.tools.DictActivity
import com.quavivo.poem.ui.tools.KangxiDictActivity
import com.quavivo.poem.ui.view.SearchBarView

// One listener shared by several screens; kind selects the owner's search action.
class EditorActionListener private constructor(
    private val kind: Int,
    private val owner: Any,
) : TextView.OnEditorActionListener {
    constructor(fragment: SearchFragment) : this(0, fragment)
    /**
     * This SearchFragment is the one in ui.searchsettings, a different class from the same-named
     * SearchFragment of kind 0; both expose performSearch.
     */
    constructor(fragment: ui.searchsettings.SearchFragment) : this(1, fragment)
    constructor(fragment: PoemListFragment) : this(2, fragment)
    constructor(activity: DictActivity) : this(3, activity)
    constructor(activity: KangxiDictActivity) : this(4, activity)
    constructor(view: SearchBarView) : this(5, view)

    /**
     * Returns true, consuming the action, only for IME_ACTION_SEARCH; for any other action it
     * returns false and leaves the TextView's default handling in place.
     */
    override fun onEditorAction(v: TextView, actionId: Int, event: KeyEvent?): Boolean {
        return when (kind) {
            0 -> {
                val target = owner as SearchFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    target.performSearch()
                    true
                } else {
                    false
                }
            }
            1 -> {
                val target = owner as ui.searchsettings.SearchFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    target.performSearch()
                    true
                } else {
                    false
                }
            }
            2 -> {
                val target = owner as PoemListFragment
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    target.performSearch()
                    true
                } else {
                    false
                }
            }
            3 -> {
                val target = owner as DictActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // DictActivity's search takes one argument, which is always null here.
                    target.search(null)
                    true
                } else {
                    false
                }
            }
            4 -> {
                val target = owner as KangxiDictActivity
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    target.submitSearch()
                    true
                } else {
                    false
                }
            }
            else -> {
                val target = owner as SearchBarView
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Instead of calling a search method, the bar fires its own search button, so
                    // that button's click handler also runs for the keyboard action.
                    target.binding.searchButton.performClick()
                    true
                } else {
                    false
                }
            }
        }
    }

}
