package app.ui.adapters

import com.quavivo.poem.App
import com.quavivo.poem.R
import v.a_2

/**
 * Icons and tints are loaded once, on first access, from the application context. Every row reuses
 * them.
 */
object ToolIcons {
  val vipIcon = a_2.c_2.b(App.getInstance(), R.drawable.ic_workspace_premium_24dp)
  val vipTint = a_2.b(App.getInstance(), R.color.textColorPrimary)

  val loginIcon = a_2.c_2.b(App.getInstance(), R.drawable.ic_account_circle_24dp)
  val loginTint = a_2.b(App.getInstance(), R.color.material_blue_grey_accent_800)
}
