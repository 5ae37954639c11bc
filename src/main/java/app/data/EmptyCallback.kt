/*
 * A shared no-op callback whose invocation has no effect at all.
 */
package app.data

object EmptyCallback : () -> Unit {
    override fun invoke() {

    }
}
