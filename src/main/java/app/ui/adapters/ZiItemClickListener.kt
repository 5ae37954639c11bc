package app.ui.adapters

import android.view.View
import app.ui.binding.TwoTextsBinding

/**
 * 字項點擊監聽器：代理點擊事件到特定視圖。
 * Zi item click listener: Proxies clicks to specific views.
 */
class ZiItemClickListener(
    private val binding: TwoTextsBinding,
    private val code: Int
) : View.OnClickListener {

    /**
     * A code of 0 forwards the click to the row root; any other value forwards it to firstText.
     */
    override fun onClick(v: View) {
        when (code) {
            0 -> {
                binding.root.performClick()
            }
            else -> {
                binding.firstText.performClick()
            }
        }
    }
}
