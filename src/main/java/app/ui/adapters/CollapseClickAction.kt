/*
 * Callback that clicks the owner's collapse button unless the owner's index is zero.
 */
package app.ui.adapters

class CollapseClickAction(
    owner: InputState
) : () -> Unit {
    private val owner: InputState = owner

    override fun invoke() {
        if (owner.index != 0) {
            owner.btnCollapse.performClick()
        }
    }
}
