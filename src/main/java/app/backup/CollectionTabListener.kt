package app.backup

import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.ui.dashboard.CollectionActivity

class CollectionTabListener(val activity: CollectionActivity): TabLayout.OnTabSelectedListener {
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }
    override fun onTabSelected(tab: TabLayout.Tab) {
        // currentTab is set first, so showCollectionList draws the newly selected tab.
        activity.currentTab = activity.tabTitles[tab.position]
        activity.showCollectionList()
    }
    override fun onTabReselected(tab: TabLayout.Tab?) {
        // A new search reselects its results tab; its list is drawn again.
        activity.showCollectionList()
    }
}
