/*
 * Preview action for WorkPreviewActivity: once DailyLimiter reports the shiciPreviewConstraint
 * limit, it shows the VIP feature dialog with that message. Otherwise it asks for storage
 * permission.
 */
package app.dao.creation

import app.rhyme2.DailyLimiter
import app.rhyme2.getStringById
import app.rhyme2.showVipFeatureDialog
import com.quavivo.poem.R
import com.quavivo.poem.ui.create.WorkPreviewActivity

/** Opens the preview unless its usage limit has been reached. */
class ShiciPreviewAction(
    private val activity: WorkPreviewActivity
) : () -> Unit {

    override fun invoke() {
        if (DailyLimiter.isLimitReached("shiciPreviewConstraint")) {
            activity.showVipFeatureDialog(getStringById(R.string.shiciPreviewConstraint))
        } else {
            activity.requestStoragePermission()
        }
    }
}
