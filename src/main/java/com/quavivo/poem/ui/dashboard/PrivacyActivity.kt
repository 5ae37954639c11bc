/*
 * Shows the privacy policy as HTML in a scrolling view, with button clicks handed to a
 * ClickHandler built with this activity.
 */
package com.quavivo.poem.ui.dashboard

import android.os.Bundle
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.FileUtils
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.AppSettings
import app.rhyme2.setHtmlText
import app.ui.binding.ButtonTextScrollBinding
import app.handlers.ClickHandler

class PrivacyActivity : NewBaseActivity() {
    lateinit var binding: ButtonTextScrollBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonTextScrollBinding.inflate(layoutInflater)
        setContentView(binding.rootView)
        binding.button.setOnClickListener(ClickHandler(this))
        // Both the simplified and traditional raw texts are read on every create, and the resolved
        // version then picks which one is displayed.
        binding.contents.setHtmlText(AppSettings.getResolvedVersion().getValue(
            FileUtils.readRawResource(App.instance, R.raw.privacy_sc),
            FileUtils.readRawResource(App.instance, R.raw.privacy_tr)
        ))
    }

    companion object {
        const val REQUEST_CODE = 0

    }
}
