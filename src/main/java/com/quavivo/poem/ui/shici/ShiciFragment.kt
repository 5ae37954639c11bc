/*
 * Builds a tabbed poem browser. Selecting a tab sets currentCategory and shows only that
 * category's RecyclerView, or the recommendation card panel. A ShiciAdapter is built only when the
 * list has none or was made for another Chinese version. Article, author and dynasty lists get a
 * sidebar index whose selection scrolls the visible list, with group data drawn from
 * ShiciRepository, recent names saved in AppSettings and mergeArticleMaps. Search text is split
 * into keywords, matched against authors and articles into searchResults, and shown in a Search
 * tab added on first use. Overscrolling a list's top opens the search box with a height animation,
 * and the recommendation card is dragged or tapped through a gesture detector.
 */
package com.quavivo.poem.ui.shici

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ViewGroupUtilsApi14

import app.poem.core.ui.common.AppSettings
import app.poem.core.ui.common.BaseFragment
import app.poem.core.ui.common.FontManager
import app.poem.core.ui.common.IndexSelectListener
import app.poem.core.ui.common.ShortIndexList
import app.poem.core.ui.common.ViewUtils
import app.poem.core.ui.shici.ButtonClickListener
import app.poem.core.ui.shici.CardTouchListener
import app.poem.core.ui.shici.ContainerTouchListener
import app.poem.core.ui.shici.EditorActionListener
import app.poem.core.ui.shici.HeightAnimListener
import app.poem.core.ui.shici.ScrollListener
import app.poem.core.ui.shici.SearchClickListener
import app.poem.core.ui.shici.ShiciAdapter
import app.poem.core.ui.shici.ShiciCategory
import app.poem.core.ui.shici.ShiciRepository
import app.poem.core.databinding.FragmentShiciBinding

import com.google.android.material.card.MaterialCardView
import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.ShiciArticleHeader
import com.quavivo.poem.data.ShiciAuthor
import com.quavivo.poem.data.ShiciRecommendation
import com.quavivo.poem.ui.common.OverscrollListenerLinearLayoutManager
import com.quavivo.poem.ui.common.PlumbTextView

import kotlin.math.abs

/**
 * Assumes onCreateView has run before any other member is used, because binding, gestureDetector,
 * recommendationCard and the recyclerViews map are first set there.
 */
class ShiciFragment: BaseFragment() {
    /**
     * Sets the status bar fields inherited from BaseFragment at construction, before any view
     * exists.
     */
    init {
        statusBarColor = R.color.colorPrimaryDark
        hasStatusBar = true
    }
    lateinit var binding: FragmentShiciBinding
    /**
     * Position in ShiciRepository.recommendationIndices for the next card;
     * createRecommendationCard reads it, then increments it, and wraps it back to 0 once it equals
     * AllRecommendations.size.
     */
    var recommendationIndex = 0
    /**
     * Position of the next drawable in recommendationImages; with four images it runs 0, 1, 2, 3
     * and is reset to 0 before the fifth card.
     */
    var imageIndex = 0
    /**
     * Set to true when animateSearchBox starts an animation; while it is true, further calls to
     * animateSearchBox return at once.
     */
    var isSearchBoxAnimating = false

    companion object {
        /**
         * Passed as the pixel offset to scrollToPositionWithOffset, so the chosen row lands at the
         * list's top edge.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Sidebar key to author names for the Article tab; insertion order gives both the sidebar
     * order and the order in which indexSelectListener sums group sizes.
     */
    val articleGroups = LinkedHashMap<String, ArrayList<String>>()
    /**
     * Starts at Article, so the tab loop in onCreateView selects the Article tab first.
     */
    var currentCategory: ShiciCategory = ShiciCategory.Article
    /**
     * Version the current adapters should use; needsAdapterUpdate compares each adapter against it
     * and onHiddenChanged reloads it from AppSettings.
     */
    var chineseVersion: ChineseVersion = AppSettings.currentChineseVersion()
    /**
     * One list per category; a HashMap, so visibility toggling walks the entries in no fixed
     * order.
     */
    val recyclerViews = HashMap<ShiciCategory, RecyclerView>()
    /**
     * Open height in pixels for animateSearchBox, read from App.instance resources so it is
     * available before the fragment is attached.
     */
    val searchBoxHeight = App.instance.resources.getDimensionPixelSize(R.dimen.shici_search_panel_height)

    /**
     * Card at child index 0 of recommendationPanel as chosen by refreshRecommendationCard; the
     * gesture callbacks use it with !!, relying on onCreateView having set it.
     */
    var recommendationCard: View? = null
    lateinit var gestureDetector: GestureDetectorCompat
    var lastTouchX = 0f
    var lastTouchY = 0f
    /**
     * Filled from the card's global visible rect only while its width is 0, so later touches are
     * tested against the first rectangle captured.
     */
    val cardBounds = Rect()
    /**
     * Set by onDown inside the card; onScroll moves the card only while it is true.
     */
    var isDragging = false

    /**
     * Drawables cycled across recommendation cards on non-tablet devices.
     */
    val recommendationImages = listOf(
        R.drawable.images_2,
        R.drawable.images_3,
        R.drawable.images_7,
        R.drawable.images_9
    )

    /**
     * Registers the tab listener before any tab exists, because TabLayout selects the first tab
     * added and that must already run onTabSelected to fill its list.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflates through the fragment's own layoutInflater with no parent; container is not
        // used.
        binding = FragmentShiciBinding.inflate(layoutInflater)
        binding.tabShiciCategory.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Hides the keyboard on each tab change before the new list is shown.
                ViewUtils.hideKeyboard(requireActivity(), binding.searchText)
                // Maps the tab position to the category with the same ordinal, which holds only
                // while no hidden category sits before a visible one. return@forEach only ends the
                // current lambda call, but ordinals are unique so at most one category matches;
                // with no match currentCategory keeps its old value.
                ShiciCategory.values().forEach { category ->
                    if (category.ordinal == tab.position) {
                        currentCategory = category
                        return@forEach
                    }
                }
                when (currentCategory) {
                    ShiciCategory.Article -> {
                        // getRecyclerViewFor makes the Article list the only visible list and
                        // returns it; !! holds because Article is a key of recyclerViews.
                        val recyclerView = getRecyclerViewFor(ShiciCategory.Article)!!
                        // Rebuilding only when needed keeps the existing adapter and scroll
                        // position when the user returns to the tab; articleGroups is refilled
                        // only inside this branch, so the sidebar keys below come from the last
                        // rebuild.
                        if (needsAdapterUpdate(recyclerView))
                        {
                            // With null sortedKeys the keys come from a mutableSetOf, which keeps
                            // insertion order, so keys of the dynasty map come first and keys only
                            // in the author map follow.
                            val merged = mergeArticleMaps(ShiciRepository.articlesByDynasty,
                                ShiciRepository.articlesByAuthor, null)
                            val newArticles = LinkedHashMap<String, ArrayList<ShiciArticleHeader>>()
                            articleGroups.clear()
                            // Saved article names are resolved through findArticle and names that
                            // no longer resolve are dropped; the group and its "#" sidebar key are
                            // added only if at least one header remains, and "#" goes in first so
                            // it heads the sidebar.
                            val recent = AppSettings.getStringList("recentShici")
                            if (recent.isNotEmpty()) {
                                val headers = recent.mapNotNullTo(ArrayList<ShiciArticleHeader>()) { name ->
                                    ShiciRepository.findArticle(name)
                                }
                                if (headers.isNotEmpty())
                                {
                                    articleGroups["#"] = arrayListOf("最近")
                                    newArticles["最近"] = headers
                                }
                            }
                            // Walks authorGroupNames in order and keeps only names that have
                            // entries in merged, so authors without articles get neither a list
                            // section nor a sidebar entry.
                            ShiciRepository.authorGroupNames.forEach { (key, value) ->
                                value.forEach { auth ->
                                    if (merged.contains(auth)) {
                                        newArticles[auth] = merged[auth]!!
                                        ViewGroupUtilsApi14.e(articleGroups, key, auth)
                                    }
                                }
                            }
                            // A fresh layout manager goes with each new adapter;
                            // createLayoutManager also wires the overscroll-top hook that opens
                            // the search box.
                            recyclerView.adapter = ShiciAdapter(requireContext(), newArticles, chineseVersion, currentCategory)
                            recyclerView.layoutManager = createLayoutManager()
                        }
                        val indices = ArrayList(articleGroups.keys)
                        updateSidebarIndex(indices)
                    }
                    ShiciCategory.Author -> {
                        val recyclerView = getRecyclerViewFor(ShiciCategory.Author)!!
                        if (needsAdapterUpdate(recyclerView)) {
                            // authorGroups is computed once on first access, so recent authors
                            // saved later do not appear until the fragment is recreated.
                            recyclerView.adapter = ShiciAdapter(requireContext(), authorGroups.value,
                                chineseVersion, currentCategory)
                            recyclerView.layoutManager = createLayoutManager()
                        }
                        val indices = ArrayList(authorGroups.value.keys)
                        updateSidebarIndex(indices)
                    }
                    ShiciCategory.Dynasty -> {
                        val recyclerView = getRecyclerViewFor(ShiciCategory.Dynasty)!!
                        // dynastyGroups merges with orderedDynasties as the key list, so dynasty
                        // keys not in that list are left out of this tab.
                        if (needsAdapterUpdate(recyclerView)) {
                            recyclerView.adapter = ShiciAdapter(requireContext(), dynastyGroups.value,
                                chineseVersion, currentCategory)
                            recyclerView.layoutManager = createLayoutManager()
                        }
                        val indices = ArrayList(dynastyGroups.value.keys)
                        updateSidebarIndex(indices)
                    }
                    ShiciCategory.RecommendPoems -> {
                        // filter is used only for its side effect of hiding every list; its result
                        // is discarded.
                        recyclerViews.filter { (_, recyclerView) ->
                            ViewUtils.setVisible(recyclerView, false)
                            true
                        }
                        ViewUtils.setVisible(binding.recommendationPanel, true)
                        ViewUtils.setVisible(binding.sidebarIndex, false)
                    }
                    else -> {
                        // Covers Search and any other category not named above.
                        showSearchCategory()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            // Reselecting a tab does not call onTabSelected, so the Search tab is shown again
            // here; reselection of other tabs does nothing.
            override fun onTabReselected(tab: TabLayout.Tab) {
                if (tab.position == ShiciCategory.Search.ordinal) {
                    currentCategory = ShiciCategory.Search
                    showSearchCategory()
                }
            }
        })
        // getRecyclerViewFor only knows these four. RecommendPoems has no list and yields null
        // there. Filled before the tabs are added, because adding the first tab selects it.
        recyclerViews[ShiciCategory.Author] = binding.authorRecyclerView
        recyclerViews[ShiciCategory.Dynasty] = binding.dynastyRecyclerView
        recyclerViews[ShiciCategory.Article] = binding.articleRecyclerView
        recyclerViews[ShiciCategory.Search] = binding.searchRecyclerView
        // Adds one tab per category that is not hidden, in enum order. If the current category's
        // tab was already selected by the first addTab, select() reports a reselection, which only
        // the Search tab acts on.
        ShiciCategory.values().forEach { x ->
            if (x.isHidden) {
                return@forEach
            }
            val tab = binding.tabShiciCategory.newTab()
            val title = App.instance.getString(x.strId)
            tab.setText(title)
            binding.tabShiciCategory.addTab(tab)
            if (x == currentCategory) {
                tab.select()
            }
        }
        // Each list gets a touch listener and a scroll listener bound to this fragment; filter is
        // again used only for its side effect.
        recyclerViews.filter { (_, recyclerView) ->
            recyclerView.setOnTouchListener(CardTouchListener(this, recyclerView))
            recyclerView.addOnScrollListener(ScrollListener(this))
            true
        }
        gestureDetector = GestureDetectorCompat(requireContext(), CardDragListener())
        // Clears the panel and adds one card; refreshRecommendationCard then adds a second because
        // the child count is 1, so the panel holds two cards.
        binding.recommendationPanel.removeAllViews()
        binding.recommendationPanel.addView(createRecommendationCard())
        refreshRecommendationCard()
        binding.recommendationPanel.setOnTouchListener(ContainerTouchListener(this))
        // The lambda clears focus from the search field whenever it is called with false.
        ViewGroupUtilsApi14.d(requireActivity() as AppCompatActivity) { internal ->
            if (!internal) {
                binding.searchText.clearFocus()
            }
        }
        binding.searchIcon.setOnClickListener(SearchClickListener(this))
        binding.searchText.setOnEditorActionListener(EditorActionListener(this))
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Uses the active tint while the field is empty and the inactive tint once it holds
            // text.
            override fun afterTextChanged(s: Editable) {
                binding.searchIcon.setIconTint(if (s.toString().isEmpty()) iconTintActive
                    else iconTintInactive)
            }

        })
        binding.searchButton.setOnClickListener(ButtonClickListener(this))
        return binding.root
    }

    /**
     * Only records a changed Chinese version; lists are rebuilt later, when a tab selection or
     * search runs needsAdapterUpdate.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            resetState()
        }
        if (!hidden) {
            if (AppSettings.currentChineseVersion() != chineseVersion) {
                chineseVersion = AppSettings.currentChineseVersion()
            }
        }
    }

    /**
     * Shows the search list over searchResults and hides the panel and sidebar; performSearch
     * nulls this adapter so that new results force a rebuild here.
     */
    fun showSearchCategory() {
        val recyclerView = getRecyclerViewFor(ShiciCategory.Search)!!
        ViewUtils.setVisible(binding.recommendationPanel, false)
        ViewUtils.setVisible(binding.sidebarIndex, false)
        if (needsAdapterUpdate(recyclerView)) {
            recyclerView.adapter = ShiciAdapter(requireContext(), searchResults, chineseVersion, ShiciCategory.Search)
            recyclerView.layoutManager = createLayoutManager()
        }
    }

    // Shows only the list of the given category and returns it
    fun getRecyclerViewFor(category: ShiciCategory): RecyclerView? {
        // When the category is not a key, every list ends up hidden and null is returned.
        var recyclerView: RecyclerView? = null
        recyclerViews.filter { (tab, rv) ->
            if (tab == category) {
                ViewUtils.setVisible(rv, true)
                recyclerView = rv
            } else {
                ViewUtils.setVisible(rv, false)
            }
            true
        }
        return recyclerView
    }

    /**
     * Tops the panel up to two cards, then lifts child 0. bringToFront moves that child to the end
     * of the parent's child order, so the next call's getChildAt(0) picks the other card.
     */
    fun refreshRecommendationCard() {
        if (binding.recommendationPanel.childCount < 2) {
            binding.recommendationPanel.addView(createRecommendationCard())
        }
        recommendationCard = binding.recommendationPanel.getChildAt(0)
        (recommendationCard as MaterialCardView).cardElevation = ViewGroupUtilsApi14.Q(2f)
        recommendationCard!!.bringToFront()
    }

    /**
     * The cast requires each list's adapter to be a ShiciAdapter or null.
     */
    fun needsAdapterUpdate(recyclerView: RecyclerView): Boolean {
        if (recyclerView.adapter == null) {
            return true
        }
        return (recyclerView.adapter as ShiciAdapter<*>).chineseVersion != chineseVersion
    }

    /**
     * For each key, a list from first is passed before one from second; keys found in neither map
     * add nothing. With sortedKeys ["A","B"] and first holding A and C, C is never merged.
     */
    fun mergeArticleMaps(first: LinkedHashMap<String, ArrayList<ShiciArticleHeader>>, second: LinkedHashMap<String, ArrayList<ShiciArticleHeader>>, sortedKeys: List<String>?): LinkedHashMap<String, ArrayList<ShiciArticleHeader>> {
        val keys = sortedKeys ?: mutableSetOf<String>().apply {
            addAll(first.keys)
            addAll(second.keys)
        }
        val merged = LinkedHashMap<String, ArrayList<ShiciArticleHeader>>()
        keys.forEach { key ->
            if (first.contains(key)) {
                ViewGroupUtilsApi14.b(merged, key, first[key]!!)
            }
            if (second.contains(key)) {
                ViewGroupUtilsApi14.b(merged, key, second[key]!!)
            }
        }
        return merged
    }

    /**
     * Passes the same key list as both arguments of ShortIndexList and hides the recommendation
     * panel.
     */
    fun updateSidebarIndex(indices: ArrayList<String>) {
        ViewUtils.setVisible(binding.recommendationPanel, false)
        ViewUtils.setVisible(binding.sidebarIndex, true)
        binding.sidebarIndex.setIndices(ShortIndexList(indices, indices, indexSelectListener))
    }

    /**
     * Inflates with the panel as parent but unattached so that layoutParams is of the panel's
     * type; the cast to FrameLayout.LayoutParams needs the panel to be a FrameLayout, and the
     * caller attaches the card.
     */
    fun createRecommendationCard(): View {
        val isTablet = ViewUtils.isTablet(requireContext())
        val cardView = layoutInflater.inflate(R.layout.item_shici_recommendation_recommend_card, binding.recommendationPanel, false)
        val author = cardView.findViewById<PlumbTextView>(R.id.text_phrases_author)
        val imageView = cardView.findViewById<ImageView>(R.id.img_recommend_card)
        val cardContainer = cardView as MaterialCardView
        val phrasesText = cardView.findViewById<PlumbTextView>(R.id.text_phrases)
        val params = cardContainer.layoutParams as FrameLayout.LayoutParams
        params.leftMargin = ViewGroupUtilsApi14.R(50).toInt()
        params.rightMargin = ViewGroupUtilsApi14.R(50).toInt()
        params.bottomMargin = ViewGroupUtilsApi14.R(50).toInt()
        params.topMargin = ViewGroupUtilsApi14.R(50).toInt()
        // The wraps run before the indices are read, so each index is used and then incremented;
        // tablets show no image and do not advance imageIndex.
        if (recommendationIndex == ShiciRepository.AllRecommendations.size) {
            recommendationIndex = 0
        }
        if (imageIndex == recommendationImages.size) {
            imageIndex = 0
        }
        // The recommendation is picked through recommendationIndices, not directly by
        // recommendationIndex.
        val recommendation = ShiciRepository.AllRecommendations[
                ShiciRepository.recommendationIndices[recommendationIndex++]]
        phrasesText.typeface = FontManager.typeface()
        if (isTablet) {
            imageView.setImageDrawable(null)
        }
        else {
            imageView.setImageResource(recommendationImages[imageIndex++])
        }
        author.text = recommendation.getDynasty(chineseVersion) + "·" + recommendation.getAuthor(chineseVersion)
        phrasesText.text = recommendation.getPhrases(chineseVersion)
        // The tag carries the recommendation to onSingleTapConfirmed.
        cardContainer.tag = recommendation

        return cardContainer
    }

    /**
     * Moves the card by its offset from the press point and opens its article on a confirmed tap
     * inside cardBounds.
     */
    inner class CardDragListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            if (cardBounds.width() == 0) {
                recommendationCard!!.getGlobalVisibleRect(cardBounds)
            }
            if (cardBounds.contains(e.x.toInt(), e.y.toInt())) {
                lastTouchX = e.x
                lastTouchY = e.y
                recommendationCard!!.apply {
                    isDragging = true
                    translationZ = ViewGroupUtilsApi14.R(5)
                    invalidate()
                }
                // Marks a press inside the card as handled; outside it the default onDown returns
                // false.
                return true
            }
            return super.onDown(e)
        }
        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent, // current event
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Translation is the finger's offset from the press point: pressed at (100, 200) and
            // now at (130, 180), the card moves by (30, -20).
            if (isDragging) {
                val currentX = e2.x
                val currentY = e2.y
                val offsetX = currentX - lastTouchX
                val offsetY = currentY - lastTouchY
                recommendationCard!!.apply {
                    translationX = offsetX
                    translationY = offsetY
                    // Restores the lift if translationZ has been reset to 0 since the press.
                    if (translationZ == 0f) {
                        translationZ = ViewGroupUtilsApi14.R(5)
                    }
                    invalidate()
                }

                return true
            }
            return super.onScroll(e1, e2, distanceX, distanceY)
        }

        /**
         * The tap counts as handled inside the card even when findArticle returns null and nothing
         * opens.
         */
        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            if (cardBounds.contains(e.x.toInt(), e.y.toInt())) {
                val recommendation = recommendationCard!!.tag as ShiciRecommendation
                ShiciRepository.findArticle(recommendation.nameCHS)?.let {
                    ViewGroupUtilsApi14.z(requireContext(), it)
                }
                return true
            }
            return super.onSingleTapConfirmed(e)
        }
    }

    /**
     * Scrolls the visible list to the chosen sidebar entry, doubling the position in both
     * branches.
     */
    val indexSelectListener = object : IndexSelectListener() {
        override fun onIndexSelected(
            item: String,
            index: Int
        ) {
            // getRecyclerViewFor also re-applies visibility, leaving only the current category's
            // list shown.
            val currentRecyclerView = getRecyclerViewFor(currentCategory)!!
            val layoutManager = currentRecyclerView.layoutManager as LinearLayoutManager
            if (currentCategory == ShiciCategory.Article) {
                // Position of the group's first item, or the top if the group is unknown
                val selectedPosition = run breaking@ {
                    var position = 0
                    articleGroups.forEach { (key, value) ->
                        if (item == key) {
                            return@breaking position
                        }
                        position += value.size
                    }
                    0
                }
                layoutManager.scrollToPositionWithOffset(selectedPosition * 2, DEFAULT_INDEX)
            } else {
                // Uses the sidebar index directly, so index 3 scrolls to position 6.
                layoutManager.scrollToPositionWithOffset(index * 2, DEFAULT_INDEX)
            }
        }
    }

    /**
     * Recent authors from AppSettings come first, followed by each entry of
     * ShiciRepository.authorIndex in its order.
     */
    val authorGroups = lazy {
        val groups: LinkedHashMap<String, ArrayList<ShiciAuthor>> = linkedMapOf()
        val recent = AppSettings.getStringList("recentAuthor")
        if (recent.isNotEmpty()) {
            val authors = recent.mapTo(ArrayList<ShiciAuthor>()) { name ->
                ShiciRepository.findAuthor(name)
            }
            groups["最近"] = authors
        }
        ShiciRepository.authorIndex.filter { (key, value) ->
            groups[key] = value
            true
        }
        groups
    }

    /**
     * Built once on first access; later adapter rebuilds for another Chinese version reuse this
     * same map.
     */
    val dynastyGroups = lazy { mergeArticleMaps(ShiciRepository.poemsByDynasty,
        ShiciRepository.poemsByAuthor, ShiciRepository.orderedDynasties) }

    val iconTintActive = ContextCompat.getColorStateList(App.instance, R.color.colorPrimary)
    val iconTintInactive = ContextCompat.getColorStateList(App.instance, R.color.grey_light)
    /**
     * Shared with the Search adapter; performSearch clears and refills it.
     */
    val searchResults = LinkedHashMap<String, ArrayList<Any>>()
    val cardMarginPx: Int = App.instance.resources.getDimensionPixelSize(
        R.dimen.shici_card_margin_bottom
    )

    /**
     * Empty text shows a toast and stops before any matching.
     */
    fun performSearch() {
        ViewUtils.hideKeyboard(requireActivity(), binding.searchText)
        var searchText = binding.searchText.text.toString()
        if (searchText.isEmpty()) {
            ViewUtils.showToast(requireContext(), "搜索文本不能为空")
            return
        }
        if (searchText.isEmpty()) {
            searchText = "杜甫"
        }
        // Splits the text into runs of characters accepted by ViewGroupUtilsApi14.l; any other
        // character ends the current run, and empty runs are not added, so adjacent rejected
        // characters produce no empty keyword.
        val keywords = ArrayList<String>()
        var keyword = StringBuilder()
        searchText.forEach { letter ->
            if (ViewGroupUtilsApi14.l(letter)) {
                keyword.append(letter)
            } else {
                if (keyword.length > 0) {
                    keywords.add(keyword.toString())
                    keyword.clear()
                }
            }
        }
        // Adds the last run, which no rejected character closed.
        if (keyword.isNotEmpty()) {
            keywords.add(keyword.toString())
        }
        searchResults.clear()
        val localResult = LinkedHashMap<String, ArrayList<Any>>()
        // Each keyword gets a fresh map in which matched authors are entered before matched
        // articles, each under the groupLabel for the keyword and category; the map is then merged
        // into localResult.
        keywords.forEach { word ->
            val authors = LinkedHashMap<String, ArrayList<Any>>()
            ShiciRepository.authors.filter { author ->
                if (author.matchKeyword(word)) {
                    val key = ShiciRepository.groupLabel(word, ShiciCategory.Author)
                    ViewGroupUtilsApi14.e(authors, key, author)
                }
                true
            }
            ShiciRepository.articles.forEach { info ->
                if (info.matchKeyword(word)) {
                    // Articles whose name does not resolve to a header are skipped.
                    val header = ShiciRepository.findArticle(info.articleCHS.name) ?: return@forEach
                    ViewGroupUtilsApi14.e(authors, ShiciRepository.groupLabel(word, ShiciCategory.Article), header)
                }
            }
            authors.filter { (key, value) ->
                ViewGroupUtilsApi14.b(localResult, key, value)
                true
            }
        }

        // On any match, results are copied into searchResults and the Search tab is selected;
        // otherwise a toast is shown.
        if (localResult.isNotEmpty()) {
            localResult.filter { (key, value) ->
                searchResults[key] = value
                true
            }

            // Adds the Search tab once, while fewer than five tabs exist; getTabAt below assumes
            // its position equals Search.ordinal.
            if (binding.tabShiciCategory.tabCount < 5) {
                val tab = binding.tabShiciCategory.newTab()
                tab.setText(R.string.shici_category_search)
                binding.tabShiciCategory.addTab(tab)
            }
            // Dropping the adapter makes showSearchCategory rebuild over the new results even when
            // the Chinese version is unchanged.
            getRecyclerViewFor(ShiciCategory.Search)?.adapter = null
            val searchTab = binding.tabShiciCategory.getTabAt(ShiciCategory.Search.ordinal)
            // Fires onTabSelected if Search is not yet selected, or the reselection path, which
            // also calls showSearchCategory.
            binding.tabShiciCategory.selectTab(searchTab)
        } else {
            ViewUtils.showToast(requireContext(), "没有找到结果!")
        }
    }

    /**
     * Visibility stands for the open state, so a request matching it, or one made during an
     * animation, is ignored. The box is made visible before opening so it can grow from its
     * measured height, and the background is shown before closing; the lambda given to
     * HeightAnimListener sets both final visibilities.
     */
    fun animateSearchBox(open: Boolean) {
        if (open == (binding.searchBox.visibility == View.VISIBLE) || isSearchBoxAnimating) {
            return
        }
        if (!open) {
            ViewUtils.setVisible(binding.collapseSearchBg, true)
        } else {
            ViewUtils.setVisible(binding.searchBox, open)
        }
        val toHeight = if (open) searchBoxHeight else 0
        ValueAnimator.ofInt(binding.searchBox.measuredHeight, toHeight).apply {
            addUpdateListener(HeightAnimListener(binding.searchBox, this@ShiciFragment, toHeight) {
                ViewUtils.setVisible(binding.searchBox, open)
                ViewUtils.setVisible(binding.collapseSearchBg, !open)
            })
            // Half the pixel distance plus 200 ms: opening from 0 to 160 px would take 80 + 200 =
            // 280 ms.
            duration = (abs(binding.searchBox.measuredHeight - toHeight) / 2 + 200).toLong()
            start()
        }
        isSearchBoxAnimating = true
    }

    /**
     * Each list gets its own manager; overscrolling the top opens the search box and overscrolling
     * the bottom does nothing.
     */
    fun createLayoutManager(): LinearLayoutManager {
        return OverscrollListenerLinearLayoutManager(requireContext()).apply {
            listener = object : OverscrollListenerLinearLayoutManager.OverscrollListener {
                override fun onOverscrollTop() {
                    animateSearchBox(true)
                }
                override fun onOverscrollBottom() {
                }
                }
        }
    }
}
