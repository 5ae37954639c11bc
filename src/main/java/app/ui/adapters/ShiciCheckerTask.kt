/*
 * Runnable that calls back into ShiciCheckerActivity when posted: mode 0 runs updateCipaiViews,
 * and any other mode runs performCheck.
 */
package app.ui.adapters

import com.quavivo.poem.ui.tools.ShiciCheckerActivity

class ShiciCheckerTask(
    private val activity: ShiciCheckerActivity,
    private val mode: Int,
) : Runnable {

    override fun run() {
        when (mode) {
            0 -> {
                activity.updateCipaiViews()
            }
            else -> {
                activity.performCheck()
            }
        }
    }

}
