/*
 * Shows an HTML page whose title and markup arrive as the "title" and "html" intent extras. The
 * title also labels the page and is handed to the overflow menu's DispatchClickListener. The
 * layout is set after NewBaseActivity's onCreate has run.
 */
package com.quavivo.poem.ui.view

import android.os.Bundle
import com.quavivo.poem.R
import app.rhyme2.FontProvider
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.ui.binding.ButtonCardBinding
import app.player.DispatchClickListener

class HtmlActivity : NewBaseActivity() {
    companion object {
        const val DEFAULT_CODE = 0
    }
    lateinit var binding: ButtonCardBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonCardBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Both extras are required: if either is missing, the !! operators throw.
        val title = intent.extras!!["title"]!!.toString()
        val html = intent.extras!!["html"]!!.toString()
        // Only the page whose title equals R.string.reading gets FontProvider.getNaunmMyeongjo() for
        // its body.
        if (title == getStringById(R.string.reading)) {
            binding.txtHtml.typeface = FontProvider.getNaunmMyeongjo()
        }
        binding.titleText.text = title
        binding.txtHtml.setHtmlText(html)
        binding.overflowMenu.setOnClickListener(DispatchClickListener(this, title))
    }
}
