package com.quavivo.poem

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import app.rhyme.CiRhymeChecker
import app.rhyme2.AppSettings
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.AppStartTest.texts
import com.quavivo.poem.data.LvshiCheckResult
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.tools.CiGelvActivity
import com.quavivo.poem.ui.tools.CipuIndexActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The shipped ci-pai books: the 词谱 search, and the 词 checker on a classic ci against its ci-pai. */
@RunWith(RobolectricTestRunner::class)
class CipaiBooksTest {
    /** The data install and start-up load, as RhymeToolsTest runs them. */
    @Before fun installTheData() = RhymeToolsTest().installTheData()

    @Test fun ciPaiSearchFindsShuidiaoGetouInBothBooks() = searchBothBooksForShuidiaoGetou()

    /** With 繁體 chosen the names show traditional, and a simplified keyword still finds them. */
    @Test fun inTraditionalChineseASimplifiedCiPaiNameIsStillFound() {
        AppSettings.setUiLanguage(ChineseVersion.Traditional)
        try { searchBothBooksForShuidiaoGetou("水調歌頭", listOf("唐宋詞格律(1)", "欽定詞譜(1)")) } finally { AppSettings.setUiLanguage(ChineseVersion.Undefined) }
    }

    private fun searchBothBooksForShuidiaoGetou(shownName: String = "水调歌头",
                                              books: List<String> = listOf("唐宋词格律(1)", "钦定词谱(1)")) {
        // As ToolsIndexFragment starts it for the 词谱 row.
        val index = Robolectric.buildActivity(CipuIndexActivity::class.java, Intent(App.instance, CipuIndexActivity::class.java)).setup().get()
        // The search button shows the search bar and switches the screen from the book list to the results.
        index.binding.imageFilter.performClick()
        assertEquals(View.VISIBLE, index.binding.searchBar.visibility)
        val bar = index.binding.searchBar.binding
        bar.searchInput.setText("水调歌头")
        // The bar's button that carries the search listener (SearchBarView.setSearchListener).
        bar.cancelButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val list = index.binding.secondRecyclerView
        list.measure(0, 0); list.layout(0, 0, 1080, 4000); shadowOf(Looper.getMainLooper()).idle()
        val shown = ArrayList<String>().also { texts(list, it) }
        assertTrue(shown.toString(), shown.containsAll(books))
        assertEquals(shown.toString(), 2, shown.count { it == shownName })
    }

    @Test fun aCiPaiPageShowsOnePatternWhenThePhoneIsTurned() {
        // As the 词谱 index opens 浣溪沙 of 钦定词谱.
        val intent = Intent(App.instance, CiGelvActivity::class.java)
            .putExtra(CipaiBook::class.simpleName, CipaiBook.QindingCipu).putExtra("name", "浣溪沙")
        val page = Robolectric.buildActivity(CiGelvActivity::class.java, intent).setup()
        page.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        // One pattern shows: the page's own, not the empty one restored beside it.
        assertSame(page.get().getGelvFragment(), page.get().supportFragmentManager.fragments.single { it.id == R.id.publicFrame })
        assertEquals(1, page.get().findViewById<ViewGroup>(R.id.publicFrame).childCount)
    }

    @Test fun ciCheckerPassesSuShisHuanxishaAgainstHuanxisha() {
        // The form the 词 checker's ci-pai picker hands on, checked in 词林正韵 as the 词 checker does.
        val gelv = CipaiBook.parse("QindingCipu 浣溪沙 正体")!!
        val ci = CiRhymeChecker(gelv, "山下兰芽短浸溪，松间沙路净无泥，萧萧暮雨子规啼。谁道人生无再少？门前流水尚能西！休将白发唱黄鸡。",
            YunShuType.CilinzhengYun.getShu())
        ci.checkRhymes()
        // A character read both 平 and 仄 waits for the user's pick: pick the reading its position asks.
        for (zi in ci.chars) if (!zi.isDirect && zi.yuns.size > 1) {
            zi.yuns.firstOrNull { it.pingze == zi.selectedZi?.pingze }?.let { zi.selectYun(it) }
        }
        ci.checkRhymes()
        assertEquals(42, ci.ziCount)
        assertEquals(LvshiCheckResult.Pass, ci.status)
        assertEquals(1, ci.yunState)
    }
}
