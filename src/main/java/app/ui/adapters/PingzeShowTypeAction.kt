/*
 * Picks how pingze marks are shown for the activity's current genre: a Ci check reads the ci
 * setting, every other genre reads the shi setting, and true means symbols.
 */
package app.ui.adapters

import app.rhyme2.AppSettings
import com.quavivo.poem.ui.common.PingzeShowType
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.tools.ToolsSettingsActivity

class PingzeShowTypeAction(private val activity: ToolsSettingsActivity) : () -> PingzeShowType {
  override fun invoke(): PingzeShowType {
    val show = when (activity.checkType) {
      PoemGenre.Ci -> AppSettings.ciCheckShowSymbol
      else -> AppSettings.shiCheckShowSymbol
    }
    return if (show) PingzeShowType.Symbol else PingzeShowType.Chinese
  }
}
