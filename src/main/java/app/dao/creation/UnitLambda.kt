/*
 * A shared no-argument lambda that does nothing, usable wherever a callback is required.
 */
package app.dao.creation

val UnitLambda: () -> Unit = {}
