/*
 * Starts a PoemServer over a temporary copy of the server's data, with a message added and every
 * daily limit raised by one, and points poem.server at it before any test runs. The test then goes
 * from SplashActivity's first button into MainActivity and checks what the start-up check did: the
 * dialog and its link, the limits the app now holds, and the upload of a search recorded
 * beforehand. stopServer deletes the copy and puts poem.server back as it found it.
 */
package com.quavivo.poem

import android.app.Dialog
import android.widget.TextView
import app.data.SearchHistoryDatabaseHolder
import app.data.recordSearch
import app.rhyme2.DailyLimiter
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.quavivo.poem.AppStartTest.waitFor
import com.quavivo.poem.ui.view.WebActivity
import java.io.File
import java.nio.file.Files
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import stub.server.PoemServer

/**
 * MainActivity's start-up check (app.startup.StartupCheck) against the backend stand-in, serving a copy of its data whose
 * config carries a message (its 前往 opens the message's page) and whose daily limits differ from the app's defaults.
 * PoemRepository reads poem.server once per Robolectric sandbox: the Config below (its own
 * instrumented package list) gives this class a sandbox of its own, so it can point the app at
 * its own server without touching the server that the other tests share.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["stub.server"])
class StartupCheckTest {
    companion object {
        lateinit var server: PoemServer
        lateinit var data: File
        lateinit var served: Map<String, Int>
        /**
         * The poem.server value found before this class set its own, or null if it was unset, so
         * that stopServer can restore it or clear it.
         */
        private var shared: String? = null

        @BeforeClass @JvmStatic fun startServerWithMessageAndOwnLimits() {
            data = Files.createTempDirectory("poem-data").toFile()
            // The relative path resolves against the working directory, so the tests must run from
            // the project root. The edits below change only this copy.
            File("stubs/server/data").copyRecursively(data)
            edit(File(data, "config.json")) { addProperty("message", "新版公告"); addProperty("messageUrl", "https://content.example/notice") }
            // Every key's value goes up by one, so a limit of 5 is served as 6. A value that is
            // not a number makes asInt throw and the class fail to start.
            edit(File(data, "constraint.json")) { keySet().forEach { addProperty(it, get(it).asInt + 1) } }
            // Read back after the edit, so it holds exactly the values the server will send.
            served = JsonParser.parseString(File(data, "constraint.json").readText()).asJsonObject.entrySet().associate { it.key to it.value.asInt }
            // Port 0 takes any free port, and url() reports the port actually bound.
            server = PoemServer.start(0, data)
            shared = System.getProperty("poem.server")
            System.setProperty("poem.server", server.url())
        }

        private fun edit(file: File, change: JsonObject.() -> Unit) =
            file.writeText(JsonParser.parseString(file.readText()).asJsonObject.apply(change).toString())

        @AfterClass @JvmStatic fun stopServer() {
            server.stop()
            data.deleteRecursively()
            if (shared == null) System.clearProperty("poem.server") else System.setProperty("poem.server", shared!!)
        }
    }

    @Test fun startShowsTheServedMessageTakesTheServedLimitsAndUploadsQueuedSearches() {
        val queued = CountDownLatch(1)
        recordSearch("床前明月光") { queued.countDown() }
        // The search must be stored before start-up, so that the check finds it queued for upload.
        assertTrue(queued.await(60, TimeUnit.SECONDS))
        // A copy of the limits taken before MainActivity starts, so the later comparison is
        // against what the app held before the server answered.
        val defaults = HashMap(DailyLimiter.getLimits())
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.binding.firstButton.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()

        val dialog = waitFor<Dialog> { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals("新版公告", dialog.findViewById<TextView>(R.id.message).text.toString())
        // The dialog's title (item_detail gives it the id empty_text).
        assertEquals(main.getString(R.string.warn_prompt), dialog.findViewById<TextView>(R.id.empty_text).text.toString())
        // 前往 opens the message's web address as a page.
        dialog.findViewById<TextView>(R.id.value_text).performClick()
        val page = shadowOf(main).nextStartedActivity
        assertEquals(WebActivity::class.java.name, page.component!!.className)
        assertEquals("https://content.example/notice", page.getStringExtra("WebUrl"))
        // The lambda gives null while any served key still lacks its served value.
        waitFor { served.all { (key, limit) -> DailyLimiter.getLimits()[key] == limit }.takeIf { it } }
        // Keys the server sends replace the earlier values and every other key keeps its own, so
        // no key is lost or added.
        assertEquals(defaults + served, DailyLimiter.getLimits())
        // The app's queue empties once the server took it (Room refuses the main thread).
        waitFor { runBlocking(Dispatchers.IO) { SearchHistoryDatabaseHolder.getDatabase().searchHistoryDao().getAll() }.takeIf { it.isEmpty() } }
        // Exactly one upload, because the queue held one search.
        assertEquals(1, server.searchHistory.size)
        assertTrue(server.searchHistory[0], server.searchHistory[0].contains("床前明月光"))
        // Only the presence of each request is checked, not their order.
        assertTrue(server.requests.toString(), server.requests.containsAll(listOf("GET /poem/config/config.json",
            "GET /poem/config/constraint.json", "POST /API/SubmitPoemSearchHistory")))
    }
}
