package com.quavivo.poem.ui.tools

import com.google.android.material.tabs.TabLayout

class JianhuaziTabListener(val owner: JianhuaziItemActivity.ReferenceAdapterHolder.TabOwner): TabLayout.d {
    override fun a(tab: TabLayout.f?) {
    }

    override fun b(tab: TabLayout.f?) {
    }

    /**
     * Only this callback reaches the owner. a and b do nothing.
     */
    override fun c(tab: TabLayout.f) {
        owner.onTabChosen(tab.e)
    }
}
