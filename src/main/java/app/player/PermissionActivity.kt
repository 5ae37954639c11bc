/*
 * Base activity that asks for write access to external storage and reports the outcome through
 * onPermissionResult. The result arrives synchronously when access is already granted, and later
 * through permissionLauncher after the system request. When the system says a rationale is due, a
 * dialog offers the app's settings screen instead, and this path does not call onPermissionResult.
 * Dismissing that dialog sets AppSettings.disableBackup to true.
 */
package app.player

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import app.rhyme2.AppSettings
import app.rhyme2.showDialog
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.quavivo.poem.App
import com.quavivo.poem.R

abstract class PermissionActivity<T : ViewBinding> : BindingActivity<T>() {
    companion object {
        const val NO_REQUEST_CODE = 0
    }

    /**
     * The launcher is registered in a field initializer, during construction. Activity Result
     * launchers must be registered before the activity reaches STARTED, or registration throws.
     */
    val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    open fun showPermissionRationale() {
        val title = getString(R.string.permission_needed)
        val message = getString(R.string.read_write_permission)
        val positiveText = getString(R.string.goto_app_settings)
        val negativeText = getString(R.string.cancel)
        showDialog(
            this, title, message, positiveText, negativeText,
            onDismiss = DismissRationaleAction,
            onPositiveClick = { dialog ->
                // Open app settings if user chooses to do so
                openAppSettings()
                dialog.dismiss()
            }
        )
    }

    abstract fun onPermissionResult(granted: Boolean)
    /**
     * Checks run in order: already granted, then rationale, then system request. The rationale
     * check only matters after an earlier denial.
     */
    fun requestStoragePermission() {
        when {
            ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED -> {
                // Permission is already granted, proceed with your app logic
                onPermissionResult(true)
            }

            shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE) -> {
                // Show rationale and guide the user to app settings
                showPermissionRationale()
            }

            else -> {
                // Request permission using the new Activity Result APIs
                permissionLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }
    }

    /**
     * Stateless, so a single object serves as every rationale dialog's onDismiss action.
     */
    private object DismissRationaleAction : (AlertDialog) -> Unit {
        override fun invoke(dialog: AlertDialog) {
            AppSettings.disableBackup = true
            dialog.dismiss()
        }
    }

    fun openAppSettings() {
        // Create an Intent to open app settings
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package scheme with this app's package name selects the app's own details page in
        // system settings.
        val uri = Uri.fromParts("package", App.instance.packageName, null)
        intent.data = uri

        // Start the activity
        startActivity(intent)
    }
}
