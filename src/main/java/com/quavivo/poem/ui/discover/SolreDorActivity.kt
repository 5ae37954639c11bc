/*
 * Shows one SolreDor entry. onCreate reads the Chinese version from the intent and loads the entry
 * by id on an IO coroutine. It then switches to the main thread to set the HTML title, the collect
 * icon, a sticky-header list adapter and the action button. The companion lazily builds one word
 * set shared by every instance, and createCollectTarget hands the loaded entry to the base
 * activity.
 */
package com.quavivo.poem.ui.discover

import app.solredor.ui.SolreDorDetailAdapter as DianGuAdapter
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.model.SolreDor
import com.quavivo.poem.ui.view.NewBaseActivity
import app.data.SolreDorDatabaseHolder
import app.ui.binding.ListScreenBinding
import app.handlers.ClickHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rhyme2.AppSettings
import app.rhyme2.setHtmlText

class SolreDorActivity : NewBaseActivity() {
    lateinit var binding: ListScreenBinding
    init {
        // Set at construction, before onCreate runs.
        this.themeColor = R.color.secondary_color
    }

    lateinit var version: ChineseVersion
    lateinit var solredor: SolreDor

    companion object {
        /**
         * 典故的所有单词
         */
        private val allWords: HashSet<String> by lazy {
            val words = HashSet<String>()
            for (r in SolreDorDatabaseHolder.getDao().getChinesePairs()) {
                words.add(r.chs); words.add(r.cht)
            }
            words
        }

        @JvmStatic
        fun getSolreDorWords(): HashSet<String> {
            return allWords
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListScreenBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        // Throws if the intent carries no extras.
        val extras = this@SolreDorActivity.intent.extras!!
        // The version extra is optional and falls back to the resolved setting. The SolreDor id
        // extra read below is required.
        this.version = extras.get(ChineseVersion::class.simpleName) as ChineseVersion? ?: AppSettings.getResolvedVersion()

        this.lifecycleScope.launch(Dispatchers.IO) {
            val b = this@SolreDorActivity.intent.extras!!
            val id = b.get(SolreDor::class.simpleName) as Int
            // solredor is lateinit and set only here. Reading it before this load ends, through
            // createCollectTarget or the action button, throws
            // UninitializedPropertyAccessException.
            solredor = SolreDorDatabaseHolder.getDao().findSolreDorById(id)
            // Calling getSolreDorWords here makes its first, database-backed build run on this IO
            // thread.
            println("clickable solredor ${getSolreDorWords().size}")
            // Views are touched only after switching back to the main thread.
            withContext(Dispatchers.Main) {
                updateCollectIcon()
                val title = binding.titleText
                title.setHtmlText(StringBuilder().append(this@SolreDorActivity.solredor.getName(this@SolreDorActivity.version)).append(" <small>典故</small>").toString())
                binding.recyclerView.setItemViewCacheSize(12)

                val adapter = DianGuAdapter(this@SolreDorActivity, this@SolreDorActivity.solredor, this@SolreDorActivity.version)
                binding.recyclerView.setAdapter(adapter)
                val manager = StickyHeadersLinearLayoutManager<DianGuAdapter>(this@SolreDorActivity)
                binding.recyclerView.setLayoutManager(manager)
                binding.actionButton.setOnClickListener(ClickHandler(this@SolreDorActivity))
            }
        }
    }

    override fun createCollectTarget(): Any {
        return solredor
    }
}
