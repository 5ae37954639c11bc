package com.quavivo.poem

import android.widget.TextView
import app.audio.callbacks.SearchFragment
import app.audio.callbacks.openWorks
import app.data.SolreDorDatabaseHolder
import app.rhyme2.ResourceInstaller
import app.solredor.ui.dao
import app.ui.binding.PlumbCardBinding
import com.quavivo.poem.ui.common.Quotes
import com.quavivo.poem.ui.shici.ShiciActivity
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The poems tab as a user reaches it: its recommendation card, then a work opened as the tab opens it. */
@RunWith(RobolectricTestRunner::class)
class PoemsTabTest {
    @Test fun recommendationCardShowsAQuoteAndAWorkOpensWithItsText() {
        AppStartTest.startTheBackend()
        // ResourceInstaller keeps the files folder of the sandbox's first test; the JSON loaders
        // read this test's one (see ShippedDataTest): point it at the installed data.
        val here = File(App.context.filesDir, "data")
        if (here != ResourceInstaller.dataDir && !here.exists()) Files.createSymbolicLink(here.toPath(), ResourceInstaller.dataDir.toPath())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.binding.firstButton.performClick()
        val next = AppStartTest.waitFor { shadowOf(splash).nextStartedActivity }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        main.binding.bottomNav.selectedItemId = 1
        val tab = AppStartTest.waitFor {
            (main.supportFragmentManager.findFragmentByTag("tab1") as SearchFragment?)?.takeIf { it.isResumed }
        }!!

        // The front card shows a recommended quote as data.db holds it.
        val card = PlumbCardBinding.bind(tab.binding.recommendationPanel.getChildAt(0))
        val quote = card.root.tag as Quotes
        val stored = runBlocking(Dispatchers.IO) { SolreDorDatabaseHolder.dao.findQuotesByIds(quote.id).single() }
        assertTrue(stored.quote!!.isNotBlank())
        assertEquals(stored.quote, card.plumbSubText.text.toString())
        assertTrue(card.plumbText.text.contains(stored.author!!))

        // A work opened from the tab (Navigation.openWorks): 静夜思 by 李白.
        val work = runBlocking(Dispatchers.IO) { SolreDorDatabaseHolder.dao.findWorkById(1) }
        openWorks(main, work)
        val opened = shadowOf(main).nextStartedActivity
        assertEquals(ShiciActivity::class.java.name, opened.component!!.className)
        val poem = Robolectric.buildActivity(ShiciActivity::class.java, opened).setup().get()
        val text = AppStartTest.waitFor {
            poem.findViewById<TextView>(R.id.shici_text)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }!!
        val shown = ArrayList<String>()
        AppStartTest.texts(poem.window.decorView, shown)
        assertTrue(shown.toString(), shown.contains("静夜思"))
        assertTrue(shown.toString(), shown.any { it.contains("李白") })
        val firstLine = work.content!!.lines().first { it.isNotBlank() }.trim()
        assertTrue(text, text.contains(firstLine))
    }
}
