/*
 * Lets a suspending call decide whether it suspends, racing getResult against completion on one
 * atomic field. If completion wins, getResult returns the value directly. If getResult wins, it
 * returns COROUTINE_SUSPENDED, and afterResume later resumes the waiting continuation through its
 * interceptor. Each side may act only once: a second call of either one fails with an error.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater

import app.coroutine.internal.ScopeCoroutine
import app.coroutine.internal.resumeCancellable

class SuspendDecisionContinuation<T>(
    context: CoroutineContext,
    completion: Continuation<T>,
): ScopeCoroutine<T>(context, completion) {

    companion object {
        /**
         * AtomicIntegerFieldUpdater needs a volatile int field named exactly _decision in this
         * class.
         */
        val DECISION_UPDATER = AtomicIntegerFieldUpdater.newUpdater(
            SuspendDecisionContinuation::class.java, "_decision")
    }

    // 0: undecided, 1: suspended, 2: resumed
    @Volatile
    private var _decision = 0

    override fun afterCompletion(state: Any?) = afterResume(state)

    override fun afterResume(state: Any?) {
        while (true) {
            when (_decision) {
                0 -> if (DECISION_UPDATER.compareAndSet(this, 0, 2)) return
                1 -> {
                    continuation.intercepted()
                        .resumeCancellable(
                            recoverResult(state, continuation)
                        )
                    return
                }
                else -> error("Already resumed")
            }
        }
    }

    fun getResult(): Any? {
        while (true) {
            when (_decision) {
                // A failed compare-and-set means completion has just set the field to 2, so the
                // loop rereads it and takes the value.
                0 -> if (DECISION_UPDATER.compareAndSet(this, 0, 1)) return COROUTINE_SUSPENDED
                2 -> {
                    // A boxed state is unwrapped, and an exceptional completion is rethrown to the
                    // caller instead of being returned.
                    var value = state
                    val box = value as? StateBox
                    if (box != null) value = box.state
                    if (value is CompletedExceptionally) throw value.cause
                    return value
                }
                else -> error("Already suspended")
            }
        }
    }
}
