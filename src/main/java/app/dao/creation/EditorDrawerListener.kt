/*
 * Drawer listener for the editor: when the drawer closes, it runs the view model's pendingAction.
 * Slide, open and state events do nothing.
 */
package app.dao.creation

import android.view.View
import androidx.drawerlayout.widget.DrawerLayout
import com.quavivo.poem.ui.create.EditorActivity

/** Runs the view model's pending command once the drawer closes. */
class EditorDrawerListener(
    private val activity: EditorActivity
) : DrawerLayout.DrawerListener {

    override fun onDrawerSlide(drawerView: View, slideOffset: Float) {}

    override fun onDrawerClosed(drawerView: View) {
        activity.viewModel.pendingAction?.run()
        // Clearing it after the run keeps a later close from repeating the same command.
        activity.viewModel.pendingAction = null
    }

    override fun onDrawerStateChanged(newState: Int) {}

    override fun onDrawerOpened(drawerView: View) {}
}
