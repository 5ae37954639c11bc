/*
 * A shared no-op callback for code that needs a lambda but has no action to run.
 */
package app.player

val emptyCallback: () -> Unit = {}
