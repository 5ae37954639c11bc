package com.quavivo.poem

import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.ResourceInstaller
import app.ui.binding.AudioPlayerBinding
import app.ui.binding.DetailPanelBinding
import com.quavivo.poem.AppStartTest.texts
import com.quavivo.poem.AppStartTest.waitFor
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.tools.JFConverterSettingsActivity
import com.quavivo.poem.ui.tools.JfConvertActivity
import com.quavivo.poem.ui.tools.JianhuaziItemActivity
import com.quavivo.poem.ui.tools.JianhuaziPairActivity
import com.quavivo.poem.ui.tools.JianhuaziSpecialActivity
import com.quavivo.poem.ui.tools.JianhuaziTableActivity
import com.quavivo.poem.ui.tools.JianhuaziTableIndexActivity
import com.quavivo.poem.ui.tools.KangxiDictActivity
import com.quavivo.poem.ui.tools.ShenglvQimengPartActivity
import com.quavivo.poem.ui.tools.ShenglvqimengIndexActivity
import com.quavivo.poem.ui.tools.ShenglvqmSettingsActivity
import com.quavivo.poem.ui.tools.YunshuIndexActivity
import com.quavivo.poem.ui.tools.ChsChtIndexActivity
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowPopupMenu

/**
 * The Tools tab's dictionary tools as a user goes through them from the app's start: a Kangxi
 * lookup copied from its menu, a 简化字总表 pair, the converter with a character standard (through
 * the backend stand-in) and the 声律启蒙 reader with readings.
 */
@RunWith(RobolectricTestRunner::class)
class DictToolsTest {
    private lateinit var main: MainActivity

    /** The app's start: privacy prompt, data install, the Tools tab. */
    @Before fun openTheToolsTab() {
        AppStartTest.startTheBackend()
        // ResourceInstaller keeps the first test's files folder; the loaders read this test's one.
        val here = File(App.instance.filesDir, "data")
        if (here != ResourceInstaller.dataDir && !here.exists()) Files.createSymbolicLink(here.toPath(), ResourceInstaller.dataDir.toPath())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.binding.firstButton.performClick()
        main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.binding.bottomNav.selectedItemId = 3
        idle()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun shown(v: View) = ArrayList<String>().also { texts(v, it) }

    /** The clickable view around the first shown text [s], outer lists laid out in full. */
    private fun rowWith(v: View, s: String, inList: Boolean = false): View? {
        if (v.visibility != View.VISIBLE) return null
        if (v is RecyclerView && !inList) { v.measure(0, 0); v.layout(0, 0, 1080, 20000); idle() }
        if (v is TextView && v.text.toString() == s) {
            var row = v as View
            while (!row.hasOnClickListeners()) row = row.parent as View
            return row
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) rowWith(v.getChildAt(i), s, inList || v is RecyclerView)?.let { return it }
        return null
    }

    /** Taps the row showing [s] in [from] (or in [within]) and opens the screen it starts. */
    private fun <T : Activity> tap(from: Activity, s: String, screen: Class<T>, within: View = from.window.decorView): T {
        rowWith(within, s, within != from.window.decorView)!!.performClick()
        val next = shadowOf(from).nextStartedActivity
        assertEquals(screen.name, next.component!!.className)
        return Robolectric.buildActivity(screen, next).setup().get()
    }

    @Test fun kangxiLookupOfTwoCharactersIsCopiedFromTheMenu() {
        val kangxi = tap(main, getString(R.string.kangxizidian), KangxiDictActivity::class.java)
        kangxi.binding.etSearchChar.setText("山月")
        kangxi.binding.firstButton.performClick()
        val chars = waitFor { kangxi.binding.toggleGroup.takeIf { it.childCount == 2 } }!!
        // One character at a time: tapping the second unchecks the first.
        chars.getChildAt(1).performClick()
        idle()
        assertEquals(listOf(chars.getChildAt(1).id), chars.checkedButtonIds)
        kangxi.binding.secondButton.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.findItem(R.id.copy))
        val clip = (kangxi.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("康熙字典[山月]", clip.getItemAt(0).text.toString())
    }

    @Test fun jianhuaziPairOpensWithItsTabsAndEntry() {
        val index = tap(main, getString(R.string.jiantifanti), ChsChtIndexActivity::class.java)
        val tables = tap(index, "简化字总表", JianhuaziTableIndexActivity::class.java)
        val table = tap(tables, "第一表", JianhuaziTableActivity::class.java)
        val pair = tap(table, "碍〔礙〕", JianhuaziPairActivity::class.java)
        waitFor { pair.binding.chsZis.tabCount.takeIf { it > 0 } }
        idle()
        assertEquals("碍", pair.binding.chsZis.getTabAt(0)!!.text)
        assertEquals("礙", pair.binding.chtZis.getTabAt(0)!!.text)
        assertTrue(pair.binding.title.text.startsWith("碍〔礙〕"))
        // The entry of the selected tab's character, in a strip the footer gives room to.
        assertEquals("《汉语字典》", pair.binding.dictName.text.toString())
        assertTrue(shown(pair.binding.contents).toString(), shown(pair.binding.contents).any { it.contains("ài") })
        assertTrue(pair.binding.scrollView.height > 0)
    }

    @Test fun aSameFormCharacterPageComesBackAfterTheAppWasClosedInTheBackground() {
        val index = tap(main, getString(R.string.jiantifanti), ChsChtIndexActivity::class.java)
        val list = tap(index, "简化字同形字表", JianhuaziSpecialActivity::class.java)
        val shi = JianhuaziType.Tongxingzi.zis.first { it.chs == '适' }
        rowWith(list.window.decorView, shi.explanation)!!.performClick()
        val opened = shadowOf(list).nextStartedActivity
        val page = Robolectric.buildActivity(JianhuaziItemActivity::class.java, opened).setup()
        val saved = Bundle().also { page.saveInstanceState(it) }
        // The system ends the app's process while the page is in the background: nothing held in
        // memory is left; the page is rebuilt from its intent and saved state.
        JianhuaziItemActivity.pendingItem = null
        val back = Robolectric.buildActivity(JianhuaziItemActivity::class.java, opened).setup(saved).get()
        assertTrue(back.binding.label.text.toString(), back.binding.label.text.startsWith("适〔適 适〕"))
        // Its one group of references: a header row over the list.
        assertEquals(shi.reference!!.size, 1)
        assertEquals(2, back.binding.recyclerView.adapter!!.itemCount)
    }

    @Test fun converterWithTheTaiwanStandardGivesThatVariant() {
        val index = tap(main, getString(R.string.jiantifanti), ChsChtIndexActivity::class.java)
        val converter = tap(index, "OpenCC", JfConvertActivity::class.java)
        converter.binding.extraButton.performClick()
        val settings = Robolectric.buildActivity(JFConverterSettingsActivity::class.java, shadowOf(converter).nextStartedActivity).setup().get()
        settings.binding.taiwanStd.performClick()
        settings.binding.noConvert.performClick()
        assertEquals(listOf(false, false, true), settings.stdButtons.map { it.isChecked })
        settings.onBackPressed()
        converter.binding.convertText.setText("为了里面着鼠标")
        converter.binding.confirmButton.performClick()
        // Taiwan's standard writes 裡 and 著 where OpenCC's keeps 裏 and 着.
        assertEquals("爲了裡面著鼠標", waitFor { converter.binding.convertedText.text.toString().takeIf { it.isNotEmpty() } })
    }

    @Test fun readerInPronunciationModeShowsCharactersWithReadings() {
        val books = tap(main, getString(R.string.yunshu), YunshuIndexActivity::class.java)
        // The second card of the rhyme book index lists the 声律启蒙 series.
        books.binding.listView.scrollToPosition(1)
        idle()
        val series = books.binding.listView.findViewHolderForAdapterPosition(1)!!.itemView
        val book = tap(books, "声律启蒙", ShenglvqimengIndexActivity::class.java, series)
        val part = tap(book, "一、东", ShenglvQimengPartActivity::class.java)
        idle()
        // 设置: choose 汉语拼音 and come back; the part is shown again with readings.
        val list = part.findViewById<RecyclerView>(R.id.recycler_view_11)
        (part.window.decorView.findViewById<View>(R.id.primary_button)).performClick()
        val settingsIntent = shadowOf(part).nextStartedActivityForResult.intent
        val settings = Robolectric.buildActivity(ShenglvqmSettingsActivity::class.java, settingsIntent).setup().get()
        rowWith(settings.window.decorView, "汉语拼音")!!.performClick()
        settings.onBackPressed()
        shadowOf(part).receiveResult(settingsIntent, Activity.RESULT_OK, null)
        val card = waitFor {
            list.measure(View.MeasureSpec.makeMeasureSpec(list.width, View.MeasureSpec.EXACTLY), 0)
            list.layout(0, 0, list.width, 20000)
            val holder = list.findViewHolderForAdapterPosition(0)
            AudioPlayerBinding.bind(holder!!.itemView).takeIf { it.text.childCount > 0 }
        }!!
        idle()
        val cells = (0 until card.text.childCount).map { card.text.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.zi) != null }.map { DetailPanelBinding.bind(it) }
        val feng = cells.first { it.zi.text.toString() == "风" }
        assertEquals("fēng", feng.pronunciation.text.toString())
        // Each cell is as small as its character and reading: a line holds many of them.
        assertTrue("cell height ${feng.root.height}", feng.root.height in 1 until dp(100))
        assertTrue(shown(card.root).toString(), cells.count { it.root.top == feng.root.top } >= 5)
    }

    private fun dp(v: Int) = (v * App.instance.resources.displayMetrics.density).toInt()

    private fun getString(id: Int) = App.instance.getString(id)
}
