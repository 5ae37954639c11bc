/*
 * Update prompter that downloads the new APK inside the app when remote settings carry an APK URL,
 * and otherwise falls back to the shared market dialog. promptUpdate shows a confirmation dialog.
 * Its ok action builds an UpdateConfig, may ask for storage permission, checks whether the app can
 * post notifications, then hands the config to DownloadService as an intent extra and dismisses
 * the dialog. The lifecycle hooks do nothing.
 */
package app.pay

import android.app.Activity
import android.app.AppOpsManager
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.os.Build
import android.text.TextUtils
import android.util.Log
import app.rhyme2.AppSettings
import app.rhyme2.getStringById
import app.rhyme2.showAlertDialog
import app.rhyme2.showToast
import com.king.app.updater.UpdateConfig
import com.king.app.updater.service.DownloadService
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.SocialPlatform
import java.lang.reflect.Field
import java.lang.reflect.Method

class DownloadPlatform
    : UpdatePlatform {
    override fun onResume(activity: Activity) {
    }

    override fun onPause(activity: Activity) {
    }

    override fun getPlatform(): SocialPlatform {
        return SocialPlatform.Wechat;
    }

    override fun promptUpdate(context: Context, message: String) {
        // A null config and a null apk field both yield an empty URL, which sends the call to the
        // market dialog in the else branch.
        val apkUrl = AppSettings.azureConfig?.apk ?: "";

        val existApkLen = apkUrl.length;
        if (existApkLen > 0) {
            val cancelText = getStringById(R.string.cancel)
            val wechatInstall = getStringById(R.string.update)
            var dialogOK = context.getString(R.string.download_update_app)
            // cancel is null, so only the ok button runs code here. The lambda gets the dialog as
            // it and dismisses it last, after the service is started.
            showAlertDialog(context, message, title = wechatInstall, cancelTitle = cancelText, okTitle = dialogOK, cancel = null, ok = {
                val config = UpdateConfig();
                config.url = apkUrl;

                if (TextUtils.isEmpty(apkUrl)) {
                    throw NullPointerException("Url must not be empty.");
                }

                // Storage permission is requested only from an Activity and only when config.path is
                // non-empty. Any other context skips the request.
                if (context is Activity) {
                    if (!TextUtils.isEmpty(config.path)) {
                        val activity = context;
                        val readPerm = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.READ_EXTERNAL_STORAGE);
                        val writePerm = ContextCompat.checkSelfPermission(activity, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                        if (readPerm != PackageManager.PERMISSION_GRANTED || writePerm != PackageManager.PERMISSION_GRANTED) {
                            // requestPermissions returns at once, so the download below starts
                            // without waiting for the user's answer. 102 is the request code the
                            // activity's result callback would receive.
                            ActivityCompat.requestPermissions(activity, arrayOf(
                                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
                                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE, ),
                                    102);
                        }
                    }
                }


                var notificationEnabled = false;

                if (config.isShowNotification) {
                    // On O and above a channel importance of NONE means notifications are off
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O
                            || (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).importance != NotificationManager.IMPORTANCE_NONE) {
                        // The notification op is checked through hidden AppOpsManager members
                        // reached by reflection, keyed by this app's uid and package name.
                        val manager: AppOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager;
                        val applicationInfo: ApplicationInfo = context.applicationInfo
                        val pkg: String = context.applicationContext.packageName
                        val uid: Int = applicationInfo.uid
                        try {
                            val clazz = Class.forName(AppOpsManager::class.java.getName())

                            val checkOpNoThrowMethod: Method = clazz.getMethod("checkOpNoThrow", Int::class.java, Int::class.java, String::class.java)
                            val opPostNotificationValue: Field = clazz.getDeclaredField("OP_POST_NOTIFICATION")

                            // For a static field, Field.get ignores its argument, so the value
                            // read here is the op code itself.
                            val value = opPostNotificationValue.get(Int::class.javaObjectType) as Int
                            // Only MODE_ALLOWED counts as enabled. Any other mode returned by the
                            // check leaves notifications treated as off.
                            notificationEnabled = checkOpNoThrowMethod.invoke(manager, value, uid, pkg) as Int == AppOpsManager.MODE_ALLOWED;

                        } catch (e: Exception) {
                            e.printStackTrace();
                            // Any reflection failure, such as a missing method or field or a
                            // blocked hidden API, is treated as notifications being disabled.
                            notificationEnabled = false;
                        }
                    }

                    // Disabled notifications only produce a log warning, and the download still
                    // starts below.
                    if (!notificationEnabled) {
                        Log.w("AppUpdater", "Notification permission not enabled.");
                    }
                }

                val service = Intent(context, DownloadService::class.java);
                service.putExtra("app_update_config", config);
                context.startService(service);
                showToast(context, "后台开始下载更新...");
                it.dismiss();
            });
        } else {
            // Without an APK URL there is nothing to download, so the user is sent to the app
            // market instead.
            UpdatePlatform.WechatPrompt.showWechatPrompt(context, message)
        }
    }
}
