package app.ui.adapters

import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.ui.tools.JianhuaziPairActivity

/**
 * onTabSelected and onTabReselected run identical steps, and onTabUnselected does nothing.
 */
class JianhuaziPairTabListener(val activity: JianhuaziPairActivity,
                               val tabLayout: TabLayout,
                               val indicatorLayout: TabLayout, val offset: Int
    ): TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab?) {
            if (tab == null) return
            activity.applyTabStyle(tabLayout)
            // The indicator row always gets the normal colour for both states and has no
            // indicator, so it never marks a tab.
            indicatorLayout.setTabTextColors(activity.tabNormalColor, activity.tabNormalColor)
            indicatorLayout.setSelectedTabIndicator(null)
            // The page index is the tab's position plus offset. For example, position 2 with offset 1
            // binds page 3.
            activity.showZiItem(tab.position + offset)
        }

        override fun onTabUnselected(tab: TabLayout.Tab?) {
        }

        override fun onTabReselected(tab: TabLayout.Tab?) {
            if (tab == null) return
            activity.applyTabStyle(tabLayout)
            indicatorLayout.setTabTextColors(activity.tabNormalColor, activity.tabNormalColor)
            indicatorLayout.setSelectedTabIndicator(null)
            activity.showZiItem(tab.position + offset)
        }

    }
