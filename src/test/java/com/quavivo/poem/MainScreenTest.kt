/*
 * Exercises the first tab of MainActivity under Robolectric in a small phone configuration, and
 * each test starts from the splash screen. A local server is started once per class, and its URL
 * is put in the poem.server system property. The repository's list of books is cleared before each
 * test, so the books are chosen again at start. rhymeTab opens the tab, search types a query and
 * waits for a ResultAdapter, and rows lays a list out tall enough to collect the text of every
 * row. The assertions compare those texts with data from AppSettings and from the books, and the
 * feedback test checks what the server received.
 */
package com.quavivo.poem

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.rhyme2.AppSettings
import app.rhyme2.ResourceInstaller
import app.rhyme2.RhymeRepository
import com.google.android.material.chip.Chip
import com.quavivo.poem.AppStartTest.texts
import com.quavivo.poem.AppStartTest.waitFor
import com.quavivo.poem.ui.home.SearchSettingsActivity
import com.quavivo.poem.ui.tools.DictActivity
import java.io.File
import java.nio.file.Files
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import stub.server.PoemServer
import ui.searchsettings.SearchFragment

/**
 * The main screen's 韵典 tab as a user works it after agreeing at the splash: the first search,
 * the 词林正韵 tab, the search settings, and the correction sheet sent to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class MainScreenTest {
    companion object {
        /**
         * Shared by every test of the class; the correction test reads the feedback that the
         * server stored.
         */
        lateinit var server: PoemServer

        @BeforeClass @JvmStatic fun startTheBackend() {
            // Port 0 lets the system pick a free port, and url() then reports the address that is
            // actually in use.
            server = PoemServer.start(0, File("stubs/server/data"))
            // The property is set before any screen is built, which is the first point at which
            // the app can read it.
            System.setProperty("poem.server", server.url())
        }
    }

    /** The books searched are chosen at start, as in a new process. */
    @Before fun freshStart() = RhymeRepository.shuTypes.clear()

    /**
     * Runs every task queued on the paused main looper, so posted UI work is finished before views
     * are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Drains the looper first, so texts set by posted work are included in the list.
     */
    private fun shown(v: View) = ArrayList<String>().also { idle(); texts(v, it) }

    /** The texts of every row of [list], laid out at full length. */
    private fun rows(list: View): List<String> {
        // The measure specs of 0 are unspecified sizes, and the 1080 by 20000 layout then binds
        // rows well past one screen, so the texts cover the whole list.
        idle(); list.measure(0, 0); list.layout(0, 0, 1080, 20000)
        return shown(list)
    }

    /** The clickable view around the first visible text [text]. */
    private fun find(v: View, text: String): View? {
        // Hidden subtrees never match, and the search is depth-first with the first visible match
        // winning.
        if (v.visibility != View.VISIBLE) return null
        if (v is TextView && v.text.toString() == text) {
            var row: View = v
            // Climbs to the nearest ancestor that has a click listener, so a click on the result
            // reaches the row's handler.
            while (!row.hasOnClickListeners()) row = row.parent as View
            return row
        }
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }

    /** Agrees at the splash and opens the 韵典 tab, the main screen's first. */
    private fun rhymeTab(): Pair<MainActivity, SearchFragment> {
        // The loaders read this test's files folder; ResourceInstaller keeps the first test's.
        val here = File(App.instance.filesDir, "data")
        // Skipped when the paths are equal or the link already exists, because createSymbolicLink
        // throws on an existing path.
        if (here != ResourceInstaller.dataDir && !here.exists()) Files.createSymbolicLink(here.toPath(), ResourceInstaller.dataDir.toPath())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.binding.firstButton.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        // The tab is looked up by its fragment tag tab0, and the cast fails the test if another
        // kind of fragment holds that tag.
        return main to main.supportFragmentManager.findFragmentByTag("tab0") as SearchFragment
    }

    /** Types [query], taps 搜索 and waits for the result list. */
    private fun search(tab: SearchFragment, query: String): List<String> {
        tab.binding.searchText.setText(query)
        // Clicking the title view runs the search for the text just typed.
        tab.binding.title.performClick()
        // Waits until the content panel's adapter is a ResultAdapter, and only then lays the list
        // out and reads it.
        waitFor { tab.binding.contentPanel.adapter as? app.adapter.ResultAdapter }
        return rows(tab.binding.contentPanel)
    }

    @Test fun firstSearchOfDongListsItsGroupsInEachSelectedBook() {
        val (_, tab) = rhymeTab()
        val results = search(tab, "东")
        // Every book that the settings choose for searching must show a row starting with its
        // Chinese name and a row naming the rhyme group of its first 东 reading.
        for (book in AppSettings.getYunShuSearch()) {
            // The expected group is read from the book's own data rather than written in the test,
            // and the !! fails the test if a book has no entry for 东.
            val group = book.shu.getCharZis('东')!!.first().yun.name
            assertTrue("$book $results", results.any { it.startsWith(book.chinese) })
            assertTrue("$group $results", results.any { it.contains(group) })
        }
        // The search shows in the history, under the field, within this session.
        val history = tab.binding.historySearch
        waitFor { history.historyRecycler.adapter?.itemCount?.takeIf { it > 0 } }
        // With the field focused, the history panel must show exactly the one query followed by
        // the clear-all label.
        tab.binding.searchText.requestFocus()
        assertEquals(listOf("东", tab.getString(R.string.clear_all)), shown(history.root))
    }

    @Test fun cilinTabListsItsGroups() {
        val (_, tab) = rhymeTab()
        // The third child of the switch button opens the 词林正韵 tab, whose groups replace the
        // content panel's rows.
        tab.binding.switchButton.getChildAt(2).performClick()
        val groups = rows(tab.binding.contentPanel)
        assertTrue(groups.toString(), groups.containsAll(listOf("第一部", "一东", "二冬", "平声")))
        // Picking a group lights it and shows its characters below.
        find(tab.binding.contentPanel, "一东")!!.performClick()
        // The group's characters appear in the second panel, while the first panel keeps the
        // groups.
        assertTrue(shown(tab.binding.secondContentPanel).containsAll(listOf("东", "同")))
    }

    @Test fun aSettingChangedInSearchSettingsChangesTheNextSearch() {
        val (main, tab) = rhymeTab()
        // Before the change, 广韵 is among the books that are searched.
        assertTrue(search(tab, "东").any { it.startsWith("广韵") })
        // The confirm button starts the search settings for a result, and the request is kept so
        // the result can be sent back to main.
        tab.binding.confirmButton.performClick()
        val request = shadowOf(main).nextStartedActivityForResult
        val settings = Robolectric.buildActivity(SearchSettingsActivity::class.java, request.intent).setup().get()
        idle()
        // 广韵 leaves the searched books and the results go by rhyme group.
        val guangyun = settings.binding.searchYunshuGroup.getChildAt(0) as Chip
        assertEquals("广韵", guangyun.text)
        guangyun.performClick()
        settings.binding.yunOrder.performClick()
        settings.onBackPressed()
        // RESULT_OK lets the tab search again with the new settings, and the filling of
        // resultGroups shows that this has happened.
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, null)
        waitFor { tab.resultGroups.takeIf { it.isNotEmpty() } }
        val results = rows(tab.binding.contentPanel)
        assertFalse(results.toString(), results.any { it.startsWith("广韵") })
        // Grouped by rhyme group, the rows carry counts in parentheses: one 平水韵 result, its group
        // 一东, and one 词林正韵 result.
        assertTrue(results.toString(), results.containsAll(listOf("平水韵(1)", "一东(1)", "词林正韵(1)")))
    }

    @Test fun correctionSheetFromTheDictionaryPageReachesTheBackend() {
        val (main, tab) = rhymeTab()
        search(tab, "东")
        // The result list offers its own correction entry.
        find(tab.binding.contentPanel, main.getString(R.string.rhyme_feedback_tag))!!.performClick()
        // The sheet opens with a tag already in its text that marks it as a rhyme correction.
        assertTrue(sheetField(R.id.et_feedback).text.contains("[韵部纠错]"))
        // Dismissed so that later getLatestDialog calls find the sheet opened from the dictionary
        // page instead of this one.
        ShadowDialog.getLatestDialog().dismiss()

        // Tapping the 东 row starts DictActivity, and its intent is read from main, which records
        // every activity started from its screen.
        find(tab.binding.contentPanel, "东")!!.performClick()
        val dict = Robolectric.buildActivity(DictActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        dict.binding.secondButton.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The feedback entry is the menu's last item, and the title assertion guards that
        // position.
        val feedback = menu.menu.getItem(menu.menu.size() - 1)
        assertEquals(main.getString(R.string.feedback), feedback.title)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(feedback)

        // An empty sheet is refused with the app's message; a filled one is stored and confirmed.
        sheetField(R.id.et_feedback).setText("")
        // The sheet is captured before the refusal dialog becomes the latest dialog, so its fields
        // are looked up on it explicitly afterwards.
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.searchButton).performClick()
        assertEquals(main.getString(R.string.feedback_empty), message())
        sheetField(R.id.et_feedback, sheet).setText("东字的读音有误。")
        sheetField(R.id.et_contact, sheet).setText("reader@example.com")
        sheet.findViewById<View>(R.id.searchButton).performClick()
        // Polls the server's feedback list until its last entry contains the sent text; the
        // contact address must arrive in that same entry.
        waitFor { server.feedback.lastOrNull()?.takeIf { it.contains("东字的读音有误") } }
        assertTrue(server.feedback.last().contains("reader@example.com"))
        // The confirmation is another dialog, and waiting for its exact text avoids reading the
        // earlier refusal message.
        assertEquals(main.getString(R.string.tips_text2), waitFor { message().takeIf { it == main.getString(R.string.tips_text2) } })
    }

    /**
     * Defaults to the newest dialog, so the sheet must be passed explicitly once a message dialog
     * may have opened on top of it.
     */
    private fun sheetField(id: Int, sheet: android.app.Dialog = ShadowDialog.getLatestDialog()) = sheet.findViewById<TextView>(id)

    /**
     * Reads the message view of whichever dialog opened last.
     */
    private fun message(): String = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.message).text.toString()
}
