/*
 * Shows one author's details. On creation it reads the author and their works on the IO dispatcher
 * from one of two data sources, groups the works by kind, then moves to the main thread to fill
 * the header, description, click listeners and sectioned list. author and worksByKind are only
 * filled inside that coroutine. toggleDescription collapses or restores the description panel,
 * using the height it remembered.
 */
package com.quavivo.poem.ui.shici

import app.audio.callbacks.SectionAdapter
import app.audio.callbacks.ShiciAuthorClickListener
import app.audio.callbacks.ShiciAuthorScrollListener
import app.audio.callbacks.ShiciRepository
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.Authors
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.view.NewBaseActivity
import com.quavivo.poem.ui.view.OverscrollListenerLinearLayoutManager
import app.data.SolreDorDatabaseHolder
import app.data.WorkRepository
import app.ui.binding.DetailScreenBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rhyme2.AppSettings
import app.rhyme2.animateHeight
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.setViewHeight
import app.rhyme2.setVisibleOrGone

class ShiciAuthorActivity : NewBaseActivity() {
    init {
        themeColor = R.color.shiciAuthorBaseColor
    }

    lateinit var author: Authors
    lateinit var version: ChineseVersion
    /**
     * Natural height of the description panel, captured on the first toggle; stays 0 until a
     * toggle sees a non-zero height.
     */
    private var descriptionHeight = 0
    private var useLegacyData = false
    /**
     * Section title to works. Insertion order follows WorkKind.values(), so sections appear in
     * enum order and kinds with no works are left out.
     */
    private val worksByKind = LinkedHashMap<String, List<Works>>()
    lateinit var binding: DetailScreenBinding

    /**
     * Reading author before the loading coroutine assigns it throws, since it is lateinit.
     */
    override fun createCollectTarget(): Any = author

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DetailScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The author extra is required, and a missing extra throws here; without a version extra
        // the app-wide resolved version is used.
        val authorId = intent.extras!!["author"] as Int
        version = (intent.extras!![ChineseVersion::class.simpleName] as ChineseVersion?)
            ?: AppSettings.getResolvedVersion()
        // Author ids below 1000 belong to the legacy data set
        useLegacyData = authorId < 1000

        lifecycleScope.launch(Dispatchers.IO) {
            author = if (useLegacyData) {
                SolreDorDatabaseHolder.getDao().findAuthorById(authorId)
            } else {
                WorkRepository.getDao().findAuthorById(authorId)
            }
            // Only legacy authors are recorded in the recent list, by name.
            if (useLegacyData) {
                AppSettings.addRecent("recentAuthor", author.name!!)
            }
            val works = if (useLegacyData) {
                SolreDorDatabaseHolder.getDao().getWorksByAuthorId(author.id)
            } else {
                WorkRepository.getDao().findWorksByAuthorId(author.id)
            }
            val worksMap = works.groupBy { it.kind!! }
            WorkKind.values().forEach { kind ->
                val kindString = kind.kind
                if (worksMap.containsKey(kindString)) {
                    // Keys are localised kind names, so two kinds sharing a name in this version
                    // would keep only the later list.
                    worksByKind[kind.getName(version)] = worksMap.getValue(kindString)
                }
            }
            // Views may only be touched on the main thread, hence the switch before binding.
            withContext(Dispatchers.Main) {
                updateCollectIcon()
                binding.footerLayout.setOnClickListener(ShiciAuthorClickListener(this@ShiciAuthorActivity, 0))
                binding.layout.setOnClickListener(ShiciAuthorClickListener(this@ShiciAuthorActivity, 1))
                binding.actionButton.setOnClickListener(ShiciAuthorClickListener(this@ShiciAuthorActivity, 2))
                binding.subtitleView.text = author.getName(version)
                val intro = author.getIntro(version)
                // An empty intro falls back to a warning string instead of leaving the description
                // blank.
                if (intro.isEmpty()) {
                    binding.description.setHtmlText(getStringById(R.string.default_author_desc_warning))
                } else {
                    binding.description.setHtmlText(ShiciRepository.toHtmlParagraphs(intro, true))
                }
                binding.recyclerView.adapter = SectionAdapter(this@ShiciAuthorActivity, worksByKind, version, ShiciTab.Work, true)
                binding.recyclerView.layoutManager = OverscrollListenerLinearLayoutManager(this@ShiciAuthorActivity)
                binding.recyclerView.addOnScrollListener(ShiciAuthorScrollListener(this@ShiciAuthorActivity))
            }
        }
    }

    /**
     * A collapsed panel has height 0, so any positive height counts as expanded.
     */
    val isDescriptionExpanded: Boolean
        get() = binding.scrollerDesc.height > 0

    fun toggleDescription(immediate: Boolean) {
        val expand = !isDescriptionExpanded
        // Example: with the panel expanded at 240 px, the first call stores 240 and collapses it
        // to 0, and the next call restores 240.
        if (descriptionHeight == 0) {
            descriptionHeight = binding.scrollerDesc.height
        }
        binding.button.setIconResource(if (expand) R.drawable.ic_expand_more else R.drawable.ic_expand_less)
        binding.separatorMiddle.setVisibleOrGone(!expand)
        if (immediate) {
            setViewHeight(binding.scrollerDesc, if (expand) descriptionHeight else 0)
            binding.scrollerDesc.requestLayout()
        } else {
            binding.scrollerDesc.animateHeight(!expand, if (expand) descriptionHeight else 0)
        }
    }
}
