/*
 * Callback that receives the selected choice text and its position.
 */
package app.player

interface ChoiceListener {
    fun onChoiceSelected(choice: String, position: Int)
}
