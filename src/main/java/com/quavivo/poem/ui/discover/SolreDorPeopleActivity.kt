/*
 * Shows one author's page: name, collapsible biography and a list of that author's works. onCreate
 * reads the author name and an optional Chinese version from the intent and wires the click
 * listeners. It then loads the author record and works on the IO dispatcher and fills the views
 * back on the main thread. toggleDesc expands or collapses the biography area, either instantly or
 * animated, and keeps the arrow icon and separator in step with the target state.
 */
package com.quavivo.poem.ui.discover

import app.solredor.ui.SolreDorAdapter
import app.solredor.ui.SolreDorScrollListener
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.model.SolreDor
import com.quavivo.poem.ui.view.NewBaseActivity
import app.data.SolreDorDatabaseHolder
import app.data.WorkRepository
import app.ui.binding.ScrollableScreenBinding
import app.handlers.ClickDispatchListener
import app.handlers.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rhyme2.AppSettings
import app.rhyme2.animateHeight
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.setViewHeight
import app.rhyme2.setVisibleOrGone

class SolreDorPeopleActivity : NewBaseActivity() {
    companion object {

        const val DEFAULT_OFFSET = 0
    }

    /**
     * Set when the activity object is constructed, before any lifecycle callback runs.
     */
    init {
        themeColor = R.color.theme_people
    }
    lateinit var binding: ScrollableScreenBinding
    lateinit var version: ChineseVersion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollableScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The author name is a required String extra under the SolreDor simple name; the `!!` throws
        // if the activity starts with no extras at all.
        val author = intent.extras!!.get(SolreDor::class.simpleName) as String
        // The version extra is optional; if it is absent or null, the app's resolved version
        // setting is used instead.
        version = (intent.extras!!.get(ChineseVersion::class.simpleName) as ChineseVersion?)
            ?: AppSettings.getResolvedVersion()
        binding.title.text = author
        updateCollectIcon()
        binding.button2.setOnClickListener(ClickDispatchListener(this, author))
        binding.contentLayout.setOnClickListener(ClickHandler(this))
        // Both database lookups run off the main thread, and views are touched only after
        // switching back to Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val authorInfo = WorkRepository.getDao().findAuthorByName(author)
            val solreDorList = SolreDorDatabaseHolder.getDao().findSolreDorByAuthor(author)
            withContext(Dispatchers.Main) {

                // Header is the label followed by the count in small text; twelve works give
                // "<label> <small>(12)</small>".
                binding.solredorTitle.setHtmlText(StringBuilder()
                    .append(getStringById(R.string.all_dianGus))
                    .append(" <small>(")
                    .append("${solreDorList.size}")
                    .append(")</small>")
                    .toString())

                // With no author record the empty-result string is shown; otherwise the intro is
                // indented with two full-width spaces.
                val desc = authorInfo?.let {
                    "<span>　　</span>${authorInfo.getIntro(version)}"
                } ?: getStringById(R.string.app_empty_search_result)
                binding.description.setHtmlText(desc)

                // The list is set up only once the data has arrived, so the adapter is created
                // with the loaded works.
                binding.recyclerView.addItemDecoration(createEmptyLayoutParams())
                binding.recyclerView.layoutManager = LinearLayoutManager(this@SolreDorPeopleActivity,
                    RecyclerView.VERTICAL, false)
                binding.recyclerView.adapter = SolreDorAdapter(this@SolreDorPeopleActivity, solreDorList)
                binding.recyclerView.addOnScrollListener(SolreDorScrollListener(this@SolreDorPeopleActivity))
            }
        }

    }

    /**
     * The collect target is the displayed title, which holds the author name set in onCreate.
     */
    override fun createCollectTarget(): Any {
        return binding.title.text
    }

    /**
     * Uses the measured height, so before the first layout pass this reads 0 and the area counts
     * as collapsed.
     */
    fun isDescExpanded() = binding.scrollerDesc.height > 0

    var origHeight: Int = 0
    fun toggleDesc(skipAnimation: Boolean) {
        // isExpand is the target state: true when the description is currently collapsed.
        val isExpand = !isDescExpanded()
        // Remember the expanded height once so it can be restored later
        if (origHeight == 0) {
            origHeight = binding.scrollerDesc.height
        }
        binding.button1.setIconResource(if (isExpand) R.drawable.expand_less_24px else R.drawable.expand_more_24px)
        binding.separatorMiddle.setVisibleOrGone(!isExpand)
        // The instant path sets the height and forces a relayout. The animated path passes the
        // inverse flag, so collapsing calls animateHeight(true, 0).
        if (skipAnimation) {
            val scrollView = binding.scrollerDesc
            setViewHeight(scrollView, if (isExpand) {
                origHeight
            } else {
                0
            })
            scrollView.requestLayout()
        } else {
            binding.scrollerDesc.animateHeight(!isExpand, if (isExpand) origHeight else 0)
        }

    }
}
