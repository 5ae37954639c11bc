/*
 * Resets shared popup state when a PopupWindow closes. It clears the helper's current popup
 * reference and sets the background of the view given at construction, choosing it by the pure
 * Chinese flag.
 */
package app.ui.adapters

import android.view.View
import android.widget.PopupWindow
import com.quavivo.poem.ui.yun.YunCategoryView

internal class YunPopupDismissListener(
    private val parent: View,
    private val isPureChinese: Boolean,
) : PopupWindow.OnDismissListener {
    /**
     * This clears the shared popup reference and restores the parent's background: pure Chinese
     * views get a fresh category background and all others get none.
     */
    override fun onDismiss() {
        YunPopupHelper.currentPopup = null
        parent.background = if (isPureChinese) YunCategoryView.getMatchedBackground() else null
    }
}
