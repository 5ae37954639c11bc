/*
 * Receives one SettingRow result; as a fun interface it accepts lambdas.
 */
package app.backup

import app.ui.adapters.SettingRow

fun interface ResultCallback {
    fun onResult(result: SettingRow)
}
