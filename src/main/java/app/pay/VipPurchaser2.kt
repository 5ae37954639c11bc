/*
 * Open base class whose purchase does nothing unless a subclass overrides it.
 */
package app.pay

import android.content.Context
import com.quavivo.poem.ui.model.VipPackage

internal open class VipPurchaser2 {
    open fun purchase(context: Context, vipPackage: VipPackage) {
    }

}
