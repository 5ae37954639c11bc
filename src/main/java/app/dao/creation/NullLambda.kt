/*
 * A shared lambda that takes no arguments and always returns null.
 */
package app.dao.creation

val NullLambda: () -> Any? = { null }
