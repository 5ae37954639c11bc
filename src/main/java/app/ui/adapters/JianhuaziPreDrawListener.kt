/*
 * Pre-draw hook that sets JianhuaziPairActivity.maxHeight once the footer has a nonzero laid-out
 * height. The value is the footer height minus 60 dp minus the result list height.
 */
package app.ui.adapters

import android.view.ViewTreeObserver
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.tools.JianhuaziPairActivity

class JianhuaziPreDrawListener(private val activity: JianhuaziPairActivity) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        with(activity) {
            val binding = binding
            // A maxHeight of 0 means it has not been computed yet. For example, a 1000 px footer,
            // 60 dp equal to 180 px, and a 300 px list give 520.
            if (maxHeight == 0 && binding.footerLayout.height > 0) {
                val containerHeight = binding.footerLayout.height - dpToPxFloat(60).toInt()
                maxHeight = containerHeight - binding.resultList.height
            }
            // Returning true lets every frame draw.
            return true
        }
    }
}
