/*
 * Shows one part of a juan from a book series as a sentence list, paired with the Pingshui Yun
 * rhyme group that matches the part's first rhyme. onCreate reads the book and two indices from
 * the intent extras, resolves the juan and part, and finds the rhyme group before anything reads
 * yunbu. It then posts setupRecycler, so the list is built after the root view is laid out. When
 * an activity started through resultLauncher returns RESULT_OK, the list and title are rebuilt.
 * chineseVersion is read once, at construction, and drives the comments and title text.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.ClickHandler
import app.ui.adapters.PoemSentenceAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.BookSeries as ShenglvBook
import com.quavivo.poem.ui.common.ShenglvQimengJuan
import com.quavivo.poem.ui.common.ShenglvQimengPart
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.view.NewBaseActivity
import app.ui.binding.RecyclerListBinding2
import app.rhyme2.AppSettings
import app.rhyme2.createEmptyLayoutParams

class ShenglvQimengPartActivity : NewBaseActivity() {

    init {
        themeColor = 2131034492
    }

    private val chineseVersion: ChineseVersion = AppSettings.getResolvedVersion()

    private lateinit var slbook: ShenglvBook
    private lateinit var juan: ShenglvQimengJuan
    private lateinit var part: ShenglvQimengPart
    private lateinit var yunbu: YunBu

    private lateinit var binding: RecyclerListBinding2

    val resultLauncher =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode == RESULT_OK) {
                setupRecycler()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerListBinding2.inflate(layoutInflater)
        setContentView(binding.rootView)

        // Throws if the intent carries no extras. The book is stored under its class's simple
        // name.
        slbook = intent.extras!!.getSerializable(ShenglvBook::class.simpleName) as ShenglvBook
        // A missing index reads as 0. An index out of range throws at the list lookups below.
        val juanIndex = intent.extras!!.getInt("juanIndex")
        val partIndex = intent.extras!!.getInt("partIndex")
        juan = slbook.getBook().juans[juanIndex]
        part = juan.parts[partIndex]
        part.locateComments(chineseVersion)

        // only the first two sheng groups of Pingshui Yun are searched
        val shengs = YunShuType.PingshuiYun.shu.shengbus
        // The flag carries the inner break out to the outer loop. part.yunbu must be non-empty,
        // and a match must exist here, because yunbu is lateinit and setupRecycler reads it.
        var exit = false
        for (i in 0 until 2) {
            for (yun in shengs[i].yunbus) {
                if (yun.matchShort(part.yunbu.first())) {
                    yunbu = yun
                    exit = true
                    break
                }
            }
            if (exit) {
                break
            }
        }

        binding.button.setOnClickListener(ClickHandler(this))
        updateTitle()
        binding.rootView.post {
            setupRecycler()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter so the list stops holding it after the activity is gone.
        binding.recyclerView.adapter = null
    }

    /**
     * Each call builds a fresh adapter from the current settings, so changes made elsewhere show
     * up.
     */
    fun setupRecycler() {
        updateTitle()
        binding.recyclerView.adapter = PoemSentenceAdapter(
            this, slbook, part, yunbu
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(createEmptyLayoutParams())
    }

    @SuppressLint("SetTextI18n")
    private fun updateTitle() {
        binding.textView.text = "${juan.getName(chineseVersion)} ${part.partName(chineseVersion)}"
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
