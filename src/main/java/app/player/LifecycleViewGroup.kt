/*
 * Gives a plain ViewGroup its own lifecycle owner, on the same pattern as the LinearLayout
 * variant. Window attachment sets CREATED, and becoming visible sends START then RESUME. Becoming
 * invisible or gone sends PAUSE then STOP, and detachment sets DESTROYED. The registry is built on
 * first access.
 */
package app.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class LifecycleViewGroup(context: Context?, attrs: AttributeSet?) : ViewGroup(context, attrs), LifecycleOwner {
    private val registryLazy = lazy { LifecycleRegistry(this) }
    private val registry: LifecycleRegistry
        get() = registryLazy.value
    override val lifecycle: Lifecycle
        get() = registry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The state is assigned directly, so attachment moves the registry from INITIALIZED to
        // CREATED in one step.
        registry.currentState = Lifecycle.State.CREATED
    }
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        registry.currentState = Lifecycle.State.DESTROYED
    }
    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        when (visibility) {
            View.VISIBLE -> {
                // The two events are sent in this order, so the state rises through STARTED to
                // RESUMED.
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            View.INVISIBLE, View.GONE -> {
                // These events step back down from RESUMED through STARTED to CREATED.
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

}
