/*
 * Routes Android callbacks (LiveData observer updates, activity results, SwitchMultiButton tab
 * selections and SwitchButton toggles) to one of many screens. Each public constructor fixes an
 * integer code for its target class. Every callback switches on that code, casts target back to
 * the matching screen and drives that screen's binding, adapters and fields. State shared with the
 * screens lives in AppSettings, DailyLimiter and the target's own fields, which the branches read
 * and overwrite. A dispatcher stays bound to one target, so it belongs only on callbacks whose
 * branch expects that target.
 */
package app.callbacks

import app.adapter.YunListAdapter
import app.adapter.RhymeIndex
import app.ui.adapters.PronunciationAdapter
import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.quavivo.poem.MainActivity
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.data.ShengBu
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.create.CreationIndexActivity
import com.quavivo.poem.ui.dashboard.AboutActivity
import com.quavivo.poem.ui.dashboard.CollectionActivity
import com.quavivo.poem.ui.home.SearchSettingsActivity
import com.quavivo.poem.ui.tools.DictActivity
import com.quavivo.poem.ui.tools.ShenglvQimengPartActivity
import com.quavivo.poem.ui.tools.ShiciCheckerActivity
import com.quavivo.poem.ui.tools.YunbuActivity
import com.quavivo.poem.ui.model.ZiDictDbItem
import com.quavivo.poem.ui.view.SwitchMultiButton
import com.suke.widget.SwitchButton
import app.handlers.ClickHandler
import app.dao.creation.CipaiGelvFragment
import app.dao.creation.CipaiListPage
import app.dao.creation.YunShuTabsPanel
import app.dao.creation.PronunciationPage
import app.dao.creation.RhymeResultFragment
import app.dao.creation.YunListFragment
import app.player.ChoiceDialogData
import app.player.PermissionActivity
import app.rhyme.ChineseNumbers
import app.solredor.ui.SearchFragment
import androidx.sqlite.db.SupportSQLiteDatabase
import tasks.YunBuRunnable
import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter
import app.rhyme2.DictEntryBuilder
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import com.quavivo.poem.ui.view.BaseActivity

/**
 * One callback object for many screens: [type] tells which kind of [target] it was created for
 * and so which branch of each callback runs.
 */
class CallbackDispatcher private constructor(val type: Int, val target: Any): Observer<Any?>,
    ActivityResultCallback<ActivityResult>, SwitchMultiButton.OnItemSelected, SwitchButton.OnCheckedChangeListener {

    /**
     * Codes per target class are 17 PermissionActivity, 16 YunbuActivity, 15 ShiciCheckerActivity,
     * 3 CreationIndexActivity, 13 DictActivity, 9 AboutActivity, 1 MainActivity, 14
     * ShenglvQimengPartActivity, 10 CollectionActivity, 12 SearchSettingsActivity, 4
     * RhymeResultFragment, 5 PronunciationPage, 6 CipaiListPage, 7 YunShuTabsPanel, 8
     * YunListFragment, 2 CipaiGelvFragment and 11 SearchFragment. Changing a number here means
     * changing the matching when branch below.
     */
    constructor(target: PermissionActivity<*>) : this(17, target)

    constructor(target: YunbuActivity) : this(16, target)

    constructor(target: ShiciCheckerActivity) : this(15, target)

    constructor(target: CreationIndexActivity) : this(3, target)

    constructor(target: DictActivity) : this(13, target)

    constructor(target: AboutActivity) : this(9, target)

    constructor(target: MainActivity) : this(1, target)

    constructor(target: ShenglvQimengPartActivity) : this(14, target)

    constructor(target: CollectionActivity) : this(10, target)

    constructor(target: SearchSettingsActivity) : this(12, target)

    constructor(target: RhymeResultFragment) : this(4, target)

    constructor(target: PronunciationPage) : this(5, target)

    constructor(target: CipaiListPage) : this(6, target)

    constructor(target: YunShuTabsPanel) : this(7, target)

    constructor(target: YunListFragment) : this(8, target)

    constructor(target: CipaiGelvFragment) : this(2, target)

    constructor(target: SearchFragment) : this(11, target)

    // String, SqlDatabase
    fun onResult(any: Any?): Any? {
        // This method ignores type. It reads target as SQL text and any as the database, runs the
        // statement through execSQL and returns null.
        val onFinish = target as String
        val db = any as SupportSQLiteDatabase
        db.execSQL(onFinish)
        return null
    }

    // boolean
    override fun onCheckedChanged(button: SwitchButton, checked: Boolean) {
        // This method ignores type and reads target as SearchSettingsActivity, so it serves only
        // the code 12 dispatcher. The toggle stores the pinyin preference and shows allPinyin only
        // while checked.
        val activity = target as SearchSettingsActivity
        AppSettings.useYunshuPinyinPref = checked
        activity.binding.allPinyin.setVisibleOrGone(checked)
    }

    override fun onActivityResult(result: ActivityResult) {
        when(type) {
            // In every numbered branch, work happens only on RESULT_OK. Here the creation list
            // reloads first, and then an open search bar is closed by clicking its cancel button.
            3 -> {
                val fragment = target as CreationIndexActivity
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    fragment.loadCreations()
                    if (fragment.binding.searchBar.visibility == View.VISIBLE) {
                        fragment.binding.searchBar.binding.cancelButton.performClick()
                    }
                }
            }
            9 -> {
                val fragment = target as AboutActivity
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    // The About screen finishes itself and then sends ACTION_TERMINATE through
                    // LocalBroadcastManager, so only receivers inside this app's process get it.
                    fragment.finish()
                    LocalBroadcastManager
                        .getInstance(fragment)
                        .sendBroadcast(Intent(BaseActivity.ACTION_TERMINATE))
                }
            }
            10 -> {
                val fragment = target as CollectionActivity
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    fragment.loadCollections()
                }
            }
            11 -> {
                val fragment = target as SearchFragment
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    // The reference scope is re-read from AppSettings before any search. With an
                    // empty search field the new scope is stored but no search runs.
                    fragment.results = AppSettings.getReferenceScope()
                    val editable = fragment.binding.searchEdit.text
                    if (editable!!.toString().isNotEmpty()) {
                        fragment.performSearch()
                    }

                }
            }
            13 -> {
                val fragment = target as DictActivity
                val r = result as ActivityResult
                // The search repeats only when the field has text and the list already has an
                // adapter.
                if (r.resultCode == Activity.RESULT_OK && fragment.binding.editText.text.toString().isNotEmpty())  {
                    if (fragment.binding.recyclerView.adapter != null) {
                        fragment.search(null)
                    }
                }
            }
            14 -> {
                val fragment = target as ShenglvQimengPartActivity
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    fragment.setupRecycler()
                }
            }
            15 -> {
                val fragment = target as ShiciCheckerActivity
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    fragment.updateCipaiViews()
                    // After updateCipaiViews, firstButton is clicked only while the checker
                    // model's view is non-null and VISIBLE.
                    if (fragment.checkerModel.view?.visibility == View.VISIBLE) {
                        fragment.binding.firstButton.performClick()
                    }
                }
            }
            16 -> {
                val fragment = target as YunbuActivity
                val r = result as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    // dictType is copied from AppSettings before loadPronunciations, so the reload
                    // uses the newly chosen type.
                    fragment.dictType = AppSettings.showPronType
                    fragment.loadPronunciations()
                }
            }
            else -> {
                // Code 17 and every code without its own branch land here. The branch reads result
                // as a Boolean and passes it to onPermissionResult without looking at resultCode.
                val fragment = target as PermissionActivity<*>
                val r = result as Boolean
                fragment.onPermissionResult(r)
            }
        }
    }

    override fun onItemSelected(index: Int, item: String) {
        when(type) {
            // Code 6 picks a CipaiBook by enum position, so the button's tab order must match
            // CipaiBook.entries, and an index outside that range throws. The loaded book is also
            // given to initialSelection as its uiState when initialSelection is present.
            6 -> {
                val fragment = target as CipaiListPage
                val book = CipaiBook.entries[index]
                fragment.selectedIndex = index
                fragment.loadBook(book)
                fragment.initialSelection?.uiState = book
            }
            else -> {
                // Any other code is treated as YunShuTabsPanel (code 7). items holds the group
                // names in shengYunMap's key order, and indices is built parallel to it for the
                // sidebar.
                val fragment = target as YunShuTabsPanel
                fragment.selectedTab = index
                val shu = fragment.yunShuTypes[index].shu
                val items = ArrayList<String>()
                val indices = ArrayList<String>()
                for (shengYunBu in shu.shengYunMap.keys) {
                    items.add(shengYunBu.name)
                }
                when(shu.type) {
                    YunShuType.PingshuiYun, YunShuType.GuangYun, YunShuType.GuangYunShiYun -> {
                        for (item in items) {
                            // These three books index each group by its first character, so a name
                            // "ab" gets index "a". An empty name makes substring throw.
                            val firstChar = item.substring(0, 1)
                            indices.add(firstChar)
                        }
                    }
                    YunShuType.ZhongyuanyinYun, YunShuType.ZhonghuaTongYun, YunShuType.ZhonghuaXinYun -> {
                        for (item in items) {
                            // These books use the whole name as the index.
                            indices.add(item)
                        }
                    }
                    YunShuType.CilinzhengYun -> {
                        // keep only the numeral characters of each name as its index
                        for (item in items) {
                            // A name whose second and fourth characters are in CHINESE_TEN_NUMBERS
                            // yields just those two characters, in order. A name with none yields
                            // an empty string, so indices keeps the same length as items.
                            val sb = StringBuilder()
                            for (ch in item) {
                                if (ChineseNumbers.CHINESE_TEN_NUMBERS.contains(ch)) {
                                    sb.append(ch)
                                }
                            }
                            indices.add(sb.toString())
                        }
                    }
                    else -> {}
                }
                // For any YunShuType not listed above, indices stays empty while items is full.
                fragment.binding!!.sidebarIndex.setIndices(ChoiceDialogData(indices, items, fragment.tabScrollCallback))
                // A fresh YunListAdapter and LinearLayoutManager are built on every tab switch,
                // with an empty ShengBu map, a null argument and false.
                val autoHolder = YunListAdapter(shu, shu.shengYunMap, null, HashMap<ShengBu, Boolean>(), fragment.selectionCallback, fragment.requireContext(), false)
                fragment.binding!!.listView.adapter = autoHolder
                fragment.binding!!.listView.layoutManager = LinearLayoutManager(fragment.requireContext())
            }
        }
    }

    override fun onChanged(value: Any?) {
        when(type) {
            // Code 2 ignores a null value and a value equal to currentGelv, so re-posting the same
            // gelv does not reset the selection. For a new gelv, cigeNames is rebuilt from every
            // gelv of its cipai, and currentGelv is set before selectFirstGelv runs.
            2 -> {
                val fragment = target as CipaiGelvFragment
                val gelv = value as CipaiGelv?
                if (gelv != null) {
                    val current = fragment.currentGelv
                    if (current == null || gelv != current) {
                        fragment.binding!!.operationBar.setVisibleOrInvisible(true)
                        fragment.cipai = gelv.cipai
                        fragment.cigeNames.clear()
                        fragment.cigeNames.addAll(fragment.cipai!!.gelvs.map { it.cige })
                        fragment.currentGelv = gelv
                        fragment.selectFirstGelv()
                    }
                }
            }
            4 -> {
                val fragment = target as RhymeResultFragment
                val character = value as Char?
                if (!fragment.isHidden && character != null) {
                    // non-VIP users are stopped once the lookup limit is reached
                    if (!AppSettings.mmkv.getBoolean("userItem_isVip", false) && DailyLimiter.isLimitReached(fragment.getToolbarItem()!!.constraintKey)) {
                        // A RecyclerView with no layout manager lays out no rows, which hides the
                        // old results while the limit banner shows. Taps on the banner go to a
                        // ClickHandler.
                        fragment.binding!!.recyclerView.layoutManager = null
                        fragment.binding!!.infoBanner.setHtmlText(fragment.getToolbarItem()!!.getConstraintReachMax())
                        fragment.binding!!.infoBanner.setVisibleOrGone(true)
                        fragment.binding!!.infoBanner.setOnClickListener(ClickHandler(fragment))
                    } else {
                        // The counter grows before the lookup, so a character with no match still
                        // uses one allowed lookup. This work is synchronized on the fragment.
                        synchronized(fragment) {
                            DailyLimiter.increment(fragment.getToolbarItem()!!.constraintKey)
                            val shu = fragment.yunShuType.shu
                            // The RhymeIndex gets only the looked-up character's entries. When
                            // getCharZis returns null, nothing is added before buildIndex.
                            val group = RhymeIndex(shu)
                            val charZis = shu.getCharZis(character)
                            if (charZis != null) {
                                group.zisByChar[character] = charZis
                            }
                            group.buildIndex()
                            // An adapter is installed only when matchedZiYun is non-empty.
                            // Otherwise the list keeps whatever adapter and layout manager it
                            // already had.
                            if (group.matchedZiYun.isNotEmpty()) {
                                fragment.binding!!.recyclerView.adapter = fragment.GroupAdapter(listOf(group))
                                fragment.binding!!.recyclerView.layoutManager = fragment.linearLayoutManager
                                fragment.binding!!.recyclerView.adapter?.notifyDataSetChanged()
                            }
                        }
                    }
                }
            }
            5 -> {
                val fragment = target as PronunciationPage
                val character = value as Char?
                if (!fragment.isHidden && character != null) {
                    // non-VIP users are stopped once the lookup limit is reached
                    if (!AppSettings.mmkv.getBoolean("userItem_isVip", false) && DailyLimiter.isLimitReached(fragment.limitInfo.constraintKey)) {
                        fragment.binding!!.recyclerView.layoutManager = null
                        fragment.binding!!.infoBanner.setHtmlText(fragment.limitInfo.getConstraintReachMax())
                        fragment.binding!!.infoBanner.setVisibleOrGone(true)
                        fragment.binding!!.infoBanner.setOnClickListener(ClickHandler(fragment))
                    } else {
                        // As with code 4, the counter grows before any dictionary is searched, so
                        // empty results still count.
                        DailyLimiter.increment(fragment.limitInfo.constraintKey)
                        // LinkedHashMap keeps the dictionaries in dictTypes order, and any
                        // dictionary with no entries for the character is left out.
                        val map = LinkedHashMap<DictType, List<ZiDictDbItem>>()
                        for (dict in fragment.dictTypes) {
                            if (!fragment.dictTypes.contains(dict)) {
                                continue
                            }
                            val entries = DictEntryBuilder.findZiItems(character, dict)
                            if (entries.isNotEmpty()) {
                                map[dict] = entries
                            }
                        }
                        // With no entries at all, both the adapter and the layout manager are
                        // cleared so the previous character's rows vanish.
                        if (map.isNotEmpty()) {
                            fragment.binding!!.recyclerView.adapter = PronunciationAdapter(fragment.layoutInflater, map, false)
                            fragment.binding!!.recyclerView.layoutManager = fragment.linearLayoutManager
                        } else {
                            fragment.binding!!.recyclerView.layoutManager = null
                            fragment.binding!!.recyclerView.adapter = null
                        }
                    }
                }
            }
            else -> {
                // Any other code is treated as YunListFragment (code 8). The possibly null YunBu
                // is posted to the root view, so YunBuRunnable runs later from the view's
                // UI-thread queue.
                val fragment = target as YunListFragment
                val bu = value as YunBu?
                fragment.binding!!.root.post(YunBuRunnable(bu, fragment))
            }
        }
    }
}
