/*
 * Hosts the editor for one work. The text and the optional preface are written into work as they
 * change, and saveWork stores work through CreationDbHelper.workDao whenever it differs from the
 * last saved copy. A resizable panel under the text shows tool tabs. Each tab's fragment is
 * created once in toolFragments and then hidden or shown, while a checker fragment for shi or ci
 * works fills a second container. Text at the cursor reaches EditorViewModel through
 * triggerAnalysis, and the view model's live data feeds the panels. The work is saved on pause, on
 * back, and periodically from a Timer task.
 */
package com.quavivo.poem.ui.create

import android.animation.ValueAnimator
import android.app.Activity
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.AssociationFragment
import app.dao.creation.AutoSaveTask
import app.dao.creation.BasePlayerFragment
import app.dao.creation.CiDetailFragment
import app.dao.creation.CiYunshuSupplier
import app.dao.creation.CipaiGelvFragment
import app.dao.creation.CreationDbHelper
import app.dao.creation.DefaultCipaiProvider
import app.dao.creation.DictDetailFragment
import app.dao.creation.EditorClickHandler
import app.dao.creation.EditorDrawerListener
import app.dao.creation.EditorResultCallback
import app.dao.creation.EditorRunnable
import app.dao.creation.EditorSelectionListener
import app.dao.creation.EditorShuLookup
import app.dao.creation.EditorShuSupplier
import app.dao.creation.EditorToolbarAdapter
import app.dao.creation.EditorTouchListener
import app.dao.creation.EditorViewModel
import app.dao.creation.PoemPlayerFragment
import app.dao.creation.PronunciationPage
import app.dao.creation.RhymeResultFragment
import app.dao.creation.TitleTextWatcher
import app.dao.creation.ToolItemAdapter
import app.dao.creation.YunListFragment
import app.dao.creation.YunShuTabsPanel
import app.player.BindingActivity
import app.rhyme2.AnimationUpdateListener
import app.rhyme2.AppSettings
import app.rhyme2.setHtmlText
import app.rhyme2.setViewHeight
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showMessageDialog
import app.ui.binding.DrawerEditorBinding
import app.ui.binding.ImageFilterBinding
import app.ui.binding.LinearItemBinding
import app.ui.adapters.CipaiGelvFragment as CipaiChooser
import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.R
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.common.getScreenHeight
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Date
import java.util.Timer
import java.util.concurrent.Executor

/** EditorToolbarAdapter builds the holder under this name. */
typealias ToolbarViewHolder = EditorActivity.ToolbarViewHolder

/**
 * The editor of one's own works. The intent carries the WorkKind and the work id (-1 for a new
 * work), both keyed by the simple class names. The work is saved on a timer and when leaving.
 */
class EditorActivity : BindingActivity<DrawerEditorBinding>() {
    class ToolbarViewHolder(val binding: ImageFilterBinding) : RecyclerView.ViewHolder(binding.root)
    inner class ToolHolder(val binding: LinearItemBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so it
     * survives a configuration change.
     */
    val viewModel: EditorViewModel by lazy { ViewModelProvider(this)[EditorViewModel::class.java] }
    lateinit var work: CreationWork
    /**
     * The last saved copy of work. It is null for a new work, so saveWork never treats a fresh
     * work as already saved.
     */
    private var savedWork: CreationWork? = null
    /**
     * Read from AppSettings on every access, so a changed setting applies without a reload.
     */
    val settings: EditorSettings
        get() = AppSettings.editorSettings
    val editorSettings: EditorSettings
        get() = settings

    companion object {
    }

    val editorToolbarItems: List<EditorToolbarItem> = EditorToolbarItem.values().toList()
    /** The drawer's tools: those that suit this kind of work. */
    val pullerToolItems: List<EditorTool> by lazy { EditorTool.values().filter { suits(it.toolbarItem) } }
    /**
     * Indexed like editorToolbarItems: one color per item, in enum order.
     */
    val toolbarColors: List<Int> = editorToolbarItems.map { it.color }
    val colorIndexes: List<Int> = toolbarColors

    /**
     * Each tab's fragment is built once and then reused. showPicked drops an entry so that the
     * next showTool builds its replacement.
     */
    private val toolFragments = HashMap<EditorToolbarItem, Fragment>()
    private val checkerFragments = HashMap<AnalysisMode, BasePlayerFragment<*>>()
    fun getToolFragments(): HashMap<EditorToolbarItem, Fragment> = toolFragments
    fun getCheckerFragments(): HashMap<AnalysisMode, BasePlayerFragment<*>> = checkerFragments
    private var shownTool: EditorToolbarItem? = null

    val pendingJobs = ArrayList<Job>()
    val taskExecutor: Executor by lazy { ContextCompat.getMainExecutor(this) }
    /**
     * Runs AutoSaveTask on the Timer's own background thread, and onDestroy cancels it.
     */
    private val timer = Timer()

    /**
     * Registered as a property so that registration happens during construction, before the
     * activity starts, as registerForActivityResult requires.
     */
    val settingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), EditorResultCallback(this, 0))

    /**
     * The panel height at the start of a gesture. onScroll measures every move from it.
     */
    private var dragStartHeight = 0
    val toolbarTouchHelper = lazy { GestureDetector(this, PanelDragListener()) }
    val panelTouchHelper = lazy { GestureDetector(this, PanelDragListener()) }

    /** Dragging the panel or its tabs resizes the panel between its minimum and maximum height. */
    private inner class PanelDragListener : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent): Boolean {
            dragStartHeight = binding.toolbar.height
            return true
        }

        override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            // A scroll that has no starting event is ignored.
            val start = e1 ?: return false
            // Stops the parent from taking over the gesture while the panel is being dragged.
            setTouchIntercept(true)
            binding.toolbar.elevation = 3f
            // Dragging up grows the panel. For example, starting at 300 pixels and moving from
            // rawY 800 to 700 gives 300 + 800 - 700 = 400.
            val height = (dragStartHeight + start.rawY - e2.rawY).toInt()
            // The height is clamped between 0 and half the screen. It is also saved as
            // defaultLimit, so the dragged height becomes the Normal height from then on.
            setToolbarHeight(height.coerceIn(heightFor(WindowState.Minimize), heightFor(WindowState.Maximize)), true)
            return true
        }
    }

    override fun onCreate(b: Bundle?) {
        super.onCreate(b)
        // The intent must carry a WorkKind, because without it the cast to the non-null type
        // throws.
        val kind = intent.getSerializableExtra(WorkKind::class.simpleName) as WorkKind
        val id = intent.getIntExtra(CreationWork::class.simpleName, -1)
        viewModel.kind = kind
        val dao = CreationDbHelper.workDao
        // A missing or unknown id yields a new work numbered one past the highest stored id: 8
        // when the maximum is 7, or 1 for an empty table. The new work reaches the database only
        // in saveWork.
        work = (if (id != -1) dao.findById(id) else null) ?: CreationWork((dao.maxId() ?: 0) + 1, "", kind,
            Date(), Date(), "", null, null, null, null)
        savedWork = if (id != -1) work.copy() else null
        AppSettings.lastEditorWork = work.id

        binding.titleInput.setText(work.title)
        binding.titleInput.addTextChangedListener(TitleTextWatcher(this))
        // Registered before the setText below, so loading the contents already fills work.contents
        // and the word count.
        binding.editor.doAfterTextChanged {
            work.contents = it.toString()
            // Only ideographic characters count. For example, 春眠，不觉 gives 4, because the
            // full-width comma is not ideographic.
            binding.wordCount.text = work.contents.count { c -> Character.isIdeographic(c.code) }.toString()
        }
        binding.editor.setText(work.contents)
        binding.editor.selectionListener = EditorSelectionListener(this)
        binding.bodyInput.setText(work.preface)
        binding.bodyInput.setVisibleOrGone(settings.alwaysShowPreface || !work.preface.isNullOrEmpty())
        binding.bodyInput.doAfterTextChanged { work.preface = it.toString() }
        binding.toolbarTitle.text = kind.getCreationName()

        binding.backButton.setOnClickListener { onBackPressed() }
        binding.add.setOnClickListener(EditorClickHandler(this, 0))
        binding.toolbarTitle.setOnClickListener(EditorClickHandler(this, 1))
        binding.toolbarSwitch.setOnClickListener(EditorClickHandler(this, 2))
        binding.moreButton.setOnClickListener(EditorClickHandler(this, 3))
        binding.settingsButton.setOnClickListener(EditorClickHandler(this, 4))
        binding.wordCount.setOnClickListener(EditorClickHandler(this, 5))
        binding.saveButton.setOnClickListener(EditorClickHandler(this, 6))
        binding.footerRow.setOnClickListener { showChecker() }

        binding.drawer.addDrawerListener(EditorDrawerListener(this))
        binding.toolbarList.layoutManager = LinearLayoutManager(this)
        binding.toolbarList.adapter = EditorToolbarAdapter(this)
        binding.toolList.layoutManager = LinearLayoutManager(this)
        binding.toolList.adapter = ToolItemAdapter(this)
        binding.tabs.setOnTouchListener(EditorTouchListener(0, this))
        binding.toolbar.setOnTouchListener(EditorTouchListener(1, this))
        binding.tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTool(tab.tag as EditorToolbarItem)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Reselecting the open tab also calls showTool, which grows a shrunken panel back to
            // its normal height.
            override fun onTabReselected(tab: TabLayout.Tab) = showTool(tab.tag as EditorToolbarItem)
        })

        viewModel.yunBuLive.observe(this, EditorResultCallback(this, 0))
        // A saved work brings back its ci-pai, stored as CipaiGelv.toString().
        viewModel.cipaiGelvLive.value = work.selectedCipai?.let { CipaiBook.parse(it) }
        viewModel.cipaiGelvLive.observe(this, EditorResultCallback(this, 1))
        // selectionStart is -1 when the editor has no cursor, and in that case the character goes
        // to the start.
        viewModel.onCharInput = { c -> binding.editor.text?.insert(binding.editor.selectionStart.coerceAtLeast(0), c.toString()) }
        viewModel.onCommand = { obj, item, matchedJu ->
            if (obj is Works) {
                // The referenced work is loaded on the IO dispatcher, within the activity's
                // lifecycle scope.
                lifecycleScope.launch(Dispatchers.IO) {
                    EditorLoadCoroutine(obj, this@EditorActivity, matchedJu, item.version, item).invoke()
                }
            }
        }

        // A settings change (EditorResultCallback) pops every panel and the checker: the new checker shows.
        supportFragmentManager.addOnBackStackChangedListener { if (supportFragmentManager.backStackEntryCount == 0) showChecker() }
        // No animation, so the panel opens at its normal height at once.
        refreshState(false)
        showChecker()
        // The first run comes after AutoSaveTask.START_DELAY milliseconds, and later runs follow
        // every 30 seconds.
        timer.schedule(AutoSaveTask(this), AutoSaveTask.START_DELAY.toLong(), 30_000L)
    }

    /** Panel heights (under the tabs): none, the default list height, or half the screen. */
    fun heightFor(state: WindowState): Int = when (state) {
        WindowState.Minimize -> 0
        WindowState.Normal -> viewModel.defaultLimit
        WindowState.Maximize -> getScreenHeight() / 2
    }

    fun setToolbarHeight(height: Int, save: Boolean) {
        setViewHeight(binding.toolbar, height)
        if (save) {
            // Only drags pass save, so animating toward a height never changes the remembered
            // Normal height.
            viewModel.defaultLimit = height
        }
    }

    fun animatePanelHeight(height: Int, animate: Boolean) {
        if (!animate) {
            setToolbarHeight(height, false)
            return
        }
        val animator = ValueAnimator.ofInt(binding.toolbar.height, height)
        animator.addUpdateListener(AnimationUpdateListener(this, height) {})
        animator.start()
    }

    fun isToolbarFullyShown(): Boolean = binding.toolbar.height >= heightFor(WindowState.Normal)

    fun setTouchIntercept(intercept: Boolean) {
        binding.toolbar.parent.requestDisallowInterceptTouchEvent(intercept)
    }

    fun setToolbarVisible(visible: Boolean) {
        binding.toolbar.setVisibleOrGone(visible)
        binding.tabs.setVisibleOrGone(visible)
    }

    fun updateToolbarIcon() {
        binding.toolbarSwitch.alpha = if (settings.toolbarVisible) 1f else 0.4f
    }

    fun notifyAdaptersChanged() {
        binding.toolbarList.adapter?.notifyDataSetChanged()
        binding.toolList.adapter?.notifyDataSetChanged()
    }

    /** 韵部 suits a 诗 and 词牌 a 词; the other tools suit every work. */
    private fun suits(item: EditorToolbarItem): Boolean = when (item) {
        EditorToolbarItem.Yunbu -> work.kind == WorkKind.Shi
        EditorToolbarItem.Cipai -> work.kind == WorkKind.Ci
        else -> true
    }

    /** Rebuilds the tabs from the chosen toolbar items that suit this kind of work. */
    fun refreshState(animate: Boolean) {
        // Tabs follow enum order, not the order in which the items were added in settings.
        val items = editorToolbarItems.filter { settings.toolItems.contains(it) && suits(it) }
        binding.tabs.removeAllTabs()
        for (item in items) {
            // A pending shownTool wins; otherwise the first tab is selected. Selecting a tab fires
            // onTabSelected and therefore showTool. items.first() is evaluated only inside the
            // loop, where items is non-empty.
            binding.tabs.addTab(binding.tabs.newTab().setText(item.getChinese()).setTag(item), item == (shownTool ?: items.first()))
        }
        // The toolbar is hidden when the setting is off or when no tool suits this work.
        setToolbarVisible(settings.toolbarVisible && items.isNotEmpty())
        updateToolbarIcon()
        notifyAdaptersChanged()
        animatePanelHeight(heightFor(WindowState.Normal), animate)
    }

    /** Adds the item to the toolbar when missing and selects its tab. */
    fun openTool(item: EditorToolbarItem) {
        // Settings are saved only when add reports a change.
        if (settings.toolItems.add(item)) {
            AppSettings.saveEditorSettings()
        }
        shownTool = item
        refreshState(true)
    }

    private fun showTool(item: EditorToolbarItem) {
        val fragment = toolFragments.getOrPut(item) {
            when (item) {
                EditorToolbarItem.Pingze -> RhymeResultFragment(viewModel)
                EditorToolbarItem.Pronunciation -> PronunciationPage(viewModel)
                EditorToolbarItem.Association -> AssociationFragment(viewModel)
                // Until a rhyme or a ci-pai is picked, the tab's panel is its picker.
                EditorToolbarItem.Yunbu -> if (viewModel.yunBuLive.value == null) YunShuTabsPanel { viewModel.yunBuLive.value = it; showPicked(item) } else YunListFragment(viewModel)
                EditorToolbarItem.Cipai -> if (viewModel.cipaiGelvLive.value == null) CipaiChooser(null) { viewModel.cipaiGelvLive.value = it; showPicked(item) }
                    else CipaiGelvFragment(null, { viewModel.cipaiGelvLive.value = it }, viewModel)
            }
        }
        shownTool = item
        val transaction = supportFragmentManager.beginTransaction()
        // Every other cached fragment that is attached gets hidden, so only one panel shows at a
        // time.
        toolFragments.values.filter { it !== fragment && it.isAdded }.forEach { transaction.hide(it) }
        // Only the first show goes on the back stack. Later shows reuse the fragment that was
        // already added.
        if (fragment.isAdded) transaction.show(fragment) else transaction.add(R.id.fragmentContainer, fragment).addToBackStack(null)
        // commitAllowingStateLoss lets this run even after the activity's state is saved, but then
        // the change is not restored.
        transaction.commitAllowingStateLoss()
        if (!isToolbarFullyShown()) {
            animatePanelHeight(heightFor(WindowState.Normal), true)
        }
    }

    /** The picker gives way to the panel of what was picked. */
    private fun showPicked(item: EditorToolbarItem) {
        // Removes the picker from both the cache and the fragment manager. The !! requires the
        // picker to be cached under item.
        supportFragmentManager.beginTransaction().remove(toolFragments.remove(item)!!).commitAllowingStateLoss()
        showTool(item)
    }

    /** The checker of this kind of work, shown under the text; Wen has none. */
    private fun currentChecker(): BasePlayerFragment<*>? {
        val mode = when (work.kind) {
            WorkKind.Shi -> AnalysisMode.GelvChecker
            WorkKind.Ci -> AnalysisMode.CiChecker
            else -> return null
        }
        return checkerFragments.getOrPut(mode) {
            when (mode) {
                AnalysisMode.ShiyunChecker -> DictDetailFragment(EditorShuSupplier(this))
                AnalysisMode.GelvChecker -> PoemPlayerFragment(EditorShuLookup(this))
                else -> CiDetailFragment({ CiYunshuSupplier(this)() as YunShu }, DefaultCipaiProvider(this))
            }
        }
    }

    private fun showChecker() {
        val checker = currentChecker() ?: return
        // The footer title belongs to the other showChecker, so the footer is hidden here.
        binding.footerRow.setVisibleOrGone(false)
        supportFragmentManager.beginTransaction().replace(R.id.secondaryFragment, checker).addToBackStack(null).commitAllowingStateLoss()
    }

    /** Shows a fragment (a referenced work, a rhyme book) in place of the checker, under a title. */
    fun showChecker(title: String, fragment: Fragment) {
        binding.footerText.setHtmlText(title)
        binding.footerRow.setVisibleOrGone(true)
        supportFragmentManager.beginTransaction().replace(R.id.secondaryFragment, fragment).addToBackStack(null).commitAllowingStateLoss()
    }


    /**
     * Hands the text at the cursor to the panels: its last character to the character panels, the
     * text to the association job, and the whole work to the checker.
     */
    fun triggerAnalysis(text: String) {
        viewModel.currentText.set(text)
        text.lastOrNull()?.let { viewModel.charLive.value = it }
        if (settings.toolItems.contains(EditorToolbarItem.Association)) {
            EditorRunnable(this, 0).run()
        }
        val checker = currentChecker()
        // The checker gets the work only when it is attached and the text is not blank.
        if (checker != null && checker.isAdded && work.contents.isNotBlank()) {
            checker.showMessage(work.contents)
        }
    }

    fun showIntro() {
        showMessageDialog(this, work.toIntroString(), work.toWorkTitle())
    }

    /** Saves a work worth saving that changed since the last save; returns whether it saved. */
    fun saveWork(): Boolean {
        // Equality with the snapshot decides whether anything changed.
        if (!work.needSave() || work == savedWork) {
            return false
        }
        // updateTime is set after that check, and the snapshot taken below includes it.
        work.updateTime = Date()
        val dao = CreationDbHelper.workDao
        // A new work has never been stored, so its first save inserts it and later saves update
        // it.
        if (dao.findById(work.id) == null) dao.insert(work) else dao.update(work)
        savedWork = work.copy()
        AppSettings.lastEditorWork = work.id
        return true
    }

    override fun onBackPressed() {
        // An open drawer is closed first, and the editor stays open.
        if (binding.drawer.isDrawerOpen(binding.navigationView)) {
            binding.drawer.closeDrawer(binding.navigationView)
            return
        }
        saveWork()
        setResult(Activity.RESULT_OK)
        // Back leaves the editor; the panels' back stack is the settings change's to pop.
        finish()
    }

    override fun onPause() {
        super.onPause()
        // After back has already saved, this call finds work equal to savedWork and writes
        // nothing.
        saveWork()
    }

    override fun onDestroy() {
        // Cancelled before super so that no further autosave runs are scheduled. A task that is
        // already running is not interrupted.
        timer.cancel()
        super.onDestroy()
    }
}
