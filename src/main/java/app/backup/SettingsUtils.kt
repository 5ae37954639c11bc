/*
 * Turns a setting option into its display text: a ChineseVersion gives its settingName, a
 * SettingRow its title, and anything else an empty string. It also holds a list of four resource
 * ids, built on first access.
 */
package app.backup

import app.ui.adapters.SettingRow
import com.quavivo.poem.data.ChineseVersion

object SettingsUtils {
    val iconIds by lazy(IconIdsProvider::invoke)

    fun getDisplayName(value: Any): String {
        return when (value) {
            is ChineseVersion -> value.settingName
            is SettingRow -> value.title
            else -> ""
        }
    }

    internal object IconIdsProvider : () -> List<Int> {
        override fun invoke(): List<Int> {
            return listOf(
                2131034216,
                2131034486,
                2131034206,
                2131034299
            )
        }
    }
}
