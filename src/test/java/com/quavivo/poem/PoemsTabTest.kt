package com.quavivo.poem

import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.audio.callbacks.SearchFragment
import app.audio.callbacks.openWorks
import app.data.CollectDatabaseProvider
import app.data.SolreDorDatabaseHolder
import app.json.JsonUtils
import app.rhyme2.ResourceInstaller
import app.rhyme2.SoundManager
import app.solredor.ui.SolreDorLauncher
import app.ui.binding.PlumbCardBinding
import com.quavivo.poem.ui.common.Quotes
import com.quavivo.poem.ui.discover.DiscoverChapter
import com.quavivo.poem.ui.discover.DiscoverSubActivity
import com.quavivo.poem.ui.discover.SolreDorActivity
import com.quavivo.poem.ui.model.CollectType
import com.quavivo.poem.ui.shici.ShiciActivity
import com.quavivo.poem.ui.view.HtmlActivity
import com.quavivo.poem.ui.view.WebActivity
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowPopupMenu

/** The poems tab as a user reaches it, the poem page it opens, and the pages around them. */
@RunWith(RobolectricTestRunner::class)
class PoemsTabTest {
    /** The app's own start: the privacy prompt agreed, the data installed, the main screen. */
    private fun startMain(): MainActivity {
        AppStartTest.startTheBackend()
        // ResourceInstaller keeps the files folder of the sandbox's first test; the JSON loaders
        // read this test's one (see ShippedDataTest): point it at the installed data.
        val here = File(App.instance.filesDir, "data")
        if (here != ResourceInstaller.dataDir && !here.exists()) Files.createSymbolicLink(here.toPath(), ResourceInstaller.dataDir.toPath())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.binding.firstButton.performClick()
        val next = AppStartTest.waitFor { shadowOf(splash).nextStartedActivity }
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
    }

    private fun poemsTab(main: MainActivity): SearchFragment {
        main.binding.bottomNav.selectedItemId = 1
        return AppStartTest.waitFor {
            (main.supportFragmentManager.findFragmentByTag("tab1") as SearchFragment?)?.takeIf { it.isResumed }
        }!!
    }

    /** 静夜思 by 李白 (work 1), opened as the tab opens a work, once its text is shown. */
    private fun openJingyesi(main: MainActivity): ShiciActivity {
        openWorks(main, runBlocking(Dispatchers.IO) { SolreDorDatabaseHolder.getDao().findWorkById(1) })
        val poem = Robolectric.buildActivity(ShiciActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        AppStartTest.waitFor { poem.findViewById<TextView>(R.id.shici_text)?.text?.takeIf { it.isNotEmpty() } }
        return poem
    }

    /** Scrolls each row of a list into view in turn and hands it on with the text it shows. */
    private fun eachRow(list: RecyclerView, visit: (String, View) -> Boolean) {
        for (i in 0 until list.adapter!!.itemCount) {
            list.scrollToPosition(i)
            shadowOf(Looper.getMainLooper()).idle()
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            val shown = ArrayList<String>()
            AppStartTest.texts(row, shown)
            if (!visit(shown.joinToString(), row)) return
        }
    }

    private fun shownRows(list: RecyclerView) = ArrayList<String>().also { rows -> eachRow(list) { text, _ -> rows.add(text) } }

    /** Taps the row showing the given text (its clickable view: the row or the text in it). */
    private fun tapRow(list: RecyclerView, text: String) = eachRow(list) { shown, row ->
        if (shown == text) (if (row.hasOnClickListeners()) row else (row as ViewGroup).getChildAt(0)).performClick()
        shown != text
    }

    @Test fun recommendationCardShowsAQuoteAndAWorkOpensWithItsText() {
        val main = startMain()
        val tab = poemsTab(main)

        // The front card shows a recommended quote as data.db holds it.
        val card = PlumbCardBinding.bind(tab.binding.recommendationPanel.getChildAt(0))
        val quote = card.root.tag as Quotes
        val stored = runBlocking(Dispatchers.IO) { SolreDorDatabaseHolder.getDao().findQuotesByIds(quote.id).single() }
        assertTrue(stored.quote!!.isNotBlank())
        assertEquals(stored.quote, card.plumbSubText.text.toString())
        assertTrue(card.plumbText.text.contains(stored.author!!))

        // A work opened from the tab (Navigation.openWorks): 静夜思 by 李白, its text laid out on screen.
        val poem = openJingyesi(main)
        val text = poem.findViewById<TextView>(R.id.shici_text)
        val shown = ArrayList<String>()
        AppStartTest.texts(poem.window.decorView, shown)
        assertTrue(shown.toString(), shown.contains("静夜思"))
        assertTrue(shown.toString(), shown.any { it.contains("李白") })
        assertTrue(text.text.toString(), text.text.contains("床前明月光"))
        assertTrue(text.getGlobalVisibleRect(Rect()))
    }

    @Test fun aPoemPageKeepsItsTextWhenThePhoneIsTurned() {
        val main = startMain()
        poemsTab(main)
        openWorks(main, runBlocking(Dispatchers.IO) { SolreDorDatabaseHolder.getDao().findWorkById(1) })
        val page = Robolectric.buildActivity(ShiciActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        AppStartTest.waitFor { page.get().findViewById<TextView>(R.id.shici_text)?.text?.takeIf { it.isNotEmpty() } }
        page.recreate()
        val text = AppStartTest.waitFor { page.get().findViewById<TextView>(R.id.shici_text)?.text?.takeIf { it.isNotEmpty() } }
        assertTrue(text.toString(), text!!.contains("床前明月光"))
    }

    @Test fun discoverTabListsTheServedChaptersAndTheirSectionsOpenPages() {
        val main = startMain()
        val tab = poemsTab(main)
        tab.binding.tabShiciCategory.getTabAt(3)!!.select()
        val list = AppStartTest.waitFor { tab.binding.dynastyRecyclerView.takeIf { it.adapter != null } }!!

        // The chapters and sections the stand-in serves (discover.json), in its order.
        val served = JsonUtils.parseList(File("stubs/server/data/discover.json").readText(), DiscoverChapter::class.java)
        assertEquals(served.flatMap { listOf(it.chapter) + it.sections.map { s -> s.section } }, shownRows(list))

        // A section without subsections opens its page.
        tapRow(list, "平仄")
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals(System.getProperty("poem.server") + "discover/gelv.html#pingze", page.getStringExtra("WebUrl"))

        // One with subsections opens the sub-list, whose rows open their pages.
        tapRow(list, "平水韵")
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(DiscoverSubActivity::class.java.name, opened.component!!.className)
        val sub = Robolectric.buildActivity(DiscoverSubActivity::class.java, opened).setup().get()
        tapRow(sub.binding.discoverContents, "上平声")
        val subPage = shadowOf(sub).nextStartedActivity
        assertEquals(WebActivity::class.java.name, subPage.component!!.className)
        assertEquals(System.getProperty("poem.server") + "discover/yunshu.html#shangping", subPage.getStringExtra("WebUrl"))
    }

    @Test fun jingyesiPlaysItsRecitationFromTheStandIn() {
        // The host's media player plays any file it is given for 3 s.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(3000, 0) }
        val poem = openJingyesi(startMain())
        assertTrue(poem.binding.audio.isShown)

        poem.binding.audio.performClick()
        assertTrue(poem.binding.playerPanel.isShown)
        AppStartTest.waitFor { poem.binding.playButton.isEnabled.takeIf { it } }
        // The recitation was downloaded into its sound folder (kept only when its MD5 matches).
        assertTrue(File(SoundManager.soundDirs[poem.soundType], "jingyesi.mp3").length() > 0)
        poem.binding.playButton.performClick()
        assertTrue(poem.mediaPlayers[poem.soundType]!!.isPlaying)
    }

    @Test fun sharingAPoemCopiesItsText() {
        val poem = openJingyesi(startMain())
        poem.binding.shareButton.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(R.id.copy))
        val clipboard = App.instance.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        assertEquals("静夜思\n[唐] 李白\n床前明月光，疑是地上霜。\n举头望明月，低头思故乡。", clipboard.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test fun favouritingAPoemAndAnAllusionStoresThem() {
        val main = startMain()
        val collected = CollectDatabaseProvider.getDatabase().collectItemDao()

        val poem = openJingyesi(main)
        poem.iconView!!.performClick()
        assertEquals("静夜思", AppStartTest.waitFor { collected.findByTypeAndKey(1, CollectType.Shi.toString()).firstOrNull() }!!.title)

        SolreDorLauncher.openSolreDor(main, 1, null)
        val allusion = Robolectric.buildActivity(SolreDorActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        AppStartTest.waitFor { allusion.binding.recyclerView.adapter }
        allusion.iconView!!.performClick()
        assertEquals("闻鸡起舞", AppStartTest.waitFor { collected.findByTypeAndKey(1, CollectType.SolreDor.toString()).firstOrNull() }!!.title)

        // A second tap takes the poem out again.
        poem.iconView!!.performClick()
        AppStartTest.waitFor { collected.findByTypeAndKey(1, CollectType.Shi.toString()).takeIf { it.isEmpty() } }
    }

    @Test fun textPageBackClosesItAndItsMoreButtonOffersCopy() {
        val intent = Intent(App.instance, HtmlActivity::class.java).putExtra("title", "词分类说明").putExtra("html", "小令、中调、长调")
        val page = Robolectric.buildActivity(HtmlActivity::class.java, intent).setup().get()
        page.binding.overflowMenu.performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        assertEquals(page.getString(R.string.copy), popup.menu.getItem(0).title)
        page.binding.backButton.performClick()
        assertSame(popup, ShadowPopupMenu.getLatestPopupMenu())
        assertTrue(page.isFinishing)
    }
}
