/*
 * Shows an about screen. On creation it sets a fixed version label and chooses one of two
 * HTML-formatted texts based on the resolved script setting. It renders that text into the
 * contents view and attaches a click handler to the subtitle. An activity-result launcher is also
 * registered when the object is built, and its results are routed to a CallbackDispatcher bound to
 * this activity.
 */
package com.quavivo.poem.ui.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.callbacks.CallbackDispatcher
import app.handlers.ClickHandler
import app.player.BindingActivity
import app.rhyme2.AppSettings
import app.rhyme2.setHtmlText
import app.ui.binding.PoemDetailBinding

/**
 * The views actionText, contents and subtitleText come from the inherited binding, and onCreate
 * touches them only after the base class's onCreate has run.
 */
class AboutActivity : BindingActivity<PoemDetailBinding>() {
    // About text in simplified Chinese
    val aboutSimplified: String =
        "\u9752\u5c71\uff0c\u6c5f\u897f\u4eba\uff0c\u81ea\u5e7c\u597d\u53e4\uff0c\u5c45\u6df1\u5733\u4ece\u4e8b\u8f6f\u4ef6\u5f00\u53d1\u30022013\u5e74\u59cb\u5b66\u8bcd\uff0c\u6b21\u5e74\u5b66\u8bd7\uff0c\u6e38\u5b66\u4e8e\u6df1\u5733\u56fe\u4e66\u9986\u4e0e\u8bb2\u5ea7\uff0c\u7565\u6709\u6240\u5f97\uff0c\u66f4\u6709\u5e78\u8d8b\u5ead\u542c\u6559\u4e8e\u5f90\u664b\u5982\u5148\u751f\u7b49\u540d\u5e08\u4e4b\u8bd7\u8bcd\u516c\u5f00\u8bfe\uff0c\u83b7\u76ca\u532a\u6d45\u3002\u5e73\u751f\u601d\u6709\u4e3a\u4e8e\u4e2d\u56fd\u4f20\u7edf\u6587\u5316\uff0c\u6b64\u97f5\u5178\u4e4b\u6240\u4ee5\u51fa\u4e5f\u3002\u82e5\u97f5\u5178\u4e8e\u8bd7\u8bcd\u540c\u9053\u8005\u6709\u6240\u52a9\u76ca\uff0c\u5219\u706f\u5f71\u5c4f\u524d\uff0c\u952e\u7801\u65e5\u591c\uff0c\u53ef\u582a\u4e3a\u6170\u77e3\u3002<br /><br />\u6797\u9752\u5c71 \u4e8e\u9752\u5c71\u658b<br />2020\u5e7412\u670827\u65e5" // ktlint-disable max-line-length

    // About text in traditional Chinese
    val aboutTraditional: String =
        "\u9752\u5c71\uff0c\u6c5f\u897f\u4eba\uff0c\u81ea\u5e7c\u597d\u53e4\uff0c\u5c45\u6df1\u5733\u5f9e\u4e8b\u8edf\u4ef6\u958b\u767c\u30022013\u5e74\u59cb\u5b78\u8a5e\uff0c\u6b21\u5e74\u5b78\u8a69\uff0c\u904a\u5b78\u65bc\u6df1\u5733\u5716\u66f8\u9928\u8207\u8b1b\u5ea7\uff0c\u7565\u6709\u6240\u5f97\uff0c\u66f4\u6709\u5e78\u8da8\u5ead\u807d\u6559\u65bc\u5f90\u6649\u5982\u5148\u751f\u7b49\u540d\u5e2b\u4e4b\u8a69\u8a5e\u516c\u958b\u8ab2\uff0c\u7372\u76ca\u532a\u6dfa\u3002\u5e73\u751f\u601d\u6709\u70ba\u65bc\u4e2d\u570b\u50b3\u7d71\u6587\u5316\uff0c\u6b64\u97fb\u5178\u4e4b\u6240\u4ee5\u51fa\u4e5f\u3002\u82e5\u97fb\u5178\u65bc\u8a69\u8a5e\u540c\u9053\u8005\u6709\u6240\u52a9\u76ca\uff0c\u5247\u71c8\u5f71\u5c4f\u524d\uff0c\u9375\u78bc\u65e5\u591c\uff0c\u53ef\u582a\u70ba\u6170\u77e3\u3002<br /><br />\u6797\u9752\u5c71 \u65bc\u9752\u5c71\u9f4b<br />2020\u5e7412\u670827\u65e5" // ktlint-disable max-line-length

    /**
     * The launcher is registered as a property initializer because the Activity Result API
     * requires registration before the activity reaches STARTED, and registering later throws.
     */
    val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        CallbackDispatcher(this)
    )


    /**
     * The suppression covers the hard-coded version label, which bypasses string resources.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.actionText.text = "v3.4"
        // Pick the simplified or traditional text according to the current setting
        var text = AppSettings.getResolvedVersion().getValue(
            aboutSimplified,
            aboutTraditional
        )

        // Both texts contain <br /> tags, so the chosen text goes through setHtmlText for markup
        // handling instead of being assigned as plain text.
        setHtmlText(binding.contents, text)
        // The handler receives this activity as its context.
        binding.subtitleText.setOnClickListener(ClickHandler(this))
    }
}
