/*
 * Shows one phrase in detail, with a list of all candidate phrases and links to the previous and
 * next ones. A caller fills the shared list from getCandidates() before starting the activity.
 * Each new instance copies that list into candidates and then clears the shared one. onCreate
 * reads the keyword and starting index from the intent, wires the views, and posts a runnable that
 * receives that index. showCandidate fills the detail views and adds the item to SeenPhrases,
 * which CandidateAdapter reads to colour its rows. PhraseGestureListener, held in gestureHelper,
 * resizes the meaning panel within minPanelHeight and maxPanelHeight.
 */
package com.quavivo.poem.ui.discover

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.data.highlightKeyword
import app.solredor.ui.SolreDorLauncher
import app.solredor.ui.LoadMoreAdapter
import app.solredor.ui.PhraseClickListener
import app.solredor.ui.TouchListener
import app.handlers.ResourceAppender
import app.handlers.TextBuilders
import app.rhyme2.ClickHandler
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.startup.UiPostRunnable
import app.ui.binding.ScrollDetailBinding
import app.ui.binding.TwoTextBinding3
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.common.getScreenHeight
import com.quavivo.poem.ui.model.VocabularyCi
import com.quavivo.poem.ui.view.NewBaseActivity
import androidx.core.view.GestureDetectorCompat as GestureHolder

class PhraseActivity: NewBaseActivity() {
    companion object {
        /**
         * The set is shared by every instance. The first access throws if the type map has no
         * entry for DiscoverCategory.Phrase, or if that entry is not a HashSet.
         */
        val SeenPhrases = lazy {
            SolreDorLauncher.getTypeMap()[DiscoverCategory.Phrase]!! as HashSet<Any>
        }
        /**
         * A hand-off buffer. Callers fill it, and each PhraseActivity takes a copy and empties it.
         */
        val sharedCandidates = lazy {
            ArrayList<VocabularyCi>()
        }
        fun getCandidates() = sharedCandidates.value
    }
    val gestureHelper = lazy { GestureHolder(this, PhraseGestureListener(this)) }
    lateinit var binding: ScrollDetailBinding
    lateinit var keyword: String
    /**
     * This copy is taken before the init block below clears the shared list, because property
     * initializers and init blocks run in declaration order.
     */
    val candidates = ArrayList(getCandidates())
    /**
     * Stays -1 until onCreate reads the "clickedIndex" extra. After that, showCandidate sets it to
     * the index of the phrase on display.
     */
    var clickedIndex = -1
    /**
     * PhraseGestureListener.onDown writes this value, and onScroll measures its drag distance from
     * it.
     */
    var touchStartY = 0f
    class PhraseViewHolder(val binding: TwoTextBinding3): RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
        val firstLine = binding.firstLine
    }
    init {
        getCandidates().clear()
        // theme color resource
        themeColor = 2131034465
    }

    /**
     * Lower and upper bounds that PhraseGestureListener uses to clamp the meaning panel's height.
     */
    val minPanelHeight = dpToPxFloat(200).toInt()
    val maxPanelHeight = getScreenHeight() / 2
    @SuppressLint("ClickableViewAccessibility")
    val touchListener = TouchListener(this)
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ScrollDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // extras!! throws when the intent carries no extras. A missing keyword value becomes the
        // text "null" through Kotlin's nullable toString.
        keyword = intent.extras!!.get(VocabularyCi::class.simpleName).toString()
        // The cast throws if the extra is missing or is not an Int.
        clickedIndex = intent.extras!!.get("clickedIndex") as Int
        // Each of the four PhraseClickListener instances gets its own code: 0, 1, 2 and 3.
        binding.secondaryButton.setOnClickListener(PhraseClickListener(this, 0))
        binding.coverImage.setOnClickListener(PhraseClickListener(this, 1))
        // label text followed by the candidate count in full-width brackets
        val countText = TextBuilders.newBuilder(binding.allResult, "binding.allResult")
        ResourceAppender.appendString(2131755085, countText, '（')
        // With 12 candidates, the label text is followed by （12）.
        binding.allResult.setHtmlText(countText.append(candidates.size).append('）').toString())
        // The adapter gets this instance's copy of the list, so clearing the shared list does not
        // empty it.
        binding.itemList.adapter = CandidateAdapter(candidates, clickedIndex + 10)
        binding.itemList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.itemList.addItemDecoration(createEmptyLayoutParams())
        binding.previous.setOnClickListener(PhraseClickListener(this, 2))
        binding.next.setOnClickListener(PhraseClickListener(this, 3))
        binding.headerDivider.setOnTouchListener(touchListener)
        binding.allResult.setOnTouchListener(touchListener)
        // UiPostRunnable gets the starting index and runs 200 ms later through the list view's
        // message queue.
        binding.itemList.postDelayed(UiPostRunnable(this, clickedIndex), 200)
    }


    /**
     * An out-of-range index such as -1, or one equal to the list size, does nothing. A valid one
     * fills the details and then scrolls that row to the top with zero offset.
     */
    fun scrollToCandidate(index: Int) {
        if (index in 0..candidates.lastIndex) {
            val item = candidates[index]
            showCandidate(item)
            val layoutManager = binding.itemList.layoutManager as LinearLayoutManager
            layoutManager.scrollToPositionWithOffset(index, 0)
        }
    }
    /**
     * The index comes from indexOf, which compares with equals. With 3 candidates, index 1 shows
     * both links and the divider. Index 0 hides the previous link and the divider. Hidden links
     * use invisible rather than gone, so they keep their space.
     */
    fun showCandidate(item: VocabularyCi) {
        val index = candidates.indexOf(item)
        val previous = index > 0
        val next = index < candidates.lastIndex
        clickedIndex = index
        binding.previous.setVisibleOrInvisible(previous)
        binding.next.setVisibleOrInvisible(next)
        binding.divider.setVisibleOrInvisible(next && previous)
        if (previous) {
            val previousWord = candidates[index - 1]
            binding.previous.setHtmlText(previousWord.phrase.highlightKeyword(keyword))
        }
        if (next) {
            val nextWord = candidates[index + 1]
            binding.next.setHtmlText(nextWord.phrase.highlightKeyword(keyword))
        }
        // Rows bound after this call show the item in the seen colour.
        SeenPhrases.value.add(item)
        binding.footerNote.text = item.phrase
        binding.infoText.text = item.phrase
        // Optional sections are removed from the layout when their field is null. Their text views
        // are still assigned below.
        binding.pinyinLayout.setVisibleOrGone(item.pron != null)
        binding.exampleLayout.setVisibleOrGone(item.example != null)
        binding.derivationLayout.setVisibleOrGone(item.derivation != null)
        binding.noteText.text = item.pron
        binding.footerText.text = item.example
        binding.itemCountText.text = item.derivation
        binding.coverCaption.text = item.meaning
    }
    /**
     * An inner class, so it can read keyword and layoutInflater from the activity.
     */
    inner class CandidateAdapter(val results: List<VocabularyCi>, selected: Int)
        : LoadMoreAdapter(layoutInflater, selected, results.size, true) {
        override fun createItemHolder(parent: ViewGroup, viewType: Int)
            = PhraseViewHolder(TwoTextBinding3.inflate(layoutInflater, parent, false))

        override fun bindItem(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is PhraseViewHolder) {
                val item = results[position]
                // Vertical margins are reset on every bind, so a recycled row always has zero top
                // and bottom margin.
                val mp = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
                mp.topMargin = 0
                mp.bottomMargin = 0
                // Phrases already in SeenPhrases use primaryColor, and all others use
                // secondaryColor.
                val seen = SeenPhrases.value.contains(item)
                holder.firstLine.setTextColor(if (seen) {
                    SolreDorLauncher.primaryColor
                } else {
                    SolreDorLauncher.secondaryColor
                })
                holder.firstLine.setHtmlText(item.phrase.highlightKeyword(keyword))
                holder.binding.secondLine.setVisibleOrGone(true)
                holder.binding.secondLine.setHtmlText(item.meaning)
                holder.binding.root.setOnClickListener(ClickHandler(holder, this@PhraseActivity, item))
            }
        }
    }
}
