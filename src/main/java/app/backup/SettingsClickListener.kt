/*
 * Opens a screen from the settings fragment according to kind. Kind 0 opens the user screen when
 * the stored login flag is set and the login screen otherwise, and any other kind opens the
 * collection screen.
 */
package app.backup

import android.content.Intent
import android.view.View
import app.rhyme2.AppSettings
import com.quavivo.poem.ui.dashboard.CollectionActivity
import com.quavivo.poem.ui.dashboard.LoginActivity
import com.quavivo.poem.ui.dashboard.UserActivity

class SettingsClickListener(private val fragment: SettingsFragment, private val kind: Int) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The flag is read from MMKV on every click and counts as false when it has never
                // been stored.
                if (AppSettings.mmkv.getBoolean("userItem_login", false)) {
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            UserActivity::class.java
                        )
                    )
                } else {
                    fragment.startActivity(
                        Intent(
                            fragment.requireContext(),
                            LoginActivity::class.java
                        )
                    )
                }
            }
            else -> fragment.startActivity(
                Intent(
                    fragment.requireContext(),
                    CollectionActivity::class.java
                )
            )
        }
    }
}
