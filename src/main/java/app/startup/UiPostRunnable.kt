/*
 * A single Runnable that performs one of four UI actions, chosen by which public constructor built
 * it. The actions are updating splash progress, scrolling to a phrase candidate, checking a Kangxi
 * radical toggle, or selecting a Linyun item. The private kind code stored alongside the owner
 * decides which cast and call run() makes.
 */
package app.startup

import com.quavivo.poem.SplashActivity
import com.quavivo.poem.ui.discover.PhraseActivity
import com.quavivo.poem.ui.tools.KangxiDictActivity
import com.quavivo.poem.ui.tools.LinyunActivity
import app.ui.binding.SearchPagerBinding

class UiPostRunnable private constructor(
    private val kind: Int,
    private val value: Int,
    private val owner: Any,
) : Runnable {
    constructor(progress: Int, activity: SplashActivity) : this(0, progress, activity)
    constructor(activity: PhraseActivity, index: Int) : this(1, index, activity)
    constructor(activity: KangxiDictActivity, radicalIndex: Int) : this(2, radicalIndex, activity)
    constructor(activity: LinyunActivity, index: Int) : this(3, index, activity)

    /**
     * Each public constructor pairs its kind with a matching owner type, so the casts hold; any
     * kind other than 0, 1 or 2 takes the Linyun branch.
     */
    override fun run() {
        when (kind) {
            0 -> {
                val sp = owner as SplashActivity
                // Progress only moves forward
                if (value.toFloat() > sp.binding.progressBar.progress) {
                    sp.binding.progressBar.setProgress(value)
                }
            }
            1 -> (owner as PhraseActivity).scrollToCandidate(value)
            2 -> {
                // Toggle ids are offset from idBase; for example, value 3 checks the button with
                // id idBase + 3.
                val kangxi = owner as KangxiDictActivity
                (kangxi.binding as SearchPagerBinding).groupToggle.check(kangxi.idBase + value)
            }
            else -> (owner as LinyunActivity).selectItem(value)
        }
    }
}
