package com.quavivo.poem

import android.content.Intent
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.CiDetailFragment
import app.dao.creation.PoemPlayerFragment
import app.rhyme2.PlaybackListener
import app.rhyme2.ResourceInstaller
import app.rhyme2.loadAppData
import app.ui.adapters.CipaiGelvFragment as CipaiChooser
import com.google.gson.JsonParser
import com.quavivo.poem.AppStartTest.texts
import com.quavivo.poem.AppStartTest.waitFor
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.tools.ShiciCheckerActivity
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

/**
 * The Tools tab's 格律诗 checker on a real 五言绝句, the 词 checker with a picked ci-pai, and the 平水韵
 * rhyme book's groups. The shipped pingshui.json holds 13 of the 106 groups (四支 but not 十一尤):
 * 王维《相思》 rhymes in 四支.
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

    @Test fun ciCheckerChecksAgainstThePickedCipai() {
        // As ToolsIndexFragment starts it for the 词 row.
        val intent = Intent(App.context, ShiciCheckerActivity::class.java).putExtra(PoemGenre::class.simpleName, PoemGenre.Ci)
        val checker = Robolectric.buildActivity(ShiciCheckerActivity::class.java, intent).setup().get()
        checker.binding.selectCipai.performClick()
        idle()
        CreationWorkTest.pickCipai(checker.supportFragmentManager.fragments.filterIsInstance<CipaiChooser>().single(), "浣溪沙")
        assertTrue(checker.binding.selectedCipai.text.contains("浣溪沙"))

        checker.binding.checkText.setText("一曲新词酒一杯，去年天气旧亭台。夕阳西下几时回？无可奈何花落去，似曾相识燕归来。小园香径独徘徊。")
        checker.binding.firstButton.performClick()
        val result = checker.checkerModel as CiDetailFragment
        waitFor { result.binding.textView.text.takeIf { it.isNotEmpty() } }
        assertEquals("浣溪沙 定格", result.binding.button.text.toString())
        assertEquals("42", result.binding.thirdButton.text.toString())
        // The verdict is the check of the text against the picked ci-pai.
        assertEquals(result.ci.status.getLocalizedName(), result.binding.textView.text.toString())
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
