/*
 * Search screen with rhyme-book tabs. The user types characters; the screen keeps only the ones
 * ChineseNumbers.isVariantChar accepts, records them in the search history, and shows matches
 * grouped by rhyme book. Tab 0 is a default mode that shows one random "today" character as a
 * card. Every other tab browses one rhyme book, with a second, draggable panel for the detail of
 * the chosen rhyme group. State is shared through model, resultGroups and the panel heights, and
 * helper classes built with this fragment reach it through the public accessors. initViews sets
 * model, historyHelper and todayRushengzi, so every other method needs it to have run first.
 */
package ui.searchsettings

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RhymeIndex
import app.adapter.ResultAdapter
import app.adapter.YunClickHandler
import app.adapter.YunListAdapter
import androidx.appcompat.app.AppCompatActivity
import app.dao.creation.ScrollChangeListener
import app.dao.creation.WorkKindAdapter
import app.data.EmptyCallback
import app.data.recordSearch
import app.solredor.ui.DetailCardAdapter
import app.solredor.ui.EditorActionListener
import app.solredor.ui.TouchListener
import app.player.BindingFragment
import app.player.DividerDecoration
import app.player.HistorySearchController
import app.player.ScrollFlingDetector
import app.player.ScrollGestureListener
import app.rhyme.ChineseNumbers
import app.rhyme2.AppSettings
import app.rhyme2.SoundManager
import app.rhyme2.SwitchFocusListener
import app.rhyme2.getAppTitle
import app.rhyme2.getColorById
import app.rhyme2.getStringById
import app.rhyme2.hideKeyboard
import app.rhyme2.openDictActivity
import app.rhyme2.openYunbuActivity
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.showMessageDialog
import app.rhyme2.showNotice
import app.rhyme2.setViewHeight
import app.ui.adapters.PronunciationPopup
import app.ui.adapters.SettingRow
import app.ui.binding.ArrowListBinding
import app.ui.binding.RhymeBrowserBinding
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.ResultOrderType
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.common.observeKeyboardVisibility
import com.quavivo.poem.ui.common.unwrap
import com.quavivo.poem.ui.create.CreationWork
import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.model.SearchPage
import java.util.Random
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchFragment : BindingFragment<RhymeBrowserBinding>(R.color.rhyme_browser_normal, true) {

    companion object {
        /**
         * Tab index of the default mode; isDefaultMode and showResults compare against it.
         */
        private const val ZERO_INDEX = 0
    }

    /**
     * Overlay background while the panel is idle; setPanelDragging swaps in activeBackground
     * during a drag.
     */
    private val defaultBackground = ContextCompat.getDrawable(App.instance, R.drawable.renying_background)
    private val activeBackground = ContextCompat.getDrawable(App.instance, R.drawable.panting_background)
    /**
     * Cached measured height of binding.panel. 0 means it has not been measured yet, and
     * setSecondPanelVisible fills it on first use.
     */
    private var headerHeight = 0

    /**
     * Collapsed height of the second panel. It is the lower bound for dragging and the bottom
     * margin reserved under the list.
     */
    private val minPanelHeight = App.instance.resources.getDimensionPixelSize(R.dimen.peek_height)
    private var currentPanelHeight = minPanelHeight
    /**
     * Upper bound for dragging the panel. showResults resets it to minPanelHeight when no rhyme
     * group is shown.
     */
    var maxPanelHeight = minPanelHeight
    lateinit var model: SearchViewModel
    /**
     * Rhyme book per tab, keyed by tab index minus one, because tab 0 holds the app title. For
     * example, the first book from getYunShuHome is key 0 and tab 1.
     */
    private val typeIndexMap = HashMap<Int, YunShuType>()
    /**
     * Incremented only for searches in default mode that kept at least one character.
     */
    private var searchRound = 0

    // History and search chars
    private val searchChars = ArrayList<Char>()
    lateinit var historyHelper: HistorySearchController

    // Popup window
    private var popupWindow: PopupWindow? = null

    /**
     * Registered in a field initializer, so registration happens while the fragment is being
     * constructed, before it is created, as the Activity Result API requires.
     */
    private val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), SearchResultListener(this, 0)
    )
    /**
     * Chosen once per initViews by getRandomYunZi and shown by showTodayZi.
     */
    private lateinit var todayRushengzi: YunZi

    override fun onDestroyView() {
        super.onDestroyView()
        // Restores the pinyin preference flag from the stored setting when the view goes away.
        YunShuType.useYunshuPreferedPinyin = AppSettings.useYunshuPinyinPref

        // Dismiss popup window
        popupWindow?.dismiss()
        // Dropping the reference keeps the popup from outliving the view it was anchored to.
        popupWindow = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {
        model = ViewModelProvider(this)[SearchViewModel::class.java]
        binding.image.setOnClickListener(ControlClickListener(this, 0))
        binding.create.setOnClickListener(ControlClickListener(this, 0))
        todayRushengzi = getRandomYunZi()

        binding.title.setOnClickListener(ControlClickListener(this, 1))
        // Choosing a history entry makes the controller run the callback, which repeats
        // performSearch.
        historyHelper = HistorySearchController(requireContext(), SearchPage.Home) { performSearch() }
        historyHelper.bindViews(binding.historySearch, binding.searchText)
        binding.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Emptying the field brings back the plain view of the current tab. The query is
                // mirrored into the model on every change.
                if (binding.searchText.text!!.isEmpty()) {
                    showResults(model.index)
                }
                model.query = binding.searchText.text.toString()
            }
        })
        binding.searchText.setOnEditorActionListener(EditorActionListener(this))
        binding.searchText.addFocusChangeListener(SwitchFocusListener(this))
        binding.searchText.setText(model.query)
        binding.panel.setOnTouchListener(touchListener)
        binding.emptyText.setOnTouchListener(touchListener)

        // gesture pull panel
        binding.contentPanel.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
                override fun onPreDraw(): Boolean {
                    val h = binding.root.height - binding.filterRow.bottom
                    currentPanelHeight += (h * 3.0 / 5.0).toInt()
                    if (currentPanelHeight > minPanelHeight) {
                        binding.contentPanel.viewTreeObserver.removeOnPreDrawListener(this)
                    }
                    return true
                }
            })

        val activity = (requireActivity() as AppCompatActivity)
        // Hiding the keyboard drops the search focus. Showing it while the detail panel is open
        // collapses the panel.
        activity.observeKeyboardVisibility { visible ->
            if (!visible) {
                binding.searchText.clearFocus()
            } else if (binding.secondContentPanel.isVisible) {
                togglePanel(false)
            }
        }

        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this))
        binding.button.setOnClickListener(ControlClickListener(this, 2))

        // Tabs must exist before setSelectedTab picks model.index among them.
        setupYunShuTabs()
        binding.switchButton.selectListener = SearchResultListener(this, 1)
        binding.switchButton.setSelectedTab(model.index)

        // Leaves the content list on the today card after the setup above.
        showTodayZi()

        binding.confirmButton.setOnClickListener(ControlClickListener(this, 3))
        // Moves focus to the title so the search field does not start focused.
        binding.searchText.clearFocus()
        binding.title.requestFocus()
        historyHelper.loadHistory()
    }

    /**
     * Picks a random non-shengpizi character from the last sheng group of PingshuiYun, skipping
     * characters stored in AppSettings.todayRushengzi. The stored list is emptied once it holds
     * more than 60 entries; for example, at 61 entries any candidate is accepted. The pick is
     * appended and saved back.
     */
    private fun getRandomYunZi(): YunZi {
        val shengpiYun = ArrayList(AppSettings.todayRushengzi)
        val allYunzis = ArrayList<YunZi>()
        for (yunBu in YunShuType.PingshuiYun.shu.shengbus.last().yunbus) {
            allYunzis.addAll(yunBu.yunzis.filter { !it.isShengpizi })
        }
        if (shengpiYun.size > 60) {
            shengpiYun.clear()
        }
        val r = Random()
        while (true) {
            val z = allYunzis[r.nextInt(allYunzis.size)]
            if (!shengpiYun.contains(z.ziCHT.toString())) {
                shengpiYun.add(z.ziCHT.toString())
                AppSettings.todayRushengzi = shengpiYun
                return z
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private val touchListener = TouchListener(this)

    /**
     * While dragging, stops the tag layout's parents from taking the touch stream and swaps the
     * overlay background.
     */
    private fun setPanelDragging(dragging: Boolean) {
        binding.tagLayout.requestDisallowInterceptTouchEvent(dragging)
        binding.overlay.background = if (dragging) activeBackground else defaultBackground
    }

    /**
     * Posts to secondContentPanel so the work runs after the current layout pass. pull=false posts
     * SearchRunnable code 0, and pull=true posts MeasureRunnable.
     */
    private fun togglePanel(pull: Boolean, addAction: Boolean = false) {
        if (!pull) {
            binding.secondContentPanel.post(SearchRunnable(this,0))
        } else {
            binding.secondContentPanel.post(MeasureRunnable(this, addAction, 0))
        }
    }

    /**
     * Keeps accepted characters twice. searchChars holds them deduplicated, while recordBuilder
     * keeps repeats and order. A query "XYX" with all three accepted gives searchChars [X, Y] and
     * history text "XYX".
     */
    fun performSearch() {
        dismissKeyboard()
        searchChars.clear()
        val query = binding.searchText.text!!.toString()
        val recordBuilder = StringBuilder()

        for (c in query) {
            if (ChineseNumbers.isVariantChar(c)) {
                if (!searchChars.contains(c)) {
                    searchChars.add(c)
                }
                recordBuilder.append(c)
            }
        }

        // History is written on the IO dispatcher and the shown list reloaded, only when at least one
        // character was kept.
        if (recordBuilder.isNotEmpty()) {
            lifecycleScope.launch(Dispatchers.IO) {
                historyHelper.recordSearch(recordBuilder.toString(), null)
                historyHelper.refreshAdapterLogs()
            }
        }
        // Previous matches are cleared before the new search is decided.
        resultGroups.clear()

        // With no accepted characters, a notice is shown and no search runs. With exactly 20, 28,
        // 40 or 56 distinct characters, a confirmation dialog is shown and the dialog's actions
        // decide what follows; 29 characters search directly.
        val shouldRecord = when {
            searchChars.isEmpty() -> {
                context?.showNotice(getStringById(R.string.no_support_variant))
                false
            }
            else -> {
                if (isDefaultMode) {
                    searchRound++
                }
                if (searchChars.size in listOf(20, 28, 40, 56)) {
                    val castMessage = getStringById(R.string.search_long_variant_cast)
                    val searchNow = getStringById(R.string.search_now)
                    val cancel = getStringById(R.string.cancel)
                    requireContext().showMessageDialog(
                        castMessage,
                        searchNow, cancel, searchNow,
                        DismissDialogAction(this),
                        OpenCheckerAction(this, query)
                    )
                    false
                } else {
                    true
                }
            }
        }

        if (shouldRecord) startSearch()
    }

    /**
     * Records the query wrapped in brackets, then posts SearchRunnable code 2 through uiHandler,
     * so it runs in a later message on the same looper.
     */
    private fun startSearch() {
        val text = "[${binding.searchText.text}]"
        recordSearch(text, EmptyCallback)
        uiHandler.post(SearchRunnable(this,2))
    }

    private val isDefaultMode: Boolean
        get() = model.index == ZERO_INDEX

    /** True when the search matched in exactly one rhyme book. */
    fun isSingleResult(): Boolean = resultGroups.size == 1

    /** Shows or hides the button that opens the selected rhyme group. */
    fun updateButtons(visible: Boolean) {
        binding.button.setVisibleOrGone(visible)
    }

    /** Drops the rhyme group remembered for each book, after the books were changed in settings. */
    fun clearResults() {
        model.yunBuMap.clear()
    }

    // The private members here under the names the helper classes (SearchRunnable, MeasureRunnable,
    // SearchResultListener, ControlClickListener, DismissDialogAction, TouchListener,
    // SwitchFocusListener) read them by.
    val queryChars get() = searchChars
    val yunShuByIndex get() = typeIndexMap
    val settingsLauncher get() = resultLauncher
    val collapsedHeight get() = minPanelHeight
    val measureOffset get() = headerHeight
    var panelHeight: Int
        get() = currentPanelHeight
        set(value) { currentPanelHeight = value }
    fun getYunZis(yunBu: YunBu) = findYunZisOf(yunBu)
    fun hideSecondPanel(pull: Boolean, addAction: Boolean) = togglePanel(pull, addAction)
    fun afterDialogDismissed() = startSearch()
    fun setElevated(dragging: Boolean) = setPanelDragging(dragging)

    /**
     * Unwraps yunBu and returns the matched characters of the first group that has it as a key.
     * Returns null when no group has it, including right after showResults cleared resultGroups.
     */
    private fun findYunZisOf(yunBu: YunBu): ArrayList<YunZi>? {
        val itemYunBu = yunBu.unwrap()
        return resultGroups.firstNotNullOfOrNull { group ->
            group.matchedZiYun.entries.find { it.key == itemYunBu }?.value
        }
    }

    /**
     * One handler shared by YunListAdapter, ResultAdapter and yunCategory. The selected variant of
     * a character opens the dictionary with searchPronType; the deselected variant passes null.
     */
    private val resultListener: YunClickHandler = object : YunClickHandler {
        override fun onYunZiSelected(yunZi: YunZi) {
            openDictActivity(requireContext(), yunZi.getZiChar(), dictType = AppSettings.searchPronType)
        }

        override fun onYunBuSelected(yunBu: YunBu) {
            dismissKeyboard()
            // Posted so the runnable sees the list after the keyboard-dismiss layout changes.
            with(binding.contentPanel) { post(YunBuPostRunnable(this@SearchFragment, yunBu)) }
        }

        override fun onYunBuDeselected(yunBu: YunBu) {
            // In default mode the group opens in its own activity. Otherwise it fills the detail
            // panel, is tagged on it, is remembered for the selected book and expands the panel;
            // selectedYunShu must be non-null here.
            if (isDefaultMode) {
                openYunbuActivity(requireContext(), yunBu, findYunZisOf(yunBu))
            } else {
                showYunBuDetail(yunBu, findYunZisOf(yunBu))
                binding.secondContentPanel.tag = yunBu
                model.yunBuMap[model.selectedYunShu!!] = yunBu
                togglePanel(true)
            }
        }

        override fun onYunZiDeselected(yunZi: YunZi) {
            openDictActivity(requireContext(), yunZi.getZiChar(), dictType = null)
        }

    }

    fun dismissKeyboard() {
        binding.searchText.clearFocus()
        // Casts the host to Activity, so this must only run while attached.
        hideKeyboard(activity as Activity, binding.searchText)
    }

    /**
     * Rebuilds the tab texts and the index map together so their orders match. The title goes
     * first, then one tab per home rhyme book.
     */
    private fun setupYunShuTabs() {
        typeIndexMap.clear()
        val yunShuTypes = AppSettings.getYunShuHome()
        val items = ArrayList<String>()
        items.add(getAppTitle())
        for (yun in yunShuTypes) {
            items.add(yun.chinese)
            typeIndexMap[typeIndexMap.size] = yun
        }
        binding.switchButton.setTabTexts(*items.toTypedArray())
    }

    /**
     * Tab 0 shows only the today card. Other tabs list the selected book; its checked-sheng state
     * is created per book type on first use, so it persists across calls. With yunBu, the detail
     * opens, the panel expands and the list scrolls to that group's sheng; without it, the panel
     * collapses.
     */
    fun showResults(index: Int, yunBu: YunBu? = null) {
        resultGroups.clear()
        // Default settings index : just show todayZi
        if (index == ZERO_INDEX) {
            showTodayZi()
            return
        }
        binding.contentPanel.setVisibleOrInvisible(true)
        val yunShu = model.selectedYunShu!!.shu
        val shengMap = yunShu.shengYunMap
        val layout = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.contentPanel.overScrollMode = View.OVER_SCROLL_IF_CONTENT_SCROLLS
        binding.contentPanel.adapter = YunListAdapter(
            yunShu, shengMap, yunBu,
            model.shengBuChecked.getOrPut(yunShu.type) { HashMap() },
            resultListener, requireContext(),
            true
        )

        binding.contentPanel.layoutManager = layout
        setSecondPanelVisible(true)

        if (yunBu != null) {
            showYunBuDetail(yunBu, yunZis = null)
            binding.secondContentPanel.tag = yunBu
            togglePanel(pull = true, addAction = false)
            // Position of the sheng among the map's keys in iteration order. For example, keys [A,
            // B, C] with shengBu B scroll to position 1.
            val index = ArrayList(shengMap.keys).indexOf(yunBu.shengBu)
            layout.scrollToPositionWithOffset(index, 0)
        } else {
            binding.secondContentPanel.tag = null
            maxPanelHeight = minPanelHeight
            togglePanel(pull = false, addAction = false)
        }
    }

    /**
     * Resets the scroll, shows the panel, labels it and renders the group. Matched characters are
     * added only for a non-empty list. It returns true in every case.
     */
    fun showYunBuDetail(yunBu: YunBu, yunZis: ArrayList<YunZi>?): Boolean {
        val bu2 = yunBu.unwrap()
        binding.scrollView.scrollTo(0, 0)
        val value = bu2.searchZiCount
        binding.secondContentPanel.setVisibleOrGone(true)
        binding.emptyText.text = bu2.toString()
        binding.yunCategory.showYun(bu2, resultListener)

        if (!yunZis.isNullOrEmpty()) {
            binding.yunCategory.addShengpiziViews(yunZis, null)
            binding.yunCategory.updateMatchedZis(yunZis, true)
        }
        return true
    }


    /**
     * Cleared at the start of every search and every showResults. isSingleResult and findYunZisOf
     * read it.
     */
    val resultGroups = ArrayList<RhymeIndex>()
    /**
     * Single-card list with overscroll disabled. Tapping the card opens the dictionary for that
     * character.
     */
    fun showTodayZi() {
        binding.contentPanel.setVisibleOrInvisible(true)
        binding.contentPanel.overScrollMode = View.OVER_SCROLL_NEVER
        binding.contentPanel.adapter = DetailCardAdapter(
            requireContext(), listOf(todayRushengzi)
        ) { item ->
            openDictActivity(requireContext(), (item as YunZi).getZiChar())
        }
        binding.contentPanel.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }

    /**
     * Detaches the old adapter unless it is the today card. A previous ResultAdapter first has its
     * pending jobs and SoundManager's awaited off the main thread, and the new adapter is then
     * built back on the main thread; in every other case it is rebuilt at once.
     */
    fun refreshAdapterAsync() {
        binding.contentPanel.setVisibleOrInvisible(true)
        val prevAdapter = binding.contentPanel.adapter
        if (prevAdapter !is DetailCardAdapter) {
            binding.contentPanel.layoutManager = null
            binding.contentPanel.adapter = null
        }

        if (prevAdapter is ResultAdapter) {
            lifecycleScope.launch(Dispatchers.Default) {
                SoundManager.awaitPendingJobs()
                prevAdapter.awaitPendingJobs()
                withContext(Dispatchers.Main) {
                    refreshResultAdapter()
                }
            }
        } else {
            refreshResultAdapter()
        }
    }

    private fun refreshResultAdapter() {
        // The order from settings applies only in default mode; book tabs always order by
        // character.
        val resultOrder = if (isDefaultMode) AppSettings.getResultOrder() else ResultOrderType.OrderByZi
        binding.contentPanel.adapter = ResultAdapter(requireContext(), resultGroups, resultListener, resultOrder)
        binding.contentPanel.layoutManager = StickyHeadersLinearLayoutManager<ResultAdapter>(requireContext())
    }

    /**
     * Lazy because requireContext is unavailable while the fragment is being constructed.
     */
    val scrollHelper = lazy { ScrollFlingDetector(requireContext(), PanelGestureListener()) }

    /**
     * Y of the last down event; getScrollDistance measures drags from it.
     */
    private var touchStartY = 0f
    private inner class PanelGestureListener: ScrollGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            touchStartY = e.y
            setPanelDragging(true)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
            return super.onFling(e1, e2, velocityX, velocityY)
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            setPanelDragging(false)
            return false
        }

        override fun getScrollView(): View = binding.secondContentPanel

        override fun getScrollDistance(
            e1: MotionEvent, e2: MotionEvent,
            distanceX: Float, distanceY: Float
        ): Int {
            // The distance since the down event is added to the current height and clamped to
            // [minPanelHeight, maxPanelHeight]. For example, with a height of 500, a down at 800
            // and a move to 700, the delta is 100 and the new height is 600, unless max is lower.
            val deltaY = touchStartY - e2.y
            val newHeight = maxOf(minOf(binding.secondContentPanel.height + deltaY.toInt(), maxPanelHeight), minPanelHeight)
            println("scroll puller: ${newHeight}")
            setViewHeight(binding.secondContentPanel, newHeight)
            return newHeight
        }

        override fun getMinScrollY(): Int = minPanelHeight
        override fun getMaxScrollY(): Int = maxPanelHeight
    }


    fun setSecondPanelVisible(visible: Boolean) {
        // measure(0, 0) passes UNSPECIFIED specs, so the header's natural height is taken once and
        // cached.
        if (headerHeight == 0) {
            with (binding.panel) {
                measure(0, 0)
                headerHeight = measuredHeight
            }
        }

        (binding.contentPanel
            .layoutParams as ViewGroup.MarginLayoutParams).apply {
            // While the panel shows, its collapsed height is reserved under the list.
            bottomMargin = if (visible) minPanelHeight else 0
        }

        binding.secondContentPanel.setVisibleOrGone(visible)
    }

    /**
     * Builds a popup list: a "continue" row only when there is a work, otherwise lastEditorWork is
     * reset to -1, followed by every WorkKind that supports creation. A kind starts a new
     * creation; the continue row reopens the work by id. The window is kept so onDestroyView can
     * dismiss it.
     */
    fun showCreatePopup(anchor: View, work: CreationWork?) {
        val context = requireContext()
        val popupBinding = ArrowListBinding.inflate(layoutInflater)
        val list = popupBinding.contents

        // Prepare items
        val items = ArrayList<Any>().apply {
            // add continue settings if needed
            if (work != null) {
                add(
                    SettingRow(
                        title = getStringById(R.string.continue_),
                        icon = R.drawable.play,
                        iconTint = Color.WHITE,
                        iconPadding = dpToPxInt(1)
                    )
                )
            } else {
                AppSettings.lastEditorWork = -1
            }
            addAll(WorkKind.values().filter { it.getCreationSupported() })
        }

        // Setup recycler
        list.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        // Divider between items
        list.addItemDecoration(
            DividerDecoration(
                startMargin = dpToPxInt(45),
                dividerHeight = 0.5f,
                color = getColorById(R.color.dividerColor)
            )
        )

        list.adapter = WorkKindAdapter(
            context,
            items,
            highlightSelected = true,
        ) { item ->
            when (item) {
                is WorkKind -> launchCreation(context, item)
                else -> work?.let {
                    launchCreation(context, work.kind, it.id)
                }
            }
        }

        // Show popup
        popupWindow = PopupWindow(popupBinding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
            isOutsideTouchable = true
            elevation = 10f
            with (contentView) {
                // Measured before showing so computePopupOffset sees real sizes.
                measure(0, 0)
            }
        }.also {
            val offset = PronunciationPopup.computePopupOffset(anchor, list)
            it.showAsDropDown(anchor, offset.x, offset.y)
        }
    }

    /**
     * Bound to the looper of the thread that constructs the fragment; !! throws if that thread has
     * none.
     */
    private val uiHandler = Handler(Looper.myLooper()!!)
    /**
     * Extras are keyed by the simple class names, and id -1 stands for a new work.
     */
    private fun launchCreation(context: Context, kind: WorkKind, id: Int = -1) {
        val intent = Intent(context, EditorActivity::class.java).apply {
            putExtra(WorkKind::class.simpleName, kind)
            putExtra(CreationWork::class.simpleName, id)
        }
        context.startActivity(intent)
    }
}
