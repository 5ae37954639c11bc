/*
 * Gives a LinearLayout its own lifecycle, so observers can tie work to the view. Attaching to a
 * window moves the lifecycle to CREATED. Window visibility then starts and resumes it, or pauses
 * and stops it, and detaching ends it at DESTROYED. The registry is created on first access.
 */
package app.player

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class LifecycleLinearLayout(context: Context?, attrs: AttributeSet?) : LinearLayout(context, attrs), LifecycleOwner {
    private val registryLazy = lazy { LifecycleRegistry(this) }
    private val registry: LifecycleRegistry
        get() = registryLazy.value
    override val lifecycle: Lifecycle
        get() = registry

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Setting the state directly lets the registry go straight from INITIALIZED to CREATED on
        // attach.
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
                // START is sent before RESUME, so observers see STARTED and then RESUMED.
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }
            View.INVISIBLE, View.GONE -> {
                // This reverses the visible case, stepping from RESUMED down through STARTED to
                // CREATED.
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }
        }
    }

}
