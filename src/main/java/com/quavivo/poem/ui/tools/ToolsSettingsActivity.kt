/*
 * Lets the user set the checking options for one poem genre passed in the launching intent: merge
 * switches, a title/author detection switch, a pinyin dictionary, a rhyme book and, for ci, cipu
 * books. Each choice is written straight into AppSettings by a listener that branches on
 * checkType, and each listener then sets settingsChanged so that going back returns RESULT_OK. The
 * lists are built in a runnable posted from onCreate, after checkType has been read. onResume
 * redraws them once whenever UserSession.loaded is set.
 */
package com.quavivo.poem.ui.tools

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import app.backup.ResultCallback
import app.backup.ToolSwitchAdapter
import app.rhyme2.AppSettings
import app.rhyme2.ListUtils
import app.rhyme2.UserSession
import app.rhyme2.getStringById
import app.ui.adapters.BookSelector
import app.ui.adapters.CipuAdapter
import app.ui.adapters.DictSelectAdapter
import app.ui.adapters.DictSelectionListener
import app.ui.adapters.SettingRow
import app.ui.adapters.YunShuAdapter
import app.ui.adapters.YunShuSelectListener
import app.ui.binding.LargeFormBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.view.NewBaseActivity

class ToolsSettingsActivity : NewBaseActivity() {
    companion object {
        /**
         * Adapter position the switch list is scrolled to when it is first attached.
         */
        const val INITIAL_STATE = 0
    }
    // Title/author detection row, labelled for the current genre in the chosen script
    private val checkTitleItems: List<SettingRow> by lazy {
        // Lazy, so checkType (set only in onCreate) is read on first use; genres other than Gushi,
        // GelvShi and Ci get an empty title, and the id starts with checkType's string form so it
        // differs per genre.
        listOf(SettingRow(title = AppSettings.getResolvedVersion().getValue(when (checkType) {
            PoemGenre.Gushi, PoemGenre.GelvShi -> "检测识别诗题和作者"
            PoemGenre.Ci -> "检测识别词题和作者"
            else -> ""
        }, when (checkType) {
            PoemGenre.Gushi, PoemGenre.GelvShi -> "檢測識別詩題和作者"
            PoemGenre.Ci -> "檢測識別詞題和作者"
            else -> ""
        }), isChecked = true, showSwitch = true, id = "${checkType}checkTitleAuthor"))
    }

    /**
     * Read by the listeners and by checkTitleItems, so none of them may run before onCreate
     * assigns it.
     */
    lateinit var checkType: PoemGenre
    /**
     * Set after every write a listener makes; read only when going back.
     */
    var settingsChanged: Boolean = false
    override fun onBackPressed() {
        // Without a change the result stays unset, so the caller gets the default RESULT_CANCELED.
        if (settingsChanged) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }

    lateinit var binding: LargeFormBinding
    private val settingItems = ArrayList<SettingRow>()

    /**
     * Built at construction; onToggle matches ids by position, so index 0 must stay the tongsheng
     * row and index 1 the linyun row.
     */
    init {
        settingItems.add(
            SettingRow(
                title = getStringById(2131755337), isChecked = true, showSwitch = true, id = "gushiMegerTongsheng"
            )
        )
        settingItems.add(
            SettingRow(
                title = getStringById(2131755336), isChecked = false, showSwitch = true, id = "gushiMergeLinyun"
            )
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = LargeFormBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The extra is keyed by PoemGenre's simple class name; a launch without it throws here,
        // either from the !! or from the cast.
        checkType = intent.extras!!.getSerializable(PoemGenre::class.simpleName) as PoemGenre
        // Adapters are attached from a runnable queued on the root view, so they appear only after
        // onCreate returns; onResume copes with them still being null.
        binding.root.post {
            binding.apply {
                binding.apply {
                    val onToggle = ResultCallback { item ->
                        val on = AppSettings.getBoolean(item.settingString!!, item.defaultBooleanValue)
                        when (checkType) {
                            PoemGenre.Gushi -> {
                                when (item.id) {
                                    settingItems[0].id -> {
                                        AppSettings.gushiMergeTongsheng = on
                                    }
                                    settingItems[1].id -> {
                                        AppSettings.gushiMergeLinyun = on
                                    }
                                    checkTitleItems[0].id -> {
                                        AppSettings.shiShiTitleAuthor = on
                                    }
                                }
                            }
                            PoemGenre.ShenglvQimeng -> {
                            }
                            PoemGenre.GelvShi -> {
                                when (item.id) {
                                    settingItems[0].id -> {
                                        AppSettings.gushiMergeTongsheng = on
                                    }
                                    settingItems[1].id -> {
                                        AppSettings.gushiMergeLinyun = on
                                    }
                                    checkTitleItems[0].id -> {
                                        AppSettings.qushishiCheckTitleAuthor = on
                                    }
                                }
                            }
                            PoemGenre.Ci -> {
                                when (item.id) {
                                    checkTitleItems[0].id -> {
                                        AppSettings.ciShiCheckTitleAuthor = on
                                    }
                                }
                            }
                        }
                        // Marked even when no branch matched the id.
                        settingsChanged = true
                    }
                    // Both switch groups share one callback and one list: the two merge rows
                    // first, then the title row.
                    recyclerView4.adapter = ConcatAdapter(
                        ToolSwitchAdapter(this@ToolsSettingsActivity, settingItems, onToggle),
                        ToolSwitchAdapter(this@ToolsSettingsActivity, checkTitleItems, onToggle)
                    )

                    recyclerView4.layoutManager?.scrollToPosition(INITIAL_STATE)

                    // Pinyin dictionary and rhyme book of the current genre, then the cipu books for ci.
                    val selectedDict = when (checkType) {
                        PoemGenre.Gushi -> AppSettings.checkGushiPinyin
                        PoemGenre.GelvShi -> AppSettings.checkGelvshiPinyin
                        PoemGenre.Ci -> AppSettings.checkCiPinyin
                        else -> null
                    }
                    // Gushi and any genre not listed fall back to the shiyun rhyme book.
                    val selectedShu = when (checkType) {
                        PoemGenre.GelvShi -> AppSettings.checkGelvshiYunShu
                        PoemGenre.Ci -> AppSettings.checkCiYunshu
                        else -> AppSettings.checkShiyunYunshu
                    }
                    // The rhyme book list is limited to checkType.yunShuTypes; the cipu heading
                    // and book list are appended only for Ci.
                    recyclerView1.adapter = ConcatAdapter(
                        DictSelectAdapter(this@ToolsSettingsActivity, selectedDict, dictListener, true),
                        HeadingAdapter(getStringById(R.string.yunshu)),
                        YunShuAdapter(this@ToolsSettingsActivity, selectedShu, checkType.yunShuTypes, yunShuListener)
                    ).apply {
                        if (checkType == PoemGenre.Ci) {
                            addAdapter(HeadingAdapter(getStringById(R.string.cipu)))
                            addAdapter(CipuAdapter(this@ToolsSettingsActivity, cipuListener))
                        }
                    }
                }
            }
        }
    }

    private val dictListener = object : DictSelectionListener {
        override fun onDictsLoaded(dicts: ArrayList<DictType>) {
        }

        // dict may be null and is stored as given; ShenglvQimeng writes nothing but still marks
        // the settings as changed.
        override fun onDictSelected(dict: DictType?) {
            when (checkType) {
                PoemGenre.Gushi -> {
                    AppSettings.checkGushiPinyin = dict
                }
                PoemGenre.ShenglvQimeng -> {
                }
                PoemGenre.GelvShi -> {
                    AppSettings.checkGelvshiPinyin = dict
                }
                PoemGenre.Ci -> {
                    AppSettings.checkCiPinyin = dict
                }
            }
            settingsChanged = true
        }
    }
    private val yunShuListener = object : YunShuSelectListener {
        // Each genre writes the same rhyme-book field that selectedShu reads in onCreate, so the
        // choice is preselected next time.
        override fun onItemSelected(shu: YunShuType) {
            when (checkType) {
                PoemGenre.Gushi -> {
                    AppSettings.checkShiyunYunshu = shu
                }
                PoemGenre.ShenglvQimeng -> {
                }
                PoemGenre.GelvShi -> {
                    AppSettings.checkGelvshiYunShu = shu
                }
                PoemGenre.Ci -> {
                    AppSettings.checkCiYunshu = shu
                }
            }
            settingsChanged = true
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // The flag is cleared before redrawing, so each time it is set causes a single refresh.
        if (UserSession.loaded) {
            UserSession.loaded = false
            binding.recyclerView4.adapter?.notifyDataSetChanged()
            binding.recyclerView1.adapter?.notifyDataSetChanged()
        }
    }
    /**
     * Seeded once at construction from the stored list; because it is a set, selecting a book
     * twice keeps one copy.
     */
    private val selectedCipu = HashSet<CipaiBook>().apply {
        addAll(AppSettings.getCiCheckCipu())
    }

    /** One heading row over the rows of the adapter after it. */
    private class HeadingAdapter(val title: String) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun getItemCount() = 1
        /**
         * Builds the heading view in code: 16sp text, 12dp left and top padding, 4dp bottom
         * padding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
            TextView(parent.context).apply { textSize = 16f; setPadding(dpToPxInt(12), dpToPxInt(12), 0, dpToPxInt(4)) }) {}
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            (holder.itemView as TextView).text = title
        }
    }

    private val cipuListener = object : BookSelector {
        // Reads the stored list on each call rather than selectedCipu, so it reflects what was
        // last saved.
        override fun getBooks(): List<CipaiBook> {
            return AppSettings.getCiCheckCipu()
        }

        override fun setBookSelected(book: CipaiBook, sel: Boolean) {
            if (sel) {
                selectedCipu.add(book)
            } else {
                selectedCipu.remove(book)
            }
            // The whole set is saved on every change, so the stored order follows HashSet
            // iteration, not the order of clicks.
            ArrayList(selectedCipu).let {
                AppSettings.mmkv.putString("ciCheckCipu", ListUtils.joinToString(it))
            }
            settingsChanged = true
        }
    }

}
