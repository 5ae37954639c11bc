/*
 * Singleton UpdatePlatform that forwards every call unchanged to one delegate, picked when the
 * object is first initialized. Devices whose manufacturer matches HUAWEI, ignoring case, get
 * DialogPlatform, and all others get DownloadPlatform.
 */
package app.pay

import android.app.Activity
import android.content.Context
import android.os.Build
import com.quavivo.poem.ui.common.SocialPlatform

/** The channel test: Huawei devices get the market-only update prompt and Huawei's pay. */
fun isHuaweiDevice(): Boolean = Build.MANUFACTURER.equals("HUAWEI", ignoreCase = true)

object UpdatePlatformProxy : UpdatePlatform {
    val delegate: UpdatePlatform;
    init  {
        // Chosen once at initialization and never swapped for the rest of the process.
        delegate = if (isHuaweiDevice()) DialogPlatform() else DownloadPlatform();
    }
    override fun onResume(activity: Activity) {
        delegate.onResume(activity);
    }

    override fun onPause(activity: Activity) {
        delegate.onPause(activity);
    }

    override fun getPlatform(): SocialPlatform {
        return delegate.getPlatform()
    }

    override fun promptUpdate(context: Context, message: String) {
        delegate.promptUpdate(context, message);
    }
}
