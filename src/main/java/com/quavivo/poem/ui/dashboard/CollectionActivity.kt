/*
 * Shows the saved collection items from the local database as a list, split into tabs by item
 * type, with a Chinese-character search. onCreate sets up the views, search bar and buttons, then
 * calls loadCollections. That method reads the rows on the IO dispatcher and fills allItems,
 * groupedItems and tabTitles. It then adds one tab per group and shows the list for currentTab. A
 * search stores its matches under allTabLabel and adds a final tab for them, or reuses that tab on
 * later searches.
 */
package com.quavivo.poem.ui.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.ItemLongClickListener
import app.callbacks.CallbackDispatcher
import com.google.android.material.tabs.TabLayout
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.common.getScreenWidth
import com.quavivo.poem.ui.common.isHanzi
import com.quavivo.poem.ui.model.CollectItem
import com.quavivo.poem.ui.model.CollectType
import com.quavivo.poem.ui.view.NewBaseActivity
import app.data.CollectDatabaseProvider
import app.ui.binding.InfoPanelBinding
import app.ui.binding.SearchTabBinding
import app.handlers.ClickDispatchListener
import app.ui.adapters.setJianhuaziImages
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.backup.CollectionClickListener
import app.backup.CollectionTabListener
import app.rhyme2.DateFormats
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.getAppTitle
import app.rhyme2.getColorById
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.showToast

class CollectionActivity: NewBaseActivity() {
    inner class CollectionViewHolder(val binding: InfoPanelBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Binds each CollectItem to an InfoPanelBinding row, and attaches click and long-click
     * handlers that receive the activity and the item.
     */
    inner class CollectionAdapter(private val items: List<CollectItem>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return items.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val binding = InfoPanelBinding.inflate(layoutInflater, parent, false)
            return CollectionViewHolder(binding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            if (holder is CollectionViewHolder) {
                val itemView = items[position]
                // Caps the title at maxTitleWidth, which is 70% of the screen width.
                holder.binding.title.maxWidth = maxTitleWidth
                holder.binding.title.setHtmlText(itemView.title)

                // For the Yitizi and Jianhuazi types, the subtitle is drawn as character images
                // using the type's jianhuaziType, size 40 and the yitizi colour. All other types
                // get plain HTML text.
                if (itemView.type == CollectType.Yitizi || itemView.type == CollectType.Jianhuazi) {
                    holder.binding.subTitle.setJianhuaziImages(itemView.subTitle, itemView.type.jianhuaziType, 40, getColorById(R.color.yitiziInfoColor))
                } else {
                    holder.binding.subTitle.setHtmlText(itemView.subTitle)
                }
                // Visibility is set in both branches because holders are recycled, and a reused
                // row must not keep the state of its previous item.
                if (itemView.description.isNotEmpty()) {
                    holder.binding.description.setHtmlText(itemView.description)
                    setVisibleOrGone(holder.binding.description, true)
                } else {
                    setVisibleOrGone(holder.binding.description, false)
                }
                holder.binding.fifthText.text = itemView.type.chinese
                holder.binding.thirdText.text = DateFormats.format2(itemView.time)
                holder.binding.root.setOnClickListener(ClickDispatchListener(this@CollectionActivity, itemView))
                holder.binding.root.setOnLongClickListener(ItemLongClickListener(this@CollectionActivity, itemView))
            }

            // Set margins
            val layoutParams = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
            // Both margins are reset first, so a recycled holder that was once the first or last
            // row does not keep its extra margin.
            layoutParams.topMargin = 0
            layoutParams.bottomMargin = 0

            // Because of the else-if, a one-item list gets only the 10dp top margin. At itemCount
            // 1, position 0 matches the first branch and the bottom margin stays 0.
            if (position == 0) {
                layoutParams.topMargin = dpToPxFloat(10).toInt()
            } else if (position == itemCount - 1) {
                layoutParams.bottomMargin = dpToPxFloat(15).toInt()
            }

        }
    }


    init {
        themeColor = R.color.collectInfoColor
    }
    /**
     * The initial value matches the key under which loadCollections stores every item, so the
     * first showCollectionList finds a list.
     */
    var currentTab: String = getAppTitle()

    lateinit var binding: SearchTabBinding
    /**
     * LinkedHashMap keeps insertion order, so tabs are added in the same order as tabTitles.
     */
    val groupedItems = LinkedHashMap<String, List<CollectItem>>()
    val allItems = ArrayList<CollectItem>()

    val tabTitles = ArrayList<String>()
    val allTabLabel = getStringById(R.string.all_tab_label)

    val resultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this))
    private val maxTitleWidth = (getScreenWidth() * 0.7).toInt()


    fun loadCollections() {
        // The database read runs on the IO dispatcher, and all view changes are switched back to
        // Main.
        lifecycleScope.launch(Dispatchers.IO) {
            val collections = CollectDatabaseProvider.getDatabase().collectItemDao().getAll()
            // Items are sorted newest first. The per-type lists built later by filter keep this
            // order.
            allItems.addAll(collections.sortedByDescending { it.time })
            withContext(Dispatchers.Main) {
                // With no rows, the empty state is shown and no tabs or tab listener are created.
                if (collections.isEmpty()) {
                    showEmptyState()
                    return@withContext
                }
                binding.filterImage.isEnabled = true
                setVisibleOrGone(binding.notification, false)

                // distinct keeps first-seen order, so type tabs follow the time of each type's
                // newest item.
                val types = allItems.map { it.type }.distinct()
                groupedItems.clear()
                tabTitles.clear()
                groupedItems[getAppTitle()] = allItems
                tabTitles.add(getAppTitle())
                types.forEach { type ->
                    groupedItems[type.chinese] =
                        allItems.filter { it.type == type }
                    tabTitles.add(type.chinese)
                }
                // Each tab is labelled "label(count)", so a group of 12 items reads "label(12)".
                // Only the first tab added is selected.
                groupedItems.forEach { (tab, data) ->
                    val txt = "$tab(${data.size})"
                    binding.collectionTypes.addTab(createTab(txt), binding.collectionTypes.tabCount == 0)
                }
                // The listener is attached after the tabs are added, so the initial selection made
                // by addTab is not delivered to it.
                binding.collectionTypes.addOnTabSelectedListener(CollectionTabListener(this@CollectionActivity))
                showCollectionList()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchTabBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.contents.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.contents.addItemDecoration(createEmptyLayoutParams())

        // Only Hanzi characters are kept from the query, so "a春b" searches for "春". A query with
        // none of them only shows a hint toast.
        binding.searchBar.setSearchListener { text ->
            val text1 = text.filter { c ->
                c.isHanzi()
            }
            if (text1.isEmpty()) {
                showToast(this, getStringById(R.string.hint_search_string))
            } else {
                // The query is matched as a substring of the raw title, subtitle or description
                // strings.
                val filteredList: List<CollectItem> = allItems.filter {
                    it.title.contains(text1) ||
                    it.subTitle.contains(text1) ||
                    it.description.contains(text1)
                }
                if (filteredList.isEmpty()) {
                    showToast(this, R.string.not_found_search_result)
                } else {
                    // The last tab is checked to see whether an earlier search already created the
                    // results tab.
                    val lastTab = binding.collectionTypes.getTabAt(binding.collectionTypes.tabCount - 1)!!
                    groupedItems[allTabLabel] = filteredList
                    val lastTxt = "$allTabLabel(${filteredList.size})"
                    // The first search appends a results tab. Later searches overwrite
                    // groupedItems[allTabLabel], rename the existing tab with the new count and
                    // select it again.
                    if (!lastTab.text!!.contains(allTabLabel)) {
                        val tab = createTab(lastTxt)
                        binding.collectionTypes.addTab(tab, binding.collectionTypes.tabCount == 0)
                        tabTitles.add(allTabLabel)
                        binding.collectionTypes.selectTab(tab, true)
                    } else {
                        lastTab.text = lastTxt
                        binding.collectionTypes.selectTab(lastTab, true)
                    }
                }

            }
        }
        // The same listener class serves both buttons, and the second argument (0 or 1) tells them
        // apart.
        binding.filterImage.setOnClickListener(CollectionClickListener(this, 0))
        binding.actionButton.setOnClickListener(CollectionClickListener(this, 1))
        loadCollections()
    }

    private fun createTab(text: String): TabLayout.Tab {
        val tab = binding.collectionTypes.newTab()
        tab.text = text
        return tab
    }

    fun showCollectionList() {
        // currentTab must be a key of groupedItems, or the non-null assertion throws.
        val items = groupedItems[currentTab]!!
        binding.contents.adapter = CollectionAdapter(items)
    }

    /**
     * The tabs and list are made invisible rather than gone, so they keep their layout space while
     * the notification is shown and filtering is disabled.
     */
    fun showEmptyState() {
        setVisibleOrGone(binding.notification, true)
        setVisibleOrInvisible(binding.collectionTypes, false)
        setVisibleOrInvisible(binding.contents, false)
        binding.filterImage.isEnabled = false
    }


}
