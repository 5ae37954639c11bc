/*
 * Holds one shared spacing value: 25 dp converted to whole pixels.
 */
package app.adapter

import com.quavivo.poem.ui.common.dpToPxFloat

object LayoutConstants {
    /**
     * 布局间距常量
     */
    val spacingPx = dpToPxFloat(25).toInt()
}
