/*
 * Routes a list item click to its screen by a type code: a payment method choice, a package
 * choice, or a page switch in one of two dictionary pagers. Each public constructor fixes the code
 * that matches its activity class, and onClick casts target back according to that code.
 */
package app.backup

import android.view.View
import com.quavivo.poem.ui.dashboard.PayActivity
import com.quavivo.poem.ui.dashboard.VipActivity
import com.quavivo.poem.ui.tools.GuhanyuDictActivity
import com.quavivo.poem.ui.tools.KangxiDictActivity
import app.ui.binding.SearchPagerBinding

/**
 * This constructor is private, so type and target always come from one of the four constructors
 * below. A mismatched pair would make the casts in onClick throw ClassCastException.
 */
class ItemClickListener private constructor(
    private val type: Int,
    val target: Any,
    private val position: Int,
): View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                (target as PayActivity).let {
                    val requestCode = PayActivity.REQUEST_CODE
                    it.selectPayMethod(position)
                }
            }
            1 -> {
                val requestCode = VipActivity.PackageViewHolder.VIEW_TYPE_ITEM
                (target as VipActivity).selectPackage(position)
            }
            // Both dictionary branches expect the activity binding to be a SearchPagerBinding and
            // smooth-scroll its pager to position. Position must therefore be a page index.
            2 -> (target as GuhanyuDictActivity).let {
                val initialTab = GuhanyuDictActivity.INITIAL_TAB
                (it.binding as SearchPagerBinding).pager.setCurrentItem(position, true)
            }
            else -> {
                (target as KangxiDictActivity).let {
                    val initialValue = KangxiDictActivity.INITIAL_VALUE
                    (it.binding as SearchPagerBinding).pager.setCurrentItem(position, true)
                }
            }
        }
    }

    constructor(activity: PayActivity, position: Int):this(0, activity, position)
    constructor(activity: VipActivity, position: Int):this(1, activity, position)
    constructor(activity: GuhanyuDictActivity, position: Int):this(2, activity, position)
    constructor(activity: KangxiDictActivity, position: Int):this(3, activity, position)
}
