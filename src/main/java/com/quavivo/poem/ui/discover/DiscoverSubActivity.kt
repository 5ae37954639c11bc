/*
 * Shows a titled list of discover chapters handed over by the launching intent. onCreate inflates
 * the button-list layout and decodes the chapter list from a JSON string extra keyed by the
 * DiscoverChapter simple name. It then sets the header from the "WebTitle" extra and wires the
 * button to a ClickHandler before calling setupContents.
 */
package com.quavivo.poem.ui.discover

import app.solredor.ui.ChapterListAdapter
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.ui.view.NewBaseActivity
import app.ui.binding.ButtonListBinding
import app.handlers.ClickHandler
import app.json.JsonUtils
import app.rhyme2.setVisibleOrInvisible

class DiscoverSubActivity : NewBaseActivity() {
    companion object {

        const val DEFAULT_VALUE = 0
    }

    lateinit var binding: ButtonListBinding
    lateinit var chapters: List<DiscoverChapter>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ButtonListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The `!!` throws if the activity is started with no extras bundle at all.
        val json = intent.extras!!.getString(DiscoverChapter::class.simpleName)
        chapters = JsonUtils.parseList(json, DiscoverChapter::class.java)
        val webTitle = intent.extras!!.getString("WebTitle")
        binding.textView.text = webTitle
        binding.button.setOnClickListener(ClickHandler(this))
        setupContents()
    }

    /**
     * Must run after chapters is assigned, since reading the lateinit property earlier throws.
     */
    fun setupContents() {
        val textSizes = arrayOf(19f, 18f)
        binding.discoverContents.adapter = ChapterListAdapter(this, chapters, textSizes)
        binding.discoverContents.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.discoverContents.setVisibleOrInvisible(true)
    }
}
