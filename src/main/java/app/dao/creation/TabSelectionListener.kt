package app.dao.creation

import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.ui.create.CreationIndexActivity

/**
 * selection listener for TabLayout
 */
class TabSelectionListener(private val activity: CreationIndexActivity) : TabLayout.d_2 {

    override fun a(tab: TabLayout.Tab?) {
        return
    }

    override fun b(tab: TabLayout.Tab?) {
        return
    }

    /**
     * Tab position indexes keys, so tab order must match the order of keys.
     */
    override fun c(tab: TabLayout.Tab) {
        val index = tab.position
        activity.selectedTab = activity.keys[index]
        activity.showContent()
    }
}
