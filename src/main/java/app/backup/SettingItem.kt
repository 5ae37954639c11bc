/*
 * Describes one settings row: its label, icon, options, current-selection supplier and select
 * callback.
 */
package app.backup

data class SettingItem(
    val name: String,
    val icon: Int,
    val selected: () -> Any = { Any() },
    val options: List<Any>,
    val selectListener: (Any) -> Unit = {},
    val isMultiOption: Boolean = false
)
