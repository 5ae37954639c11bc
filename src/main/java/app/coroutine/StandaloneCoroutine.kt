/*
 * Runs a suspend block as its own job. The block is created with this coroutine as receiver and
 * completion, so the block's end resumes this coroutine. onStart dispatches it through the
 * context's interceptor. If starting throws, the job is completed with that error, and the error
 * is then rethrown.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

import app.coroutine.internal.resumeCancellable

class StandaloneCoroutine(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> Unit,
) : JobCoroutine(context, false) {
    val continuation: Continuation<Unit> = block.createCoroutineUnintercepted(this, this)

    override fun onStart() {
        try {
            continuation.intercepted().resumeCancellable(Result.success(Unit))
        } catch (e: Throwable) {
            resumeWith(Result.failure(e))
            throw e
        }
    }
}
