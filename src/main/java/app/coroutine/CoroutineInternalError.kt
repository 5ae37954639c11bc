/*
 * Error type carrying a coroutine-internal failure with its message and cause.
 */
package app.coroutine

internal class CoroutineInternalError(message: String, cause: Throwable) : Error(message, cause)
