/*
 * Runs the home screen, where typed text is reduced to its distinct Chinese characters and results
 * are shown in a list under a tab bar. Tab 0 is the general search, and tab i shows the rhyme book
 * stored at key i-1 of indexedYunShus. A bottom panel shows one YunBu with its characters.
 * Dragging the handle or title resizes that panel between minPanelHeight and maxPanelHeight. The
 * companion object keeps the selected tab, current rhyme book, per-book selections and last query
 * across fragment instances, so initTabs must fill the tab map before a tab index is resolved.
 */
package com.quavivo.poem.ui.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.ViewGroupUtilsApi14
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseHelper
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.databinding.FragmentHomeBinding
import com.quavivo.poem.ui.common.AppSettings
import com.quavivo.poem.ui.common.BaseFragment
import com.quavivo.poem.ui.common.ResultOrderType
import com.quavivo.poem.ui.common.hideSoftKeyboard
import com.quavivo.poem.ui.common.setHeight
import com.quavivo.poem.ui.common.setVisible
import com.quavivo.poem.ui.common.showConfirmDialog
import com.quavivo.poem.ui.common.showToast
import com.quavivo.poem.ui.common.showYunBuDialog
import com.quavivo.poem.ui.common.showZiInfo
import com.quavivo.poem.ui.log.LogType
import com.quavivo.poem.ui.yun.ResultAdapter
import com.quavivo.poem.ui.yun.YunAdapter
import com.quavivo.poem.ui.yun.YunClickListener
import com.quavivo.poem.ui.yun.YunGroup
import kotlin.math.max
import kotlin.math.min

/**
 * Kept alive while its view is destroyed and recreated, which is why the binding and tab state are
 * reused instead of rebuilt.
 */
class HomeFragment : BaseFragment() {
    init {
        statusBarColor = R.color.colorPrimary
        lightStatusBar = true
    }

    /**
     * Y position of the last down event, relative to the touched view; each scroll step measures
     * the finger's offset from it.
     */
    private var lastTouchY = 0f
    private var panelDragging = false
    private var binding: FragmentHomeBinding? = null
    /**
     * Fed only by touchListener, which routes panel handle and title touches into
     * PanelGestureListener.
     */
    private val gestureDetector = GestureDetectorCompat(context, PanelGestureListener())
    /**
     * setScrollLocked swaps between these two backgrounds to show whether a drag has the panel
     * locked.
     */
    private val handleNormal = ContextCompat.getDrawable(App.getInstance(), R.drawable.handle_bg)
    private val handleActive = ContextCompat.getDrawable(App.getInstance(), R.drawable.handle_active_bg)
    /**
     * Used both as the collapsed panel height and as the result list's bottom margin, so the
     * collapsed panel never covers list rows.
     */
    private val minPanelHeight = App.getInstance().resources.getDimensionPixelSize(R.dimen.panel_min_height)
    private var panelHeight = minPanelHeight
    /**
     * Raised on every pre-draw to the result list's height, and never below minPanelHeight;
     * showYunBuPanel resets it to the minimum when no YunBu is chosen.
     */
    private var maxPanelHeight = minPanelHeight

    private val allLabel = "全部"
    private lateinit var fragmentContext: Context
    private var lastSearchText = ""
    private var homeViewModel: HomeViewModel? = null
    /**
     * Keys run from 0 to n-1 in AppSettings order, so tab 1 maps to key 0, because tab 0 is the
     * allLabel entry.
     */
    private val indexedYunShus = LinkedHashMap<Int, YunShu>()
    /**
     * Distinct characters in input order; an input repeating a character keeps only its first
     * occurrence.
     */
    private val selectedZis = mutableListOf<Char>()

    /**
     * Registered as a field because AndroidX requires result launchers to be registered before the
     * fragment is started.
     */
    private val searchResultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only a settings result that sets this flag resets the screen: tabs are rebuilt,
                // tab 0 is selected and results reload.
                if (result.data?.getBooleanExtra("SETTINGS_UPDATED", false) == true) {
                    initTabs()
                    switchTabSelected = 0
                    binding!!.titleTabs.selectedTab = switchTabSelected
                    reloadResult()
                }
            }
        }

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A second onCreateView call returns the existing views, with all listeners still
        // attached.
        if (binding != null) {
            return binding!!.root
        }
        fragmentContext = requireContext()
        homeViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        val bind = FragmentHomeBinding.inflate(inflater, container, false)
        binding = bind
        homeViewModel!!.text.observe(viewLifecycleOwner) { }
        bind.searchButton.setOnClickListener { doSearch() }
        bind.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires only on the change from non-empty to empty; on tab 0 that hides the result
                // list, and on other tabs it reloads the rhyme book list with the panel collapsed.
                if (lastSearchText.isNotEmpty() && binding!!.searchText.text!!.isEmpty()) {
                    showYunBuPanel(switchTabSelected)
                }
                lastSearchText = binding!!.searchText.text!!.toString()
            }
        })
        bind.searchText.setOnEditorActionListener { _, _, _ ->
            doSearch()
            true
        }
        // Any focus change, whether gained or lost, rebuilds the tab labels from the current
        // settings.
        bind.searchText.setOnFocusChangeListener { _, _ ->
            initTabs()
        }
        if (savedInstanceState != null) {
            bind.searchText.setText(savedInstanceState.getString("lastSearch"))
        }
        // Runs after the saved-state restore, so the companion's lastQuery ends up as the box's
        // text.
        bind.searchText.setText(lastQuery)
        bind.panelHandle.setOnTouchListener(touchListener)
        bind.secondTitle.setOnTouchListener(touchListener)

        // Called before every draw, so maxPanelHeight follows any change in the list's size.
        bind.resultList.viewTreeObserver.addOnPreDrawListener {
            maxPanelHeight = max(bind.resultList.height, minPanelHeight)
            true
        }
        // clear the search focus once the soft keyboard is closed
        ViewGroupUtilsApi14.d(requireActivity() as AppCompatActivity) { isOpen: Boolean ->
            if (!isOpen) {
                binding!!.searchText.clearFocus()
            }
        }
        bind.resultScroll.setOnScrollChangeListener { _, _, _, _, _ ->
            hideKeyboard()
        }
        bind.closeButton.setOnClickListener { animatePanel(false) }
        initTabs()
        // Selecting tab 0 leaves currentYunShu unchanged; any other tab switches the rhyme book
        // before the list is rebuilt.
        bind.titleTabs.listener = { index: Int ->
            switchTabSelected = index
            if (index > 0) {
                currentYunShu = indexedYunShus[index - 1]
            }
            showResultList()
        }
        bind.titleTabs.selectedTab = switchTabSelected
        bind.settingsButton.setOnClickListener {
            val intent = Intent(requireContext(), SettingViewController::class.java)
            searchResultLauncher.launch(intent)
        }
        return bind.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        if (!binding!!.searchText.text!!.isBlank()) {
            outState.putString("lastSearch", binding!!.searchText.text.toString())
        }
    }

    /**
     * Records the query, collects its distinct Chinese characters, and clears the old groups.
     * Empty input shows a toast. Input of one of the listed sizes opens a dialog, and any other
     * size reloads directly.
     */
    private fun doSearch() {
        lastQuery = binding!!.searchText.text.toString()
        hideKeyboard()
        var success = false
        selectedZis.clear()
        val queryText = binding!!.searchText.text!!.toString()
        queryText.forEach { c: Char ->
            if (ChineseHelper.charIsChineseChar(c) && !selectedZis.contains(c)) {
                selectedZis.add(c)
            }
        }
        resultGroups.clear()
        if (selectedZis.isEmpty()) {
            getContext()?.let { showToast(it, "有效汉字为空") }
        } else {
            // On this path success stays false, so results reload only if the dialog's first
            // callback runs; the second callback opens the analyzer with the unfiltered text.
            if (selectedZis.size == 20 || selectedZis.size == 28 ||
                selectedZis.size == 40 || selectedZis.size == 56
            ) {
                showConfirmDialog(
                    requireContext(),
                    "当前字数转多，是否跳转到格律诗检测？", "跳转",
                    "继续查询",
                    "跳转",
                    {
                        reloadResult()
                    },
                    {
                        val args = Bundle()
                        args.putString("text", queryText)
                        findNavController().navigate(R.id.action_HomeFragment_to_AnalyzerFragment, args)
                    })
            } else {
                success = true
            }
        }
        if (success) {
            reloadResult()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener: View.OnTouchListener = object : View.OnTouchListener {
        // Always returns true, so the view consumes the whole gesture; panelDragging is cleared on
        // up or cancel only when the detector did not handle that event.
        override fun onTouch(view: View, event: MotionEvent): Boolean {
            if (!gestureDetector.onTouchEvent(
                    event
                )
            ) {
                if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                    if (panelDragging) {
                        panelDragging = false
                    }
                }
            }
            return true
        }
    }

    /**
     * While locked, the panel's parent may not intercept touches, so a vertical drag keeps
     * resizing the panel instead of scrolling the content.
     */
    private fun setScrollLocked(lock: Boolean) {
        binding!!.secondContent.requestDisallowInterceptTouchEvent(lock)
        binding!!.handle.background = if (lock) handleActive else handleNormal
    }

    /**
     * Both branches post the height change, so it is applied on a later message-loop turn, after
     * the current layout work.
     */
    private fun animatePanel(expand: Boolean, animate: Boolean = false) {
        if (!expand) {
            binding!!.secondContentPanel.post { setHeight(binding!!.secondContentPanel, minPanelHeight) }
            return
        }
        binding!!.secondContentPanel.post { setHeight(binding!!.secondContentPanel, maxPanelHeight) }
    }

    /**
     * Tab labels and indexedYunShus are built from the same list in the same order, which keeps
     * each label aligned with key index-1; an entry without a yunShu throws.
     */
    private fun initTabs() {
        val items = mutableListOf<String>()
        items.add(allLabel)
        items.addAll(AppSettings.yunShus.map { y -> y.name })
        indexedYunShus.clear()
        AppSettings.yunShus.forEach {
            indexedYunShus[indexedYunShus.size] = it.yunShu!!
        }
        binding!!.titleTabs.setTabs(*items.toTypedArray())
    }

    /**
     * Needs currentYunShu to be non-null for any tab but 0. With a yunBu, the panel opens on it
     * and expands; without one, the tag is cleared and the panel collapses.
     */
    private fun showYunBuPanel(zhouKanIndex: Int, yunBu: YunBu? = null) {
        if (zhouKanIndex == 0) {
            binding!!.resultList.visibility = View.GONE
            return
        }
        binding!!.resultList.visibility = View.VISIBLE
        val adapter = YunAdapter(
            currentYunShu!!,
            currentYunShu!!.shengYunMap,
            yunBu,
            yunClickListener,
            fragmentContext
        )
        binding!!.resultList.adapter = adapter
        binding!!.resultList.layoutManager = LinearLayoutManager(fragmentContext, RecyclerView.VERTICAL, false)
        setPanelBottomMargin(true)
        if (yunBu != null) {
            showSecondPanel(yunBu, null)
            binding!!.secondContentPanel.tag = yunBu
            animatePanel(true, false)
        } else {
            binding!!.secondContentPanel.tag = null
            maxPanelHeight = minPanelHeight
            animatePanel(false, false)
        }
    }

    /**
     * Scrolls the content to the top before filling it; the character list is replaced only when
     * ziList has entries, and the method always returns true.
     */
    private fun showSecondPanel(yunBu: YunBu, ziList: ArrayList<YunZi>?): Boolean {
        binding!!.resultScroll.scrollTo(0, 0)
        "yunzi count: " + yunBu.searchZiCount
        setVisible(binding!!.secondContentPanel, true)

        binding!!.secondTitle.text = yunBu.toString()
        binding!!.secondList.setData(yunBu, yunClickListener)
        if (!ziList.isNullOrEmpty()) {
            binding!!.secondList.setItems(ziList, true)
        }
        return true
    }

    private fun isYunSearchMode(): Boolean {
        return switchTabSelected == 0
    }

    /**
     * Shared by ResultAdapter and findZiListForYunBu, so both read the groups of the latest
     * search.
     */
    private val resultGroups = ArrayList<YunGroup>()
    /**
     * Bound to the looper of the thread that builds the fragment; myLooper()!! throws if that
     * thread has none.
     */
    private val handler = Handler(Looper.myLooper()!!)

    /**
     * Scans groups in order and returns the first list whose key equals yunBu, or null if no group
     * holds it.
     */
    private fun findZiListForYunBu(yunBu: YunBu): ArrayList<YunZi>? {
        for (group in resultGroups) {
            for ((yb, ziList) in group.yunMap) {
                if (yb == yunBu)
                    return ziList
            }
        }
        return null
    }

    private fun showResultList() {
        binding!!.resultList.visibility = View.VISIBLE
        // Tab 0 uses the order chosen in settings; every rhyme book tab orders by character.
        val sortType = if (isYunSearchMode()) AppSettings.resultOrderType else ResultOrderType.OrderByZi
        val adapter = ResultAdapter(fragmentContext, resultGroups, yunClickListener,
            sortType)
        binding!!.resultList.adapter = adapter
        val layoutManager = StickyHeadersLinearLayoutManager<ResultAdapter>(
            fragmentContext
        )
        binding!!.resultList.layoutManager = layoutManager
        // Sets the offscreen view cache to the number of groups, so scrolled-away group views are
        // kept instead of rebound.
        binding!!.resultList.setItemViewCacheSize(resultGroups.size)
    }

    /**
     * The margin and the panel visibility are set together, so the list leaves room exactly when
     * the panel is shown.
     */
    private fun setPanelBottomMargin(showSecondPanel: Boolean) {
        val viewGroup = binding!!.resultList
        val params = viewGroup.layoutParams as ViewGroup.MarginLayoutParams
        params.bottomMargin = if (showSecondPanel) minPanelHeight else 0
        setVisible(binding!!.secondContentPanel, showSecondPanel)
    }

    private val yunClickListener: YunClickListener = object : YunClickListener {
        override fun onYunBuClick(yunBu: YunBu) {
            // Tab 0 shows the YunBu in a dialog. Other tabs pass the YunBu through
            // ViewGroupUtilsApi14.b0 to fill the panel, but store the clicked YunBu itself as the
            // tag and as this rhyme book's selection.
            if (isYunSearchMode()) {
                showYunBuDialog(requireContext(), yunBu,
                    findZiListForYunBu(yunBu))
            } else {
                val bu = ViewGroupUtilsApi14.b0(yunBu)
                showSecondPanel(bu, findZiListForYunBu(bu))
                binding!!.secondContentPanel.tag = yunBu
                yunBuSelections[currentYunShu!!] = yunBu
                animatePanel(true)
            }
        }

        override fun onZiLongClick(yunZi: YunZi) {
            showZiInfo(requireContext(), yunZi.ziChar)
        }

        override fun onZiClick(yunZi: YunZi) {
            showZiInfo(fragmentContext, yunZi.ziChar)
        }

        // Posted to the list so the rhyme book list is rebuilt after the keyboard-hide request has
        // been handled.
        override fun onYunBuLongClick(yunBu: YunBu) {
            hideKeyboard()
            binding!!.resultList.post { showYunBuPanel(switchTabSelected, yunBu) }
        }
    }

    private inner class PanelGestureListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            lastTouchY = e.y
            setScrollLocked(true)
            return true
        }

        override fun onScroll(
            e1: MotionEvent?,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float
        ): Boolean {
            // Grows the panel by the upward finger travel: with height 200, down at y=50 and the
            // finger at y=30, the new height is 220.
            var newHeight = binding!!.secondContentPanel.height + (lastTouchY - e2.y).toInt()
            // Clamps to the range: if max is 600 and min is 120, a request of 700 becomes 600 and
            // one of 80 becomes 120.
            newHeight = max(min(newHeight, maxPanelHeight), minPanelHeight)
            setHeight(binding!!.secondContentPanel, newHeight)
            return false
        }

        /**
         * A tap releases the lock that onDown set and restores the normal handle background.
         */
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            setScrollLocked(false)
            return false
        }
    }

    private fun reloadResult() {
        // The query is bracketed before being passed with LogType.SEARCH; for example, text abc
        // becomes [abc].
        var inputContent = "[" + binding!!.searchText.text + "]"
        ViewGroupUtilsApi14.h(inputContent, LogType.SEARCH)
        // Posted so the adapter is rebuilt after the current click or dialog callback has
        // finished.
        handler.post { showResultList() }
    }

    private fun hideKeyboard() {
        binding!!.searchText.clearFocus()
        hideSoftKeyboard(activity as Activity, binding!!.searchText)
    }

    /**
     * Static state shared by every HomeFragment in the process. It outlives view and fragment
     * recreation, and doSearch writes lastQuery back into the search box on the next onCreateView.
     */
    companion object {
        var switchTabSelected = 0
        var currentYunShu: YunShu? = null
        val yunBuSelections = mutableMapOf<YunShu, YunBu>()
        var lastQuery = ""
    }

}
