/*
 * Bundles two lists of item labels and the listener for a choice dialog.
 */
package app.player

class ChoiceDialogData(
    val shortItems: List<String>,
    val longItems: List<String>,
    val listener: ChoiceListener,
)
