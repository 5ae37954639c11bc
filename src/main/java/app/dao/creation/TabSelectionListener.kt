package app.dao.creation

import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.ui.create.CreationIndexActivity

/**
 * selection listener for TabLayout
 */
class TabSelectionListener(private val activity: CreationIndexActivity) : TabLayout.OnTabSelectedListener {

    /** A search while the search tab is shown reselects it: its list is rebuilt for the new result. */
    override fun onTabReselected(tab: TabLayout.Tab) = onTabSelected(tab)

    override fun onTabUnselected(tab: TabLayout.Tab) {
        return
    }

    /**
     * Tab position indexes keys, so tab order must match the order of keys.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
        val index = tab.position
        activity.selectedTab = activity.tabTitles[index]
        activity.showWorks()
    }
}
