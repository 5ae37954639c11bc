package com.quavivo.poem.ui.tools

import com.google.android.material.tabs.TabLayout

class JianhuaziTabListener(val owner: JianhuaziItemActivity.ReferenceAdapterHolder.TabOwner): TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab?) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    /**
     * Only this callback reaches the owner. onTabSelected and onTabUnselected do nothing.
     */
    override fun onTabReselected(tab: TabLayout.Tab) {
        owner.onTabChosen(tab.position)
    }
}
