/*
 * Cancels a Job and suspends until that job has fully completed.
 */
package app.player

import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin

suspend fun Job.loadRepository() = cancelAndJoin()
