/*
 * Base for coroutines that serve as their own Job. The context is the parent context plus this
 * object, and the parent job comes from the AudioJob key when initParentJob is set. resumeWith
 * turns the body's result into a completion state. afterResume, which forwards to afterCompletion
 * by default, runs unless that state is COMPLETING_WAITING. Exceptions from completion handlers go
 * to CoroutineLauncher.handleException with this context.
 */
package app.coroutine

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

abstract class AbstractCoroutine<in T>(
    parentContext: CoroutineContext,
    initParentJob: Boolean,
    active: Boolean
) : JobSupport(active), Continuation<T>, CoroutineScope {

    init {
        if (initParentJob) initParentJob(parentContext[AudioJob])
    }

    final override val context: CoroutineContext = parentContext + this

    override val coroutineContext: CoroutineContext get() = context

    override val isActive: Boolean get() = super.isActive

    override fun nameString(): String {
        DebugFlags.enabled
        return super.nameString()
    }

    override fun cancellationExceptionMessage(): String = "${javaClass.simpleName} was cancelled"

    final override fun onCompletionInternal(state: Any?) {
        if (state is CompletedExceptionally) {
            state.cause
            state.handled
        }
    }

    open fun afterResume(state: Any?) {
        afterCompletion(state)
    }

    final override fun resumeWith(result: Result<T>) {
        val state = makeCompletingOnce(toState(result, null))
        if (state === JobStates.COMPLETING_WAITING) return
        afterResume(state)
    }

    final override fun handleOnCompletionException(exception: Throwable) {
        CoroutineLauncher.handleException(context, exception)
    }
}
