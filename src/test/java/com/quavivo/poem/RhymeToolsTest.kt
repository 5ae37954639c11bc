/*
 * Robolectric tests that drive the rhyme and ci tools screen by screen: build an activity from an
 * intent, fill in text, click, then run the main looper and wait for the asynchronous result
 * before asserting on views or on the models behind them. Before each test, `installTheData`
 * points this test's files folder at the installed data and, once per `installed` flag, installs
 * and loads the shipped books. Screens opened by a click are captured with
 * `shadowOf(...).nextStartedActivity` and built from that intent. Settings screens are opened for
 * a result, and their result is handed back with `receiveResult` to re-run the check. The `tap`
 * and `findRow` helpers lay lists out in a tall fixed frame so that off-screen rows are bound and
 * can be found by their text.
 */
package com.quavivo.poem

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.RecyclerView
import app.adapter.ResultAdapter
import app.backup.ToolSwitchAdapter
import app.dao.creation.CiDetailFragment
import app.dao.creation.DictDetailFragment
import app.dao.creation.PoemPlayerFragment
import app.rhyme2.AppSettings
import app.rhyme2.PlaybackListener
import app.rhyme2.ResourceInstaller
import app.rhyme2.loadAppData
import app.ui.adapters.CipaiGelvFragment as CipaiChooser
import app.ui.adapters.DictSelectAdapter
import com.google.gson.JsonParser
import com.quavivo.poem.AppStartTest.texts
import com.quavivo.poem.AppStartTest.waitFor
import com.quavivo.poem.data.LvshiCheckResult
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.tools.CipuIndexActivity
import com.quavivo.poem.ui.tools.DictUsage
import com.quavivo.poem.ui.tools.LinyunActivity
import com.quavivo.poem.ui.tools.ShiciCheckerActivity
import com.quavivo.poem.ui.tools.ToolsSettingsActivity
import com.quavivo.poem.ui.tools.YunbuActivity
import com.quavivo.poem.ui.tools.YunbuSettingsActivity
import com.quavivo.poem.ui.tools.YunshuActivity
import com.quavivo.poem.ui.tools.YunshuIndexActivity
import java.io.File
import java.nio.file.Files
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import ui.searchsettings.SearchFragment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The Tools tab's 格律诗 checker on classic poems, the 词 checker with a picked ci-pai, the 平水韵
 * rhyme book's groups and the 韵典 tab's rhyme search, the 词林正韵 book, the neighbouring-rhymes
 * table, the checker's settings and the ci-pai search, with the shipped books (pingshui.json holds
 * all 106 groups of the 平水韵).
 */
@RunWith(RobolectricTestRunner::class)
class RhymeToolsTest {
    /**
     * Kept in the companion so the flag and the class-level backend start outlive each test
     * instance.
     */
    companion object {
        /**
         * Set only after both the install and `loadAppData` have finished, so a failed install
         * leaves it false and the next test tries again.
         */
        var installed = false
        /** MainActivity's start-up check talks to the backend: the stand-in on 127.0.0.1. */
        @JvmStatic @BeforeClass fun startTheBackend() = AppStartTest.startTheBackend()
    }

    /** The data install and start-up load, as SplashStartup runs them on IO (see ShippedDataTest). */
    @Before fun installTheData() = runBlocking(Dispatchers.IO) {
        // ResourceInstaller keeps the first test's folder; the loaders read this test's one.
        val here = File(App.instance.filesDir, "data")
        // `createSymbolicLink` throws if the path already exists, so the link is made only when
        // this test's folder differs from the installer's and is not there yet.
        if (here != ResourceInstaller.dataDir && !here.exists()) {
            Files.createSymbolicLink(here.toPath(), ResourceInstaller.dataDir.toPath())
        }
        if (!installed) {
            // `manifest.json` in the data folder counts as proof of an earlier install; with it
            // present, only the load below runs.
            if (!File(ResourceInstaller.dataDir, "manifest.json").exists()) {
                // The progress callbacks are ignored. `&&` runs `installAppResources` only when
                // `installResources` returned true, and `assertTrue` fails the setup if either
                // returns false.
                assertTrue(ResourceInstaller.installResources(object : PlaybackListener {
                    override fun onProgress(progressMs: Int) {}
                    override fun onRange(startMs: Long, endMs: Long) {}
                    override fun onComplete() {}
                }) && ResourceInstaller.installAppResources())
            }
            // Runs after the install because the loaders read the installed files; with `null`
            // passed, the load runs with no callback from this test.
            loadAppData(null)
            installed = true
        }
    }

    /**
     * Runs every task already posted to the main looper, so clicks that post their work have taken
     * effect before the next step.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Gathers every text shown under the activity's decor view, in tree order, through
     * `AppStartTest.texts`.
     */
    private fun shownTexts(a: android.app.Activity) = ArrayList<String>().also { texts(a.window.decorView, it) }

    /** The 格律诗 checker as ToolsIndexFragment starts it for its row, after checking [poem]. */
    private fun checkGelvShi(poem: String): Pair<ShiciCheckerActivity, PoemPlayerFragment> {
        // The genre travels as an extra keyed by the enum class's simple name, and the checker
        // chooses its mode from it.
        val intent = Intent(App.instance, ShiciCheckerActivity::class.java)
            .putExtra(PoemGenre::class.simpleName, PoemGenre.GelvShi)
        val checker = Robolectric.buildActivity(ShiciCheckerActivity::class.java, intent).setup().get()
        checker.binding.checkText.setText(poem)
        checker.binding.firstButton.performClick()
        // The check posts work to the main looper, so `checkerModel` is read only after this idle.
        idle()
        // For `GelvShi` the result fragment is a `PoemPlayerFragment`; any other fragment type
        // fails here with a ClassCastException.
        val result = checker.checkerModel as PoemPlayerFragment
        // The list's adapter is set asynchronously, and `waitFor` polls until it is non-null.
        waitFor { result.binding.recyclerView.adapter }
        idle()
        // Both are returned: the activity for the count line and settings buttons, the fragment
        // for the verdict and the per-character tones.
        return checker to result
    }

    @Test fun gushiCheckerShowsThePoemAndItsRhymeSections() {
        // As ToolsIndexFragment starts it for the 古体诗检测 row.
        val intent = Intent(App.instance, ShiciCheckerActivity::class.java).putExtra(PoemGenre::class.simpleName, PoemGenre.Gushi)
        val checker = Robolectric.buildActivity(ShiciCheckerActivity::class.java, intent).setup().get()
        checker.binding.checkText.setText("床前明月光，疑是地上霜。举头望明月，低头思故乡。")
        checker.binding.firstButton.performClick()
        // The `Gushi` genre shows its result in a `DictDetailFragment`, unlike the `GelvShi` path
        // in `checkGelvShi`.
        val result = checker.checkerModel as DictDetailFragment
        waitFor { result.binding.recyclerView.adapter }
        idle()
        assertTrue(result.binding.fourthButton.text.isNotEmpty())
        val shown = shownTexts(checker)
        // The rhyming characters of 床, 霜 and 乡 must each show as a text of their own, and some
        // text must name the 七阳 group.
        assertTrue(shown.toString(), shown.containsAll(listOf("床", "霜", "乡")) && shown.any { it.contains("七阳") })
        // The rhyme label opens the rhyme sections with their rhyming characters.
        result.binding.fourthButton.performClick()
        // The rhyme label opens a dialog, and its texts are read from the latest dialog's window.
        val sections = ArrayList<String>().also { texts(ShadowDialog.getLatestDialog().window!!.decorView, it) }
        assertTrue(sections.toString(), sections.any { it.contains("光、霜、乡") })
    }

    @Test fun gelvCheckerShowsTheRhymeOfXiangsi() {
        val (checker, result) = checkGelvShi("红豆生南国，春来发几枝。愿君多采撷，此物最相思。")
        // Four lines of five characters each: 4 × 5 = 20.
        assertEquals("共4句，20字", checker.binding.realtimeZiCount.text.toString())
        val shown = shownTexts(checker)
        println("ShiciCheckerActivity shows: $shown")
        assertTrue(shown.toString(), result.binding.thirdButton.text.contains("四支"))
        assertTrue(result.binding.thirdButton.isEnabled)
        assertTrue(shown.toString(), shown.contains("五言绝句"))
        // `associate` keeps the last entry for a character that appears twice. That does not
        // matter for 春 and 来, which each appear once.
        val tones = result.gelvshi.lines.flatMap { it.entries }.associate { it.ch to it.pingze }
        assertEquals(ToneCategory.Ping, tones['春'])
        assertEquals(ToneCategory.Ping, tones['来'])
    }

    /** 王之涣《登鹳雀楼》 rhymes in 十一尤, 杜甫《春望》 in 十二侵: no 出韵, no tone marked wrong. */
    @Test fun gelvCheckerFindsTheRhymeGroupsOfClassicPoems() {
        // Each pair is a poem and the group name its rhyme button must contain. Each pass builds a
        // fresh checker.
        for ((poem, group) in listOf(
            "白日依山尽，黄河入海流。欲穷千里目，更上一层楼。" to "十一尤",
            "国破山河在，城春草木深。感时花溅泪，恨别鸟惊心。烽火连三月，家书抵万金。白头搔更短，浑欲不胜簪。" to "十二侵",
        )) {
            val (_, result) = checkGelvShi(poem)
            assertTrue(result.binding.thirdButton.text.toString(), result.binding.thirdButton.text.contains(group))
            // `YunFail` is the mode for a poem that leaves its rhyme group; any other mode passes
            // this line.
            assertTrue(result.gelvshi.mode.name, result.gelvshi.mode != LvshiCheckResult.YunFail)
            // Collects the characters whose tone did not match their position. The poem text is
            // the assertion message, so a failure shows which poem broke.
            val wrong = result.gelvshi.lines.flatMap { it.entries }.filter { !it.matched }.map { it.ch }
            assertEquals(poem, emptyList<Char>(), wrong)
        }
    }

    /** The 韵典 tab: a book tab tapped, then 花 and 山 searched, each shows its rhyme group. */
    @Test fun rhymeSearchListsTheGroupsOfHuaAndShan() {
        // Built with no intent; the 韵典 search is the fragment tagged "tab0".
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val search = main.supportFragmentManager.findFragmentByTag("tab0") as SearchFragment
        // The second child of `switchButton` is the book tab tapped before searching.
        search.binding.switchButton.getChildAt(1).performClick()
        idle()
        for ((zi, group) in listOf("花" to "六麻", "山" to "十五删")) {
            search.binding.searchText.setText(zi)
            search.binding.searchText.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            val list = search.binding.contentPanel
            // `as?` turns any other adapter type into null, so the wait goes on until a
            // `ResultAdapter` with at least one row is in place.
            waitFor { (list.adapter as? ResultAdapter)?.takeIf { it.itemCount > 0 } }
            // Laid out 1080 wide and 4000 tall so that the result rows are bound before the texts
            // are read for the failure message.
            list.measure(0, 0); list.layout(0, 0, 1080, 4000); idle()
            // The result rows list, per book, the groups the character is found in.
            val groups = search.resultGroups.flatMap { it.matchedZiYun.keys }.map { it.nameCHS }
            assertTrue("$zi: $groups ${shownTexts(main)}", groups.contains(group))
        }
    }

    @Test fun pingshuiYunOpensFromTheRhymeBookIndexWithItsGroups() {
        val index = Robolectric.buildActivity(YunshuIndexActivity::class.java).setup().get()
        idle()
        // `findRow` searches the nested card lists for the book's display name.
        val row = findRow(index.binding.listView, YunShuType.PingshuiYun.getName())
        row.performClick()
        val next = shadowOf(index).nextStartedActivity
        assertEquals(YunshuActivity::class.java.name, next.component!!.className)
        val book = Robolectric.buildActivity(YunshuActivity::class.java, next).setup().get()
        idle()
        val list = book.binding.contentList
        list.measure(0, 0); list.layout(0, 0, 1080, 4000); idle()
        val shown = shownTexts(book)
        // Every group of the shipped pingshui.json, under its five tones (上平, 下平, 上, 去, 入).
        val tones = JsonParser.parseString(File(ResourceInstaller.dataDir, "pingshui.json").readText())
            .asJsonObject["shengbus"].asJsonArray.map { it.asJsonObject["yunbus"].asJsonArray.size() }
        // Compares the group count under each tone, in order. For example, the first entry is the
        // size of the first `shengbus` entry's `yunbus` array against the first tone's list in
        // `shengYunMap`.
        assertEquals(tones, book.yunShu.shengYunMap.values.map { it.size })
        // One outer row per tone, and the 平水韵 has five tones.
        assertEquals(5, list.adapter!!.itemCount)
        assertTrue(shown.toString(), shown.containsAll(listOf("上平声", "一东", "二冬")))
        assertTrue(shown.toString(), shown.any { it.contains("平水韵") })
    }

    @Test fun cilinZhengyunOpensWithItsGroups() {
        val index = Robolectric.buildActivity(YunshuIndexActivity::class.java).setup().get()
        idle()
        findRow(index.binding.listView, YunShuType.CilinzhengYun.getName()).performClick()
        val book = Robolectric.buildActivity(YunshuActivity::class.java, shadowOf(index).nextStartedActivity).setup().get()
        idle()
        val list = book.binding.contentList
        list.measure(0, 0); list.layout(0, 0, 1080, 4000); idle()
        val shown = shownTexts(book)
        // One row per 部 of the shipped cilinzhengyun.json, its groups split into 平声 and 仄声 (入声 for 入声部).
        val parts = JsonParser.parseString(File(ResourceInstaller.dataDir, "cilinzhengyun.json").readText())
            .asJsonObject["shengbus"].asJsonArray.map { it.asJsonObject["nameCHS"].asString }
        // The 部 names must match the JSON's `nameCHS` values, in the same order.
        assertEquals(parts, book.yunShu.shengYunMap.keys.map { it.name })
        // One row per 部, as many as the JSON lists.
        assertEquals(parts.size, list.adapter!!.itemCount)
        assertTrue(shown.toString(), shown.containsAll(parts.take(2) + listOf("词林正韵", "平声", "仄声", "一东", "一董")))
    }

    @Test fun neighbouringRhymesShowTheirTabsAndTable() {
        // As the linyun index (BookAdapter) starts it for the 平水韵 row.
        val intent = Intent(App.instance, LinyunActivity::class.java).putExtra(YunShuType::class.simpleName, YunShuType.PingshuiYun)
        val linyun = Robolectric.buildActivity(LinyunActivity::class.java, intent).setup().get()
        idle()
        val tabs = linyun.binding.tabs
        // Two tabs, in this order and with these labels.
        assertEquals(listOf("平上去声", "入声"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("平水韵邻韵图表", linyun.binding.label.text.toString())
        // The table's rows (their names are blanked in YunShu.initLinyun): 入 rows on the second tab.
        val shengs = YunShuType.PingshuiYun.shu.linyunShengs!!
        // The first tab's rows are the `linyunShengs` entries whose `selected` flag is false; the
        // second tab, checked next, shows those where it is true.
        assertEquals(shengs.count { !it.selected }, linyun.binding.recyclerView.adapter!!.itemCount)
        tabs.getTabAt(1)!!.select(); idle()
        assertEquals(shengs.count { it.selected }, linyun.binding.recyclerView.adapter!!.itemCount)
    }

    @Test fun checkerSettingsListTheirRowsAndAChangedDictionaryShowsInTheNextCheck() {
        val intent = Intent(App.instance, ShiciCheckerActivity::class.java)
            .putExtra(PoemGenre::class.simpleName, PoemGenre.GelvShi)
        val checker = Robolectric.buildActivity(ShiciCheckerActivity::class.java, intent).setup().get()
        checker.binding.checkText.setText("红豆生南国，春来发几枝。愿君多采撷，此物最相思。")
        checker.binding.firstButton.performClick()
        idle()
        val result = checker.checkerModel as PoemPlayerFragment
        waitFor { result.binding.recyclerView.adapter }
        idle()
        // No pinyin dictionary is chosen for the 格律诗 check at first.
        assertTrue(AppSettings.checkGelvshiPinyin == null && !shownTexts(checker).contains("hóng"))
        checker.binding.fourthButton.performClick()
        // The settings screen is started for a result; its intent is kept so the result can be
        // handed back below.
        val request = shadowOf(checker).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(ToolsSettingsActivity::class.java, request.intent).setup().get()
        idle()
        val shown = shownTexts(settings)
        assertTrue(shown.toString(), shown.containsAll(listOf("古体诗同声调通押", "古体诗邻韵通押", "检测识别诗题和作者")))
        val choices = settings.binding.recyclerView1
        val dicts = (choices.findViewHolderForAdapterPosition(0) as DictSelectAdapter.ItemViewHolder)
        // The list holds the dictionary rows, one further row and one row per rhyme book of the
        // `GelvShi` genre. For example, 3 dictionaries and 2 books would give 3 + 1 + 2 = 6.
        assertEquals(dicts.bindingAdapter!!.itemCount + 1 + PoemGenre.GelvShi.yunShuTypes.size, choices.adapter!!.itemCount)
        // Clicking the first dictionary row stores it as the 格律诗 pinyin dictionary; `!!` on the
        // next line fails if nothing was stored.
        dicts.binding.root.performClick()
        val dict = AppSettings.checkGelvshiPinyin!!
        assertEquals(dict.getDictName(DictUsage.Pinyin), dicts.binding.checkBox.text.toString())
        settings.onBackPressed()
        // Handing back `RESULT_OK` stands for the return from settings that makes the checker run
        // its check again.
        shadowOf(checker).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        // The settings result re-runs the check, now with the chosen dictionary's pinyin over 红.
        waitFor { shownTexts(checker).firstOrNull { it == "hóng" } }
    }

    /** 平水韵 → 一东 → 更多 → 设置 → 汉语拼音 → 返回: the open group shows the readings. */
    @Test fun aDictionaryPickedInAGroupsSettingsShowsOnTheOpenGroup() {
        // Cleared before and after the test so that the group opens with no readings and later
        // tests start the same way.
        AppSettings.showPronType = null
        val index = Robolectric.buildActivity(YunshuIndexActivity::class.java).setup().get()
        idle()
        findRow(index.binding.listView, YunShuType.PingshuiYun.getName()).performClick()
        val book = Robolectric.buildActivity(YunshuActivity::class.java, shadowOf(index).nextStartedActivity).setup().get()
        idle()
        tap(book.binding.contentList, "一东")
        val group = Robolectric.buildActivity(YunbuActivity::class.java, shadowOf(book).nextStartedActivity).setup().get()
        waitFor { group.binding.recyclerView.adapter }
        assertTrue(shownTexts(group).contains("东") && !shownTexts(group).contains("dōng"))
        group.binding.actionButton.performClick()
        // Runs the popup's menu item with id 0, the entry that starts the group's settings screen.
        ShadowPopupMenu.getLatestPopupMenu().menu.performIdentifierAction(0, 0)
        val request = shadowOf(group).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(YunbuSettingsActivity::class.java, request.intent).setup().get()
        idle()
        tap(settings.binding.recyclerView, "汉语拼音")
        tap(settings.binding.root, "返回")
        // Forwards whatever result code the settings screen set, instead of assuming `RESULT_OK`.
        shadowOf(group).receiveResult(request.intent, shadowOf(settings).resultCode, null)
        waitFor { shownTexts(group).firstOrNull { it == "dōng" } }
        AppSettings.showPronType = null
    }

    /** The 格律诗 checker's title and author lines: switched off in its settings, they count as lines on return. */
    @Test fun titleDetectionSwitchedOffInTheCheckersSettingsRechecksOnReturn() {
        // With title detection on, the first two lines are taken as title and author: 4 lines and
        // 20 characters. Switched off, they count as lines: 4 + 2 = 6 lines and 20 + 2 + 2 = 24
        // characters.
        val (checker, _) = checkGelvShi("相思\n王维\n红豆生南国，春来发几枝。愿君多采撷，此物最相思。")
        assertTrue(shownTexts(checker).containsAll(listOf("共4句，20字", "五言绝句")))
        checker.binding.fourthButton.performClick()
        val request = shadowOf(checker).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(ToolsSettingsActivity::class.java, request.intent).setup().get()
        idle()
        // Position 2 of the fourth settings list is the title-and-author switch; the label is
        // checked below before the switch is used.
        val row = settings.binding.recyclerView4.findViewHolderForAdapterPosition(2) as ToolSwitchAdapter.ToolViewHolder
        assertEquals("检测识别诗题和作者", row.binding.labelText.text.toString())
        // The switch is toggled by a press and a release at (10, 10), delivered as touch events
        // through `dispatchTouchEvent`.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            row.binding.switchButton.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 10f, 10f, 0))
        }
        // Advances the main looper by one second so that delayed tasks posted by the toggle run
        // before the screen closes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        settings.onBackPressed()
        shadowOf(checker).receiveResult(request.intent, shadowOf(settings).resultCode, null)
        waitFor { shownTexts(checker).firstOrNull { it == "共6句，24字" } }
        // Puts the setting back to on so that later tests see titles detected again.
        AppSettings.qushishiCheckTitleAuthor = true
    }

    /** A 格律诗 rhyme-book setting holding a name no book has (say, from an older version) checks with 平水韵. */
    @Test fun aStoredRhymeBookNoBookMatchesChecksWithTheDefault() {
        // Stores a book name that no rhyme book matches. The `finally` block restores 平水韵 even
        // when the check fails.
        AppSettings.mmkv.putString("gelvCheckShu", "")
        try {
            val (checker, _) = checkGelvShi("红豆生南国，春来发几枝。愿君多采撷，此物最相思。")
            assertTrue(shownTexts(checker).contains("五言绝句"))
        } finally { AppSettings.checkGelvshiYunShu = YunShuType.PingshuiYun }
    }

    @Test fun ciPaiSearchWithNoMatchSaysSo() {
        val index = Robolectric.buildActivity(CipuIndexActivity::class.java).setup().get()
        index.binding.imageFilter.performClick()
        // 龘 is the keyword, and no ci-pai name in the books matches it.
        index.binding.searchBar.binding.searchInput.setText("龘")
        // The search listener sits on the bar's `cancelButton`, so clicking it runs the search.
        index.binding.searchBar.binding.cancelButton.performClick()
        idle()
        // With no match, the message shows in a dialog rather than in the results list.
        val shown = ArrayList<String>().also { texts(ShadowDialog.getLatestDialog().window!!.decorView, it) }
        assertTrue(shown.toString(), shown.contains("没有找到搜索结果"))
    }

    @Test fun ciCheckerChecksAgainstThePickedCipai() {
        // As ToolsIndexFragment starts it for the 词 row.
        val intent = Intent(App.instance, ShiciCheckerActivity::class.java).putExtra(PoemGenre::class.simpleName, PoemGenre.Ci)
        val checker = Robolectric.buildActivity(ShiciCheckerActivity::class.java, intent).setup().get()
        checker.binding.selectCipai.performClick()
        idle()
        // `single()` fails unless exactly one ci-pai chooser fragment is attached after the picker
        // button is clicked.
        CreationWorkTest.pickCipai(checker.supportFragmentManager.fragments.filterIsInstance<CipaiChooser>().single(), "浣溪沙")
        assertTrue(checker.binding.selectedCipai.text.contains("浣溪沙"))

        // Six lines of seven characters: 6 × 7 = 42, the total asserted below and the length of
        // 浣溪沙.
        checker.binding.checkText.setText("一曲新词酒一杯，去年天气旧亭台。夕阳西下几时回？无可奈何花落去，似曾相识燕归来。小园香径独徘徊。")
        checker.binding.firstButton.performClick()
        val result = checker.checkerModel as CiDetailFragment
        waitFor { result.binding.textView.text.takeIf { it.isNotEmpty() } }
        assertEquals("浣溪沙 定格", result.binding.button.text.toString())
        assertEquals("42", result.binding.thirdButton.text.toString())
        assertEquals("共6句，42字", checker.binding.realtimeZiCount.text.toString())
        // The verdict is the check of the text against the picked ci-pai.
        assertEquals(result.ci.status.getLocalizedName(), result.binding.textView.text.toString())
    }

    /** Taps the clickable view around the shown text [text] in [v]. */
    private fun tap(v: android.view.View, text: String) {
        // The view is laid out before the search, so that rows outside a small default frame are
        // bound and visible.
        v.measure(0, 0); v.layout(0, 0, 1080, 4000); idle()
        // Depth-first search that skips any view not `VISIBLE` along with all its children, and
        // returns the first `TextView` whose whole text equals `text`.
        fun find(v: android.view.View): android.view.View? = if (v.visibility != android.view.View.VISIBLE) null
            else if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var row = find(v) ?: throw AssertionError("no $text")
        // Climbs from the text to the nearest ancestor with a click listener. If none has one, the
        // cast fails when `parent` is no longer a `View`.
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        row.performClick()
    }

    /** The book row whose title is [title], in the nested card lists. */
    private fun findRow(list: RecyclerView, title: String): android.view.View {
        // The outer list is laid out 20000 tall so that every card is bound; its children are then
        // the visible cards in order.
        list.measure(0, 0); list.layout(0, 0, 1080, 20000); idle()
        for (i in 0 until list.childCount) {
            // Each outer row is a book group card whose inner list holds the book rows; the inner
            // list is laid out so that all its rows are bound too.
            val inner = (list.getChildViewHolder(list.getChildAt(i)) as YunshuIndexActivity.GroupViewHolder).binding.itemList
            inner.measure(0, 0); inner.layout(0, 0, 1080, 20000)
            for (j in 0 until inner.childCount) {
                val texts = ArrayList<String>().also { texts(inner.getChildAt(j), it) }
                // Matches a row if any of its texts contains `title`, so a longer label that
                // includes the name also matches.
                if (texts.any { it.contains(title) }) return inner.getChildAt(j)
            }
        }
        // Reached only when no inner row of any card shows the title.
        throw AssertionError("no row $title")
    }
}
