/*
 * Hosts SearchFragment in a FrameLayout built in code with id 1. The fragment is added only when
 * there is no saved state, since after recreation the fragment manager restores it into the same
 * container id.
 */
package com.quavivo.poem.ui.home

import android.os.Bundle
import android.widget.FrameLayout
import com.quavivo.poem.ui.view.NewBaseActivity
import ui.searchsettings.SearchFragment

class YunDianSearchActivity : NewBaseActivity() {
    /**
     * A fresh instance is made with each activity but is only attached on first creation.
     */
    private val searchFragment = SearchFragment()
    private val containerId = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val frameLayout = FrameLayout(this).apply {
            id = containerId
        }
        setContentView(frameLayout, FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        ))

        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(containerId, searchFragment)
                .commit()
        }
    }

}
