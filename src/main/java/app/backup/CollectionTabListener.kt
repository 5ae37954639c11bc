package app.backup

import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.ui.dashboard.CollectionActivity

class CollectionTabListener(val activity: CollectionActivity): TabLayout.d_2 {
    override fun a(tab: TabLayout.f_2?) {
    }
    override fun c(tab: TabLayout.f_2) {
        // currentTab is set first, so showCollectionList draws the newly selected tab.
        activity.currentTab = activity.keys[tab.e]
        activity.showCollectionList()
    }
    override fun b(tab: TabLayout.f_2?) {
    }
}
