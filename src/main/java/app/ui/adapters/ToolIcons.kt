/*
 * Holds the badge icons and tints for dictionary rows: a premium icon for logged-in users and an
 * account icon for rows that need login, each loaded once.
 */
package app.ui.adapters

import com.quavivo.poem.App
import com.quavivo.poem.R
import androidx.core.content.ContextCompat

object ToolIcons {
  val vipIcon = ContextCompat.getDrawable(App.instance, R.drawable.ic_workspace_premium_24dp)
  val vipTint = ContextCompat.getColorStateList(App.instance, R.color.textColorPrimary)

  val loginIcon = ContextCompat.getDrawable(App.instance, R.drawable.ic_account_circle_24dp)
  val loginTint = ContextCompat.getColorStateList(App.instance, R.color.material_blue_grey_accent_800)
}
