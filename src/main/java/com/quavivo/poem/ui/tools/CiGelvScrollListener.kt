/*
 * Collapses the activity's description once a downward scroll moves past the top layout's height;
 * upward scrolls change nothing.
 */
package com.quavivo.poem.ui.tools

class CiGelvScrollListener(val activity: CiGelvActivity) : (Int, Int) -> Unit {
    override fun invoke(newY: Int, oldY: Int) {
        if (newY > oldY) {
            if (newY > activity.binding.topLayout.height) {
                if (activity.isDescriptionVisible()) activity.toggleDescription(false)
            }
        }
    }
}
