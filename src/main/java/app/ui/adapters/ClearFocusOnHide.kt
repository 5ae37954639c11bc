/*
 * A function object that clears focus from the owner's checkText whenever it is invoked with
 * false.
 */
package app.ui.adapters

class ClearFocusOnHide(private val owner: InputState) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        if (!visible) owner.checkText.clearFocus()
    }
}
