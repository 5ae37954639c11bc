package com.quavivo.poem

import android.app.Activity
import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.PoemPlayerFragment
import app.rhyme2.AppSettings
import app.rhyme2.PlaybackListener
import app.rhyme2.ResourceInstaller
import app.rhyme2.loadAppData
import app.ui.adapters.DictSelectAdapter
import com.google.gson.JsonParser
import com.quavivo.poem.AppStartTest.texts
import com.quavivo.poem.AppStartTest.waitFor
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.tools.CipuIndexActivity
import com.quavivo.poem.ui.tools.DictUsage
import com.quavivo.poem.ui.tools.LinyunActivity
import com.quavivo.poem.ui.tools.ShiciCheckerActivity
import com.quavivo.poem.ui.tools.ToolsSettingsActivity
import com.quavivo.poem.ui.tools.YunshuActivity
import com.quavivo.poem.ui.tools.YunshuIndexActivity
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The Tools tab's 格律诗 checker on a real 五言绝句 and its settings, the 平水韵 and 词林正韵 rhyme
 * books' groups, the neighbouring-rhymes table and the ci-pai search. The shipped pingshui.json
 * holds 13 of the 106 groups (四支 but not 十一尤): 王维《相思》 rhymes in 四支.
 */
@RunWith(RobolectricTestRunner::class)
class RhymeToolsTest {
    companion object { var installed = false }

    /** The data install and start-up load, as SplashStartup runs them on IO (see ShippedDataTest). */
    @Before fun installTheData() = runBlocking(Dispatchers.IO) {
        // ResourceInstaller keeps the first test's folder; the loaders read this test's one.
        val here = File(App.context.filesDir, "data")
        if (here != ResourceInstaller.dataDir && !here.exists()) {
            Files.createSymbolicLink(here.toPath(), ResourceInstaller.dataDir.toPath())
        }
        if (!installed) {
            if (!File(ResourceInstaller.dataDir, "manifest.json").exists()) {
                assertTrue(ResourceInstaller.installResources(object : PlaybackListener {
                    override fun onProgress(progressMs: Int) {}
                    override fun onRange(startMs: Long, endMs: Long) {}
                    override fun onComplete() {}
                }) && ResourceInstaller.installAppResources())
            }
            loadAppData(null)
            installed = true
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shownTexts(a: android.app.Activity) = ArrayList<String>().also { texts(a.window.decorView, it) }

    @Test fun gelvCheckerShowsTheRhymeOfXiangsi() {
        // As ToolsIndexFragment starts it for the 格律诗 row.
        val intent = Intent(App.context, ShiciCheckerActivity::class.java)
            .putExtra(PoemGenre::class.simpleName, PoemGenre.GelvShi)
        val checker = Robolectric.buildActivity(ShiciCheckerActivity::class.java, intent).setup().get()
        checker.binding.checkText.setText("红豆生南国，春来发几枝。愿君多采撷，此物最相思。")
        checker.binding.firstButton.performClick()
        idle()
        val result = checker.checkerModel as PoemPlayerFragment
        waitFor { result.binding.recyclerView.adapter }
        idle()
        assertEquals("共4句，20字", checker.binding.realtimeZiCount.text.toString())
        val shown = shownTexts(checker)
        println("ShiciCheckerActivity shows: $shown")
        assertTrue(shown.toString(), result.binding.thirdButton.text.contains("四支"))
        assertTrue(result.binding.thirdButton.isEnabled)
        assertTrue(shown.toString(), shown.contains("五言绝句"))
    }

    @Test fun pingshuiYunOpensFromTheRhymeBookIndexWithItsGroups() {
        val index = Robolectric.buildActivity(YunshuIndexActivity::class.java).setup().get()
        idle()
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
        assertEquals(tones, book.yunShu.shengYunMap.values.map { it.size })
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
        assertEquals(parts, book.yunShu.shengYunMap.keys.map { it.name })
        assertEquals(parts.size, list.adapter!!.itemCount)
        assertTrue(shown.toString(), shown.containsAll(parts + listOf("词林正韵", "平声", "仄声", "一东", "一董")))
    }

    @Test fun neighbouringRhymesShowTheirTabsAndTable() {
        // As the linyun index (BookAdapter) starts it for the 平水韵 row.
        val intent = Intent(App.context, LinyunActivity::class.java).putExtra(YunShuType::class.simpleName, YunShuType.PingshuiYun)
        val linyun = Robolectric.buildActivity(LinyunActivity::class.java, intent).setup().get()
        idle()
        val tabs = linyun.binding.tabs
        assertEquals(listOf("平上去声", "入声"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals("平水韵邻韵图表", linyun.binding.label.text.toString())
        // The table's rows (their names are blanked in YunShu.initLinyun): 入 rows on the second tab.
        val shengs = YunShuType.PingshuiYun.shu.linyunShengs!!
        assertEquals(shengs.count { !it.selected }, linyun.binding.recyclerView.adapter!!.itemCount)
        tabs.getTabAt(1)!!.select(); idle()
        assertEquals(shengs.count { it.selected }, linyun.binding.recyclerView.adapter!!.itemCount)
    }

    @Test fun checkerSettingsListTheirRowsAndAChangedDictionaryShowsInTheNextCheck() {
        val intent = Intent(App.context, ShiciCheckerActivity::class.java)
            .putExtra(PoemGenre::class.simpleName, PoemGenre.GelvShi)
        val checker = Robolectric.buildActivity(ShiciCheckerActivity::class.java, intent).setup().get()
        checker.binding.checkText.setText("红豆生南国，春来发几枝。愿君多采撷，此物最相思。")
        checker.binding.firstButton.performClick()
        idle()
        val result = checker.checkerModel as PoemPlayerFragment
        waitFor { result.binding.recyclerView.adapter }
        idle()
        // No pinyin dictionary is chosen for the 格律诗 check at first.
        assertTrue(AppSettings.gelvshiCheckPinyin == null && !shownTexts(checker).contains("hóng"))
        checker.binding.fourthButton.performClick()
        val request = shadowOf(checker).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(ToolsSettingsActivity::class.java, request.intent).setup().get()
        idle()
        val shown = shownTexts(settings)
        assertTrue(shown.toString(), shown.containsAll(listOf("古体诗同声调通押", "古体诗邻韵通押", "检测识别诗题和作者")))
        val choices = settings.binding.recyclerView1
        val dicts = (choices.findViewHolderForAdapterPosition(0) as DictSelectAdapter.ItemViewHolder)
        assertEquals(dicts.bindingAdapter!!.itemCount + PoemGenre.GelvShi.yunShuTypes.size, choices.adapter!!.itemCount)
        dicts.binding.root.performClick()
        val dict = AppSettings.gelvshiCheckPinyin!!
        assertEquals(dict.getDictName(DictUsage.Pinyin), dicts.binding.checkBox.text.toString())
        settings.onBackPressed()
        shadowOf(checker).receiveResult(request.intent, Activity.RESULT_OK, null)
        idle()
        // The settings result re-runs the check, now with the chosen dictionary's pinyin over 红.
        waitFor { shownTexts(checker).firstOrNull { it == "hóng" } }
    }

    @Test fun ciPaiSearchWithNoMatchSaysSo() {
        val index = Robolectric.buildActivity(CipuIndexActivity::class.java).setup().get()
        index.binding.searchBar.binding.searchInput.setText("龘")
        index.binding.searchBar.binding.cancelButton.performClick()
        idle()
        val shown = ArrayList<String>().also { texts(ShadowDialog.getLatestDialog().window!!.decorView, it) }
        assertTrue(shown.toString(), shown.contains("没有找到搜索结果"))
    }

    /** The book row whose title is [title], in the nested card lists. */
    private fun findRow(list: RecyclerView, title: String): android.view.View {
        list.measure(0, 0); list.layout(0, 0, 1080, 20000); idle()
        for (i in 0 until list.childCount) {
            val inner = (list.getChildViewHolder(list.getChildAt(i)) as YunshuIndexActivity.GroupViewHolder).binding.itemList
            inner.measure(0, 0); inner.layout(0, 0, 1080, 20000)
            for (j in 0 until inner.childCount) {
                val texts = ArrayList<String>().also { texts(inner.getChildAt(j), it) }
                if (texts.any { it.contains(title) }) return inner.getChildAt(j)
            }
        }
        throw AssertionError("no row $title")
    }
}
