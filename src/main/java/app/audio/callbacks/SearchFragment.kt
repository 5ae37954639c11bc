/*
 * Runs a poem browsing screen with five tabs: a recommendation card, works grouped by author,
 * authors grouped by dynasty, discovery chapters, and search results. Selecting a tab first
 * cancels and awaits any running load. The list tabs then build a grouped map on the IO dispatcher
 * and hand it to a SectionAdapter on the main thread, and updateSidebar wires an index that
 * scrolls that list. performSearch splits the query into runs of Hanzi, merges DAO matches into
 * resultGroups, and adds or selects the fifth tab. The version field controls reloading, because
 * needsReload compares it with the version each adapter was built with.
 */
package app.audio.callbacks

import android.animation.ValueAnimator
import android.content.Intent
import android.graphics.Rect
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.PlumbCardBinding
import app.ui.binding.PoemListBinding
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat as GestureHolder
import app.data.SolreDorDatabaseHolder
import app.player.BindingFragment
import app.player.ChoiceDialogData
import app.player.ChoiceListener
import app.player.makeParentFocusable
import app.rhyme2.AppSettings
import app.rhyme2.FontProvider
import app.rhyme2.SwitchFocusListener
import app.rhyme2.getStringById
import app.rhyme2.hideKeyboard
import app.rhyme2.isNightMode
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.showDefaultToast
import app.solredor.ui.EditorActionListener
import app.solredor.ui.TouchListener
import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.Quotes
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.common.dpToPx
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.common.isHanzi
import com.quavivo.poem.ui.common.observeKeyboardVisibility
import com.quavivo.poem.ui.discover.DiscoverChapter
import com.quavivo.poem.ui.shici.ShiciActivity
import com.quavivo.poem.ui.shici.ShiciTab
import com.quavivo.poem.ui.view.OverscrollListenerLinearLayoutManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.abs

class SearchFragment : BindingFragment<PoemListBinding>() {
    /**
     * Assigned in initViews with a CardGestureListener; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var gestureDetector: GestureHolder
    /**
     * Latest IO job started by loadAuthors, loadWorks or the Discover branch. awaitPendingLoad
     * cancels it on a tab switch, so an old job cannot reach its main-thread block and set an
     * adapter or sidebar for a tab that is no longer shown.
     */
    private var loadJob: Job? = null
    /**
     * Pointer position at onDown. onScroll subtracts it, so the card moves by the finger's offset
     * and does not jump to the pointer.
     */
    var touchDownX: Float = 0f
    var touchDownY: Float = 0f
    /**
     * Top recommendation card, set by ensureRecommendationCard. The gesture callbacks dereference
     * it with !!, so it must be set before any touch reaches them.
     */
    var cardView: View? = null
    var cardDragging: Boolean = false
    /**
     * Alias for cardDragging; both names read and write the same flag.
     */
    var dragging: Boolean
        get() = cardDragging
        set(value) { cardDragging = value }
    /**
     * When the fragment is shown again, the status bar is restored and a changed setting is stored
     * in version. No list reloads here; lists built under the old version fail needsReload, so the
     * next tab load rebuilds them.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            updateStatusBar()
        }
        if (!hidden) {
            val v = AppSettings.getResolvedVersion()
            if (v != version) {
                version = v
            }
        }

    }
    companion object {
        const val initialPosition: Int = 0
    }

    init {
        // Status bar colour and light-icon style are fixed at construction, before any view
        // exists.
        this.statusBarColor = R.color.light_bg
        this.lightStatusBar = true
    }

    /**
     * Position in ShiciRepository.recommendationIndices for the next card;
     * inflateRecommendationCard wraps it to 0 at 50.
     */
    private var quoteIndex = 0
    /**
     * Order matters: the tab listener is attached before tabs are added so the initial selection
     * reaches it, and the repository must be ready before the card is inflated.
     */
    override fun initViews() {
        binding.searchText.makeParentFocusable()
        val tabLayout = binding.tabShiciCategory
        val tabSelectedListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                hideKeyboard(requireActivity(), binding.searchText)
                // The tab position is matched to ShiciTab by ordinal, so tab order must follow
                // enum order. If nothing matches, selectedTab keeps its previous value.
                for (v in ShiciTab.values()) {
                    if (v.ordinal == tab.position) {
                        selectedTab = v
                        break
                    }
                }
                val self = this@SearchFragment
                // launch on Dispatchers.Main posts the body instead of running it inline. The
                // first selection made while tabs are added therefore runs after initViews has
                // filled recyclerViews, and the body can suspend on awaitPendingLoad without
                // blocking.
                self.lifecycleScope.launch(Dispatchers.Main) {
                    self.awaitPendingLoad()
                    when (selectedTab.ordinal) {
                        // the first tab shows the recommendation card
                        0 -> {
                            // Hides every registered list so that only the recommendation panel is
                            // visible.
                            recyclerViews.entries.forEach { (k, v) ->
                                setVisibleOrGone(v, false)
                            }
                            setVisibleOrGone(binding.recommendationPanel, true)
                            setVisibleOrGone(binding.sidebarIndex, false)
                        }
                        1 -> {
                            loadWorks(false)
                        }
                        2 -> {
                            loadAuthors(false)
                        }
                        3 -> {
                            // Discover loads only when its list has no adapter. A version change
                            // does not rebuild it, unlike the works and authors lists.
                            val listView = selectRecyclerView(ShiciTab.Discover)!!
                            if (listView.adapter == null) {
                                // The ChapterLoader job is kept in loadJob so that a later tab
                                // switch can cancel it.
                                loadJob =
                                    self.lifecycleScope.launch(Dispatchers.IO) { ChapterLoader(self, listView).load() }
                            }
                            setVisibleOrInvisible(listView, true)
                            setVisibleOrGone(binding.recommendationPanel, false)
                            setVisibleOrGone(binding.sidebarIndex, false)
                        }

                        else -> {
                            // Any ordinal other than 0 to 3 shows the search results.
                            showSearchResults()
                        }
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Only the search tab at position 4 reacts to reselection. performSearch relies on
                // this, because selecting an already selected tab fires onTabReselected instead of
                // onTabSelected.
                if (tab.position == 4) {
                    selectedTab = ShiciTab.Search
                    showSearchResults()
                }
            }
        }
        tabLayout.addOnTabSelectedListener(tabSelectedListener)

        // The search tab is left out here: performSearch adds it with its first results.
        for (v in ShiciTab.values()) {
            if (!v.isSearch) {
                val tab = binding.tabShiciCategory.newTab()
                val s = App.instance.getString(v.titleRes)
                tab.text = s
                // addTab's second argument selects only the first tab added. That selection fires
                // the listener, and the explicit select below then moves to the default
                // selectedTab, which is Work.
                binding.tabShiciCategory.addTab(tab, binding.tabShiciCategory.tabCount == 0)
                if (v == selectedTab) {
                    tab.select()
                }
            }
        }

        // selectRecyclerView and the listeners below only work with these four entries; a tab
        // without an entry yields null and fails the callers' !!.
        this.recyclerViews[ShiciTab.Work] = binding.articleRecyclerView
        this.recyclerViews[ShiciTab.Author] = binding.authorRecyclerView
        this.recyclerViews[ShiciTab.Discover] = binding.dynastyRecyclerView
        this.recyclerViews[ShiciTab.Search] = binding.searchRecyclerView
        for ((_, scalableRecyclerView) in recyclerViews) {
            scalableRecyclerView.setOnTouchListener(SidebarTouchListener(this, scalableRecyclerView))
            scalableRecyclerView.addOnScrollListener(ScrollHideListener(this))
        }
        // Built once here; the touch listener attached to the recommendation panel holds this
        // fragment.
        gestureDetector =
            GestureHolder(requireContext(), CardGestureListener())
        // inflateRecommendationCard reads ShiciRepository.recommendationIndices and quotesById, so
        // the repository's initialized flag must be set before the card is built.
        while (!ShiciRepository.initialized.get()) {
            Thread.sleep(10)
        }
        // The panel starts with one card; ensureRecommendationCard adds a second, so another card
        // lies beneath the top one.
        binding.recommendationPanel.removeAllViews()
        binding.recommendationPanel.addView(inflateRecommendationCard())
        this.ensureRecommendationCard()

        binding.recommendationPanel.setOnTouchListener(TouchListener(this))

        // When the soft keyboard closes, focus leaves the search field.
        observeKeyboardVisibility(requireActivity() as AppCompatActivity) { isKeyboardVisible ->
            if (!isKeyboardVisible) {
                binding.searchText.clearFocus()
            }
        }
        binding.toggleButton.setOnClickListener(ActionClickListener(this, 0))
        binding.searchText.setOnEditorActionListener(EditorActionListener(this))
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable) {
                // The toggle button uses the active tint while the field is empty and the inactive
                // tint once text is typed.
                binding.toggleButton.setIconTint(if (s.toString().isEmpty()) tintActive else tintInactive)
            }
        })
        binding.searchText.onFocusChangeListener = SwitchFocusListener(this)
        binding.actionButton.setOnClickListener(ActionClickListener(this, 1))
    }

    /** Cancels the current section's load job if it is still running and waits until it has finished. */
    private suspend fun awaitPendingLoad() {
        // A null or finished job is skipped. Otherwise the call suspends until the cancelled job
        // completes, so its withContext block cannot run afterwards.
        loadJob?.takeIf { it.isActive && !it.isCompleted }?.cancelAndJoin()
    }

    /**
     * The adapter is rebuilt from resultGroups only when it is missing or was built under another
     * version. performSearch clears the adapter so that new results are always shown.
     */
    private fun showSearchResults() {
        val listView = selectRecyclerView(ShiciTab.Search)!!
        setVisibleOrGone(binding.recommendationPanel, false)
        setVisibleOrGone(binding.sidebarIndex, false)
        if (listView.needsReload()) {
            listView.adapter =
                SectionAdapter(requireContext(), resultGroups, version, ShiciTab.Search)
            listView.layoutManager = createLayoutManager()
        }

    }

    fun performSearch() {
        hideKeyboard(requireActivity(), binding.searchText)
        var queryString = binding.searchText.text.toString()

        // An empty query shows a toast and returns before any keyword is built or any query is
        // run.
        if (queryString.isEmpty()) {
            requireContext().showDefaultToast("搜索文本不能为空")
            return
        }

        if (queryString.isEmpty()) {
            queryString = "杜甫"
        }

        // Only Hanzi characters form keywords; any other character only ends a word. Example: with
        // A, B and C Hanzi, the input "AB-C" gives keywords ["AB", "C"]. Input with no Hanzi gives
        // no keywords and ends in the cant_find toast.
        val keywords = ArrayList<String>()
        val currentWord = StringBuilder()
        for (c in queryString) {
            if (c.isHanzi()) {
                currentWord.append(c)
            } else if (currentWord.isNotEmpty()) {
                keywords.add(currentWord.toString())
                currentWord.clear()
            }
        }

        if (currentWord.isNotEmpty()) {
            keywords.add(currentWord.toString())
        }
        // Old groups are cleared on the main thread before the query starts; the new ones are
        // written only in the main-thread block below.
        resultGroups.clear()
        this.lifecycleScope.launch(Dispatchers.IO) {
            val matchingObjects = LinkedHashMap<String, MutableList<Any>>()
            for (keyword in keywords) {
                val authorResults =
                    SolreDorDatabaseHolder.getDao().searchAuthors("%$keyword%")
                val workResults = SolreDorDatabaseHolder.getDao().searchWorks("%$keyword%")

                // Assign the matching objects to corresponding filter conditions in a Map
                val filterResults = LinkedHashMap<String, List<Any>>()
                if (authorResults.isNotEmpty()) {
                    // Group keys come from describeSearchMatch per keyword and tab. A keyword
                    // typed twice yields the same key, and its matches are appended again by the
                    // merge below.
                    filterResults[ShiciRepository.describeSearchMatch(
                        keyword,
                        ShiciTab.Author
                    )] =
                        authorResults
                }
                if (workResults.isNotEmpty()) {
                    filterResults[ShiciRepository.describeSearchMatch(
                        keyword,
                        ShiciTab.Work
                    )] = workResults
                }

                // Add to the main matchingObjects map
                for ((conditionSubtitle, objects) in filterResults) {
                    // When two keywords produce the same subtitle, their lists are joined into one
                    // group; the LinkedHashMap keeps groups in first-seen order.
                    if (matchingObjects.containsKey(conditionSubtitle)) {
                        matchingObjects[conditionSubtitle]!!.addAll(objects)
                    } else {
                        matchingObjects[conditionSubtitle] = ArrayList(objects)
                    }
                }
            }

            // Toasts, tab changes and the adapter must be touched on the main thread, so the
            // results are handed back here.
            withContext(Dispatchers.Main) {
                //**Display matching results**
                if (matchingObjects.isEmpty()) {
                    requireContext().showDefaultToast(getStringById(R.string.cant_find))
                } else {
                    for ((conditionSubtitle, objects) in matchingObjects) {
                        resultGroups[conditionSubtitle] = objects
                    }
                    // The search tab is added only while there are four tabs, that is on the first
                    // successful search; later searches reuse it.
                    if (binding.tabShiciCategory.tabCount < 5) {
                        val tab = binding.tabShiciCategory.newTab()
                        tab.setText(R.string.search_result)
                        binding.tabShiciCategory.addTab(tab, binding.tabShiciCategory.tabCount == 0)
                    }
                    val listView = selectRecyclerView(ShiciTab.Search)
                    // Clearing the adapter makes needsReload true, so showSearchResults rebuilds
                    // the list from the new resultGroups.
                    listView?.adapter = null
                    // If tab 4 is already selected, this fires onTabReselected, which still calls
                    // showSearchResults.
                    binding.tabShiciCategory.selectTab(binding.tabShiciCategory.getTabAt(4), true)
                }
            }


        }
    }

    /**
     * Maps each works sidebar key to the number of sections under it; sidebarListener sums these
     * counts to find where a key's sections start.
     */
    val workIndexMap: LinkedHashMap<String, Int> by lazy { LinkedHashMap<String, Int>() }
    private val recyclerViews = HashMap<ShiciTab, RecyclerView>()
    private var selectedTab = ShiciTab.Work
    /**
     * Settings version that current adapters must match. It also selects the script passed to
     * convertChinese and the model getters.
     */
    private var version = AppSettings.getResolvedVersion()

    /**
     * Shows the list registered for tab and hides every other one, returning null when no list is
     * registered for it.
     */
    fun selectRecyclerView(tab: ShiciTab): RecyclerView? {
        var result: RecyclerView? = null
        for ((key, value) in recyclerViews.entries) {
            if (key == tab) {
                setVisibleOrGone(value, true)
                result = value
            } else {
                setVisibleOrGone(value, false)
            }
        }
        return result
    }

    /**
     * A top overscroll on any list expands the hidden search box; bottom overscroll does nothing.
     */
    fun createLayoutManager(): LinearLayoutManager {
        val layoutManager = OverscrollListenerLinearLayoutManager(requireContext())
        layoutManager.overscrollListener = object :
            OverscrollListenerLinearLayoutManager.OverscrollListener {
            override fun onOverscrollTop() {
                animateSearchBox(true)
            }

            override fun onOverscrollBottom() {

            }
        }
        return layoutManager
    }

    /**
     * Tops the panel up to two cards and makes child 0 the active card. bringToFront moves it to
     * the last child index so it draws above the other. Example: [A, B] becomes [B, A] with
     * cardView = A.
     */
    fun ensureRecommendationCard() {
        if (binding.recommendationPanel.childCount < 2) {
            binding.recommendationPanel.addView(inflateRecommendationCard())
        }
        cardView = binding.recommendationPanel.getChildAt(0) as MaterialCardView

        (cardView as MaterialCardView).cardElevation = dpToPx(2f)
        cardView!!.bringToFront()
    }

    /**
     * Casts any adapter to SectionAdapter, so a list holding another adapter type throws
     * ClassCastException here.
     */
    fun RecyclerView.needsReload(): Boolean {
        return this.adapter == null || (this.adapter as SectionAdapter<*>).version != version
    }

    /**
     * Set only by loadAuthors' job. The else branch reads it, which is reached only after an
     * adapter exists, so a load has already assigned it.
     */
    lateinit var authorMap: LinkedHashMap<String, List<String>>
    lateinit var chapters: List<DiscoverChapter>
    fun loadAuthors(forceReload: Boolean) {
        val listView = selectRecyclerView(ShiciTab.Author)!!
        if (forceReload || listView.needsReload()) {
            this.loadJob = this.lifecycleScope.launch(Dispatchers.IO) {
                val authorList = SolreDorDatabaseHolder.getDao().getAllAuthors()
                val recentAuthors = AppSettings.getRecentList("recentAuthor")

                val authors = LinkedHashMap<String, List<String>>()

                // The recent group comes first when the stored recent list is not empty.
                if (recentAuthors.isNotEmpty()) {
                    val author = recentAuthors.map {
                        ShiciRepository.convertChinese(it, version)
                    }.toList()
                    authors["最近"] = author
                }

                val sortedDynasties =
                    ShiciRepository.dynastyNamesSimplified

                // Every dynasty in ShiciRepository's order gets a section, including one with no
                // authors. Authors are matched on the simplified dynasty title, while the key
                // shown is converted for the current version.
                for (dynastyTitle in sortedDynasties) {
                    val dynastyName = ShiciRepository.convertChinese(dynastyTitle, version)
                    val authorsInDynasty = authorList.filter { it.dynasty == dynastyTitle }
                    authors[dynastyName] =
                        authorsInDynasty.map { version.getNullableValue(it.name, it.name_tr) }
                }
                // Assigned on the IO thread before the main-thread block reads it.
                authorMap = authors

                withContext(Dispatchers.Main) {
                    listView.adapter =
                        SectionAdapter(
                            requireContext(),
                            authorMap,
                            version,
                            selectedTab
                        ) {
                            // Clearing recent authors forces a rebuild, so the recent group
                            // disappears even though the version is unchanged.
                            AppSettings.clearKey("recentAuthor")
                            loadAuthors(true)
                        }
                    listView.layoutManager = createLayoutManager()
                    updateSidebar(ArrayList(authorMap.keys))
                }
            }

        } else {
            // The list is already current, so only the sidebar is rebuilt from the kept keys.
            updateSidebar(ArrayList(authorMap.keys))
        }
    }

    fun loadWorks(forceReload: Boolean) {
        val listView = selectRecyclerView(ShiciTab.Work)!!
        if (forceReload || listView.needsReload()) {
            this.loadJob = this.lifecycleScope.launch(Dispatchers.IO) {
                val workList: List<Works> = SolreDorDatabaseHolder.getDao().getAllWorks()
                val recentTexts = AppSettings.getRecentList("recentShici")
                // Cleared at the start of each rebuild; the recent group and the letters below are
                // counted again in insertion order.
                this@SearchFragment.workIndexMap.clear()
                val worksMap = linkedMapOf<String, List<String>>().apply {
                    if (recentTexts.isNotEmpty()) {
                        put("最近",
                            recentTexts.map {
                                ShiciRepository.convertChinese(it, version)
                            }.toList()
                        )
                        // The recent group counts as a single section, indexed under "#".
                        this@SearchFragment.workIndexMap["#"] = 1
                    }

                    val authorAlphabet =
                        ShiciRepository.authorAlphabet
                    // Each letter contributes one section per author. The key is the converted
                    // author name with the dynasty in a small tag, and workIndexMap records the
                    // letter's author count.
                    authorAlphabet.entries.forEach { (alphabet, authors) ->

                        authors.forEach { author ->
                            val worksByAuthor =
                                workList.filter { it.author == author }

                            var dynasty = ""
                            // The map lambda also records the dynasty, so the tag shows the
                            // dynasty of the author's last work, or stays empty when the author
                            // has none.
                            val titles = worksByAuthor.map { work ->
                                dynasty = work.getDynasty(version)
                                work.getTitle(version)
                            }
                            val key =
                                ShiciRepository.convertChinese(author, version)
                            put("$key <small>$dynasty</small>", titles)

                        }
                        // Example: a recent group, letter A with 3 authors and B with 2 give {#:1,
                        // A:3, B:2}; choosing B in the sidebar starts at section 4.
                        this@SearchFragment.workIndexMap[alphabet] = authors.size

                    }
                }

                withContext(Dispatchers.Main) {
                    listView.adapter = SectionAdapter(
                        requireContext(),
                        worksMap,
                        version,
                        selectedTab
                    ) {
                        // Clearing recent works forces a rebuild, so the recent group is dropped
                        // immediately.
                        AppSettings.clearKey("recentShici")
                        loadWorks(true)
                    }
                    listView.layoutManager = createLayoutManager()
                    updateSidebar(ArrayList(workIndexMap.keys))
                }

            }

        } else {
            updateSidebar(ArrayList(workIndexMap.keys))
        }
    }

    /**
     * Icons cycle through these four resources, one per light-mode card.
     */
    private val iconResIds = listOf(
        R.drawable.ic_home,
        R.drawable.ic_author,
        R.drawable.ic_song,
        R.drawable.ic_music_note
    )
    private var iconIndex = 0

    var animating = false
    /**
     * Builds a new card for the next quote without attaching it to the panel; callers add it.
     */
    fun inflateRecommendationCard(): View {
        val isDark = isNightMode()
        val plumbBinding =
            PlumbCardBinding.inflate(layoutInflater, binding.recommendationPanel, false)
        val layoutParams = plumbBinding.root.layoutParams as FrameLayout.LayoutParams
        layoutParams.setMargins(
            50.dpToPxFloat().toInt(),
            50.dpToPxFloat().toInt(),
            50.dpToPxFloat().toInt(),
            50.dpToPxFloat().toInt()
        )

        // The quote position wraps at 50, so only the first 50 recommendation indices are shown.
        if (quoteIndex == 50) quoteIndex = 0
        if (iconIndex == iconResIds.size) iconIndex = 0

        plumbBinding.plumbSubText.typeface = FontProvider.getSimkai()

        // In night mode no icon is set and iconIndex does not advance, so the cycle resumes where
        // it stopped.
        if (isDark) {
            plumbBinding.iconView.setImageDrawable(null)
        } else {
            plumbBinding.iconView.setImageResource(iconResIds[iconIndex++])
        }

        val recommendationIndex =
            ShiciRepository.recommendationIndices[quoteIndex++]
        // A recommendation index missing from quotesById throws here because of !!.
        val quotes = ShiciRepository.quotesById[recommendationIndex]!!

        plumbBinding.plumbText.text =
            "︹${quotes.getDynasty(version)}︺${quotes.getAuthor(version)}"
        plumbBinding.plumbSubText.text = quotes.getQuote(version)

        // The tap handler reads this tag to open the quote's work.
        plumbBinding.root.tag = quotes
        return plumbBinding.root
    }

    /**
     * Sidebar labels are the first two characters of any entry longer than three; entries of up to
     * three characters stay whole. The full entries are passed alongside, and the recommendation
     * panel is hidden.
     */
    fun updateSidebar(totalEntries: ArrayList<String>) {
        setVisibleOrGone(binding.recommendationPanel, false)
        setVisibleOrGone(binding.sidebarIndex, true)
        binding.sidebarIndex.setIndices(ChoiceDialogData(
            totalEntries.map {
                if (it.length > 3) {
                    it.substring(0, 2)
                } else {
                    it
                }
            },
            totalEntries,
            sidebarListener
        )
        )
    }

    /**
     * Runs only when the requested state differs from the current one: expanding while the box is
     * hidden, or collapsing while it is shown. The animating flag blocks a second animation from
     * starting.
     */
    fun animateSearchBox(expand: Boolean) {
        val view = binding.searchBox
        val toVisible = expand == (view.visibility != View.VISIBLE)
        if (!toVisible || animating) {
            return
        }
        // On collapse the background is shown at once; on expand the box is made visible first so
        // its height can grow from the current measured height.
        if (!expand) {
            setVisibleOrGone(binding.collapseSearchBg, true)
        } else {
            setVisibleOrGone(view, expand)
        }
        val targetHeight = if (expand) searchBoxHeight else 0

        // The end state is applied only when the animation finishes: the box is shown or gone, and
        // the background is the opposite.
        val onEnd = {
            run {
                setVisibleOrGone(binding.searchBox, expand)
                setVisibleOrGone(binding.collapseSearchBg, !expand)
            }
        }
        val animator = ValueAnimator.ofInt(view.measuredHeight, targetHeight)
        animator.addUpdateListener(SearchBoxHeightListener(view, this, targetHeight, onEnd))
        // Duration is half the pixel distance plus 200 ms. Example: 0 to 120 px lasts 260 ms.
        animator.duration = (abs(view.measuredHeight - targetHeight) / 2L) + 200
        animator.start()
        animating = true
    }

    val searchBoxHeight = App.instance.resources.getDimensionPixelSize(R.dimen.app_search_box_h)

    val dimensionPx = App.instance.resources.getDimensionPixelSize(2131099748)


    /**
     * Card bounds on screen, filled on the first onDown while its width is 0 and reused after
     * that; taps and drag starts are tested against it.
     */
    private var visibleRect = Rect()

    inner class CardGestureListener : GestureDetector.SimpleOnGestureListener() {
        // Returning true inside the card claims the gesture so that scroll events follow. A touch
        // outside the card falls back to the default handling.
        override fun onDown(e: MotionEvent): Boolean {
            if (visibleRect.width() == 0) {
                cardView!!.getGlobalVisibleRect(visibleRect)
            }

            if (visibleRect.contains(e.x.toInt(), e.y.toInt())) {
                touchDownX = e.x
                touchDownY = e.y
                cardDragging = true
                cardView!!.translationZ = 5.dpToPxFloat()
                cardView!!.invalidate()
                return true
            }
            return super.onDown(e)
        }

        override fun onScroll(
            e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float,
        ): Boolean {
            if (cardDragging) {
                // The offset from the down point becomes the translation, so the card follows the
                // finger. It stays raised while cardDragging is set.
                val currentX = e2.x - touchDownX
                val currentY = e2.y - touchDownY

                cardView!!.translationX = currentX
                cardView!!.translationY = currentY
                if (cardView!!.translationZ == 0f) {
                    cardView!!.translationZ = 5.dpToPxFloat()
                }
                cardView!!.invalidate()
                return true
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            // A tap inside the card opens ShiciActivity with the quote's work id and its text as
            // the matched keyword.
            if (visibleRect.contains(e.x.toInt(), e.y.toInt())) {

                val quotes = cardView!!.tag as Quotes
                val intent = Intent(requireContext(), ShiciActivity::class.java)
                intent.putExtra("work", quotes.work_id)
                intent.putExtra("matchedKeyword", quotes.quote)
                requireContext().startActivity(intent)

                return true
            }
            return super.onSingleTapConfirmed(e)
        }


    }


    /**
     * Scrolls the current list to the chosen index entry; the target section position is doubled
     * before scrolling.
     */
    private val sidebarListener = object : ChoiceListener {
        override fun onChoiceSelected(choiceText: String, choicePosition: Int) {
            val recyclerView = selectRecyclerView(selectedTab)!!
            val layoutManager = recyclerView.layoutManager
            if (selectedTab == ShiciTab.Work) {
                var sectionStartPosition = 0
                var found = false
                // On the works tab, the section counts of all keys before the chosen one are
                // summed. An unknown key resets the position to 0, the top of the list.
                for ((key, sectionCount) in workIndexMap.entries) {
                    if (choiceText == key) {
                        found = true
                        break
                    }
                    sectionStartPosition += sectionCount
                }
                if (!found) {
                    sectionStartPosition = 0
                }

// 计算对应项的实际位置
                val position = sectionStartPosition

                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(position * 2, 0)

            } else {
                (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(choicePosition * 2, 0)
            }
        }

    }

    /**
     * Toggle tints: the first applies while the search field is empty, the second once it holds
     * text.
     */
    private val tintActive = ContextCompat.getColorStateList(App.instance, R.color.appDarkGold);
    private val tintInactive = ContextCompat.getColorStateList(App.instance, R.color.lightDarkGray);
    /**
     * Search groups keyed by match subtitle. performSearch writes them and showSearchResults
     * passes them to the adapter.
     */
    private val resultGroups = LinkedHashMap<String, List<Any>>()

}

/** The poems tab under the name the shared listeners (TouchListener, EditorActionListener) use. */
typealias PoemListFragment = SearchFragment
