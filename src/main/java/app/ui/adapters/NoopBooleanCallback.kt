/*
 * Shared callback that ignores the Boolean it is given.
 */
package app.ui.adapters

object NoopBooleanCallback : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {}
}
