/*
 * Shows the user's creation works in a tabbed list, loaded from CreationDbHelper.workDao and
 * limited to one WorkKind when the launching intent carries one. loadCreations reads and sorts the
 * works off the main thread. Back on the main thread it rebuilds worksByTab and tabTitles in the
 * same order: an all-works tab titled by getAppTitle(), one tab per kind present, the trash tab,
 * and, after a search, a search tab appended last. showWorks renders the list stored under
 * selectedTab, and refreshTabs recounts the existing tabs in place after a change instead of
 * rebuilding them.
 */
package com.quavivo.poem.ui.create

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.BindingActivity
import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.BackupManager
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.common.formatDate
import com.quavivo.poem.ui.common.getScreenWidth
import com.quavivo.poem.ui.common.isHanzi
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity
import app.dao.creation.CreationDbHelper
import app.dao.creation.ItemLongClickListener
import app.dao.creation.TabSelectionListener
import app.dao.creation.ToolbarClickListener
import app.ui.binding.MainScreenBinding
import app.ui.binding.PoemItemBinding
import app.handlers.ClickDispatchListener
import app.callbacks.CallbackDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.solredor.ui.truncateText
import app.rhyme2.AppSettings
import app.rhyme2.FontProvider
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.getAppTitle
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showConfirmDialog
import app.rhyme2.showToast
import app.rhyme2.showToastById

class CreationIndexActivity : BindingActivity<MainScreenBinding>() {
    var currentKind: WorkKind? = null
    /**
     * Keyed by tab title. Insertion order matches tabTitles, so loadCreations can create tabs by
     * iterating this map, while tabTitles maps a tab position back to its key.
     */
    val worksByTab = LinkedHashMap<String, List<CreationWork>>()
    /**
     * Every loaded work, deleted ones included, sorted newest update first; both search and
     * refreshTabs read from it.
     */
    val allWorks = ArrayList<CreationWork>()
    /**
     * Tab titles by tab position; refreshTabs and the search handler use it to turn a title into a
     * tab index and back.
     */
    val tabTitles = ArrayList<String>()
    /**
     * Key of the list showWorks displays; it must exist in worksByTab, or the non-null assertion
     * in showWorks throws.
     */
    var selectedTab = getAppTitle()

    val searchTab:String = getStringById(R.string.search)
    val trashTab:String = getStringById(R.string.trash)

    /**
     * Property initializers and init blocks run in declaration order during construction, before
     * onCreate.
     */
    init {
        themeColor = R.color.indigo
    }

    fun showEmptyState() {
        binding.notification.setVisibleOrGone(true)
        binding.creationTypes.setVisibleOrGone(false)
        binding.contents.setVisibleOrGone(false)
        binding.searchBtn.isEnabled = false
    }

    /**
     * Re-derives the per-tab lists from allWorks and rewrites the tab counts without adding or
     * removing tabs, then redraws the current list; a non-null updatedItem is also dropped from
     * the search results.
     */
    fun refreshTabs(updatedItem: CreationWork?) {
        if (allWorks.isEmpty()) {
            showEmptyState()
            return
        }
        val index = tabTitles.indexOf(selectedTab)
        binding.creationTypes.getTabAt(index)?.select()
        // Splits the works into the ones matching the predicate and the rest in a single pass,
        // keeping the original newest-first order in both halves.
        fun <T> Iterable<T>.valuePair(predicate: (T) -> Boolean): Pair<Iterable<T>, Iterable<T>> {
            val result1 = ArrayList<T>()
            val result2 = ArrayList<T>()
            for (element in this) {
                if (predicate(element)) {
                    result1.add(element)
                } else {
                    result2.add(element)
                }
            }
            return result1 to result2
        }
        val (validWorks, deletedWorks) = allWorks.valuePair { !it.deleted }
        // The halves are ArrayLists typed as Iterable, so these casts succeed and let them be
        // stored in worksByTab.
        validWorks as List<CreationWork>; deletedWorks as List<CreationWork>
        worksByTab[getAppTitle()] = validWorks
        // Only kinds that already have a tab get their list refreshed
        for (kind in WorkKind.values()) {
            if (worksByTab[kind.chinese] != null) {
                worksByTab[kind.chinese] = validWorks.filter { it.kind == kind }
            }
        }
        // Works only reach the trash list through their deleted flag, so a deleted work leaves its
        // kind tab and the all-works tab in the same pass.
        worksByTab[trashTab] = deletedWorks
        // Tab text is the title followed by its count, e.g. a trash tab holding 3 works reads with
        // (3) appended; keys missing from worksByTab show 0.
        for ((index, s) in tabTitles.withIndex()) {
            binding.creationTypes.getTabAt(index)?.also { tab ->
                tab.text = "$s(${worksByTab[s]?.size ?: 0})"
            }
        }
        if (updatedItem != null) {
            // The search tab exists only after a search has run, so this branch is skipped until
            // then.
            worksByTab[searchTab]?.also { workList ->
                val filteredItems = workList.filter { it != updatedItem }
                worksByTab[searchTab] = filteredItems
                // Relies on the search tab being the last tab, as the search handler appends it.
                val tabView = binding.creationTypes.getTabAt(binding.creationTypes.tabCount - 1)!!
                tabView.text = "$searchTab(${filteredItems.size})"
            }
        }
        showWorks()
    }

    /**
     * Reloads only when the recovery screen returns RESULT_OK and reports that creation data was
     * the item restored.
     */
    val recoveryLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
            ActivityResultCallback { result ->
                if (result.resultCode == RESULT_OK) {
                    val backupItem = result.data?.getSerializableExtra(BackupManager.BackupItem::class.simpleName)
                    if (backupItem == BackupManager.BackupItem.Creation) {
                        loadCreations()
                    }
                }
            })
    /** The editor's result reloads the works (CallbackDispatcher's CreationIndexActivity branch). */
    val editorLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this))
    /**
     * Assigned in the second init block, at 70% of the screen width.
     */
    val maxTitleWidth: Int
    fun loadCreations() {
        // Clearing the layout manager detaches the current list until showWorks installs a new
        // one.
        binding.contents.layoutManager = null
        // Kind tabs and search are only offered when the screen is not limited to a single kind.
        binding.creationTypes.setVisibleOrGone(currentKind == null)
        binding.searchBtn.setVisibleOrGone(currentKind == null)
        // The query runs on the IO dispatcher; all view work waits for the
        // withContext(Dispatchers.Main) block below.
        lifecycleScope.launch(Dispatchers.IO) {
            val dbItems = currentKind?.let { kind ->
                CreationDbHelper.workDao.findByKind(kind.toString())
            } ?: CreationDbHelper.workDao.findAll()
            allWorks.clear()
            allWorks.addAll(
                dbItems.sortedWith(UpdateTimeComparator()))
            withContext(Dispatchers.Main) {
                if (dbItems.isEmpty()) {
                    // With no works and the pending flag set, recovery from a backup is offered
                    // before the empty state is shown.
                    if (AppSettings.pendingFlag) {
                        showConfirmDialog(this@CreationIndexActivity, getString(R.string.recovery_hint),
                            getStringById(R.string.attention), cancelTitle = null, okTitle = getStringById(R.string.recover), cancel = null, ok = { dialog ->
                                openRecovery(this@CreationIndexActivity)
                                dialog.dismiss()
                            })
                    }
                    showEmptyState()
                    return@withContext
                } else {
                    // The backup reminder shows once; either button sets notifiedBackup, so it
                    // does not return on later loads.
                    if (!AppSettings.notifiedBackup) {
                        val title = getString(R.string.backupHint)
                        val notice = getStringById(R.string.attention)
                        val confirm = getString(R.string.goto_backup)
                        val dismiss = getString(R.string.dismiss)
                        showConfirmDialog(this@CreationIndexActivity, title,
                            notice, dismiss, confirm, { dialog ->
                                AppSettings.notifiedBackup = true
                                dialog.dismiss()
                            }, { dialog ->
                                openRecovery(this@CreationIndexActivity)
                                AppSettings.notifiedBackup = true
                                dialog.dismiss()
                            })
                    }
                    binding.searchBtn.isEnabled = true
                }
                binding.notification.setVisibleOrGone(false)
                val validItems = allWorks.filter { !it.deleted }
                val distinctKinds = validItems.map {
                    it.kind
                }.distinct()
                val deletedItems = allWorks.filter { it.deleted }
                // Both collections are rebuilt from scratch, so any earlier search tab and its
                // results are discarded.
                worksByTab.clear()
                tabTitles.clear()
                worksByTab[getAppTitle()] = validItems
                tabTitles.add(getAppTitle())
                distinctKinds.forEach { kind ->
                    worksByTab[kind.chinese] = validItems.filter { it.kind == kind }
                    tabTitles.add(kind.chinese)
                }
                worksByTab[trashTab] = deletedItems
                tabTitles.add(trashTab)
                // Old listeners are removed before tabs are removed and re-added, so each rebuild
                // leaves a single TabSelectionListener attached.
                binding.creationTypes.clearOnTabSelectedListeners()
                binding.creationTypes.removeAllTabs()
                // Each tab title shows how many works it holds
                worksByTab.forEach { (title, tabItems) ->
                    val tabTitle = "$title(${tabItems.size})"
                    val tab = binding.creationTypes.newTab().apply {
                        text = tabTitle
                    }
                    binding.creationTypes.addTab(tab)
                }
                val listener = TabSelectionListener(this@CreationIndexActivity)
                binding.creationTypes.addOnTabSelectedListener(listener)
                showWorks()
            }

        }
    }

    /**
     * Orders works by updateTime, newest first.
     */
    class UpdateTimeComparator:Comparator<CreationWork> {
        override fun compare(first: CreationWork, second: CreationWork): Int {
            // The arguments are swapped to sort descending: first at 100 and second at 200 give a
            // positive result, so the work updated at 200 sorts first.
            return compareValues(second.updateTime, first.updateTime)
        }

    }
    init {
        val screenWidth = getScreenWidth()
        // E.g. a 1080-pixel-wide screen gives a maximum title width of 756.
        maxTitleWidth = (screenWidth * 0.7).toInt()
    }
    companion object {
        /**
         * Tags the request with the creation backup item, so the result callback in
         * recoveryLauncher reloads this screen.
         */
        fun openRecovery(activity: CreationIndexActivity) {
            activity.recoveryLauncher.launch(Intent(activity, RecoveryBackupActivity::class.java).apply {
                putExtra(BackupManager.BackupItem::class.simpleName, BackupManager.BackupItem.Creation)
            })
        }
    }
    inner class WorkViewHolder(val binding: PoemItemBinding) : RecyclerView.ViewHolder(binding.root)
    inner class WorkAdapter(val items: List<CreationWork>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


        override fun getItemCount(): Int = items.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

            when (holder) {
                is WorkViewHolder-> {
                    val work = items[position]
                    holder.binding.title.maxWidth = maxTitleWidth
                    holder.binding.title.setHtmlText(work.title)
                    holder.binding.description.setHtmlText(work.contents.truncateText(20, 100))
                    holder.binding.title.text = work.toWorkTitle()
                    holder.binding.title.typeface = FontProvider.getXiawuwenkai()
                    holder.binding.subtitleText.typeface = FontProvider.getXiawuwenkai()
                    holder.binding.description.typeface = FontProvider.getXiawuwenkai()
                    holder.binding.description.setVisibleOrGone(true)
                    holder.binding.imageView.setImageDrawable(work.kind.getIcon())
                    holder.binding.subtitleText.text = work.updateTime.formatDate()
                    holder.binding.rootLayout.setOnClickListener(ClickDispatchListener(this@CreationIndexActivity, work))
                    holder.binding.rootLayout.setOnLongClickListener(ItemLongClickListener(work, this@CreationIndexActivity))
                }
            }


            // Items get 7dp vertical padding, widened to 14dp above the first and below the last.
            var top = dpToPxInt(7)
            var bottom = dpToPxInt(7)

            // Wider padding above the first item and below the last one
            when (position) {
                // With a single item, position 0 matches this branch first, so that item keeps a
                // 7dp bottom padding.
                0 -> {
                    top = dpToPxInt(14)
                }
                itemCount - 1 -> {
                    bottom = dpToPxInt(14)
                }
            }
            holder.itemView.setPadding(holder.itemView.paddingLeft, top, holder.itemView.paddingRight, bottom)
        }



        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = PoemItemBinding.inflate(layoutInflater, parent, false)
            return WorkViewHolder(binding)
        }


    }

    fun showWorks() {
        binding.contents.setVisibleOrGone(true)
        binding.contents.layoutManager = LinearLayoutManager(this)
        // A new adapter is built each time from the list under selectedTab.
        binding.contents.adapter = WorkAdapter(worksByTab[selectedTab]!!)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The WorkKind extra, when present, limits loading to that kind; without extras every work
        // is listed.
        currentKind = intent.extras?.let { it.getSerializable(WorkKind::class.simpleName) as WorkKind }
        if (currentKind != null) {
            binding.fab.setOnClickListener(ToolbarClickListener( this, 0))
        } else {
            binding.fab.setOnClickListener(ToolbarClickListener( this, 1))
        }
        // Without a kind the title is just the create label; with one it reads the label, " · ",
        // then the kind's Chinese name.
        val titleHint = getStringById(R.string.create) + if (currentKind == null) "" else " · " + currentKind!!.chinese
        binding.titleText.text = titleHint
        binding.searchBar.setSearchListener {
            // Only Hanzi characters are kept, e.g. "ab春" searches for "春"; input with no Hanzi at
            // all is rejected below.
            val filterStr = it.filter { c ->
                c.isHanzi()
            }
            if (filterStr.isEmpty()) {
                showToast(getStringById(R.string.input_empty))
                return@setSearchListener
            }
            // Searches all loaded works, trashed ones included: titles and contents by substring,
            // cipai only on an exact match.
            val searchResult = allWorks.filter { w ->
                w.title.contains(filterStr) || w.cipai.contentEquals(filterStr) || w.contents.contains(filterStr)
            }
            if (searchResult.isEmpty()) {
                showToastById(R.string.search_empty)
                return@setSearchListener
            }
            // The last tab is inspected: if its text lacks the search label, no search tab exists
            // yet.
            val searchTabItem = binding.creationTypes.getTabAt(binding.creationTypes.tabCount - 1)!!
            worksByTab[searchTab] = searchResult
            val tabTitle = "$searchTab(${searchResult.size})"
            // The search tab is added once, later searches reuse it
            if (!searchTabItem.text!!.contains(searchTab)) {
                val newTab = binding.creationTypes.newTab().apply {
                    text = tabTitle
                }
                binding.creationTypes.addTab(newTab)
                tabTitles.add(searchTab)
                binding.creationTypes.selectTab(newTab, true)
            } else {
                searchTabItem.text = tabTitle
                binding.creationTypes.selectTab(searchTabItem, true)
            }
        }
        binding.searchBtn.setOnClickListener(ToolbarClickListener( this, 2))

        binding.contents.addItemDecoration(createEmptyLayoutParams())
        // Runs after the search listener and the item decoration are set up, so the first load
        // reuses them.
        loadCreations()
        binding.searchButton.setOnClickListener(ToolbarClickListener( this, 3))
    }
}
