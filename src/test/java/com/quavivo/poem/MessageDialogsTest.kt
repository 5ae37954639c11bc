/*
 * Drives the app's message dialogs through Robolectric as a user would: an activity is built, a
 * long click or a button opens a dialog, and the helpers read its title and message and click the
 * visible text that matches a button label. A PoemServer is started once for the class on a free
 * port and serves a temporary copy of stubs/server/data. Its URL is published through the
 * poem.server system property before any test runs, and the earlier value is put back after the
 * last test. The deletion test checks the creation database after each button, and the feedback
 * test waits until the server has recorded the submitted text.
 */
package com.quavivo.poem

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import app.dao.creation.CreationDbHelper
import app.ui.binding.ItemDetailBinding
import com.quavivo.poem.AppStartTest.waitFor
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.create.CreationIndexActivity
import com.quavivo.poem.ui.create.CreationWork
import com.quavivo.poem.ui.dashboard.FeedbackActivity
import java.io.File
import java.nio.file.Files
import java.util.Date
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
 * The message dialogs (app.rhyme2.showMessageDialog): their title, message and buttons as a user
 * reads and taps them. The feedback reaches a server of this class's own (a copy of the stand-in's
 * data): the Config gives the class a sandbox of its own, whose PoemRepository reads poem.server
 * as set here (see StartupCheckTest).
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["stub"])
class MessageDialogsTest {
    companion object {
        /**
         * Set in startServer before any test and read by the feedback test; lateinit makes any use
         * before the class setup throw.
         */
        lateinit var server: PoemServer
        lateinit var data: File
        /**
         * The poem.server value found before this class set its own, or null when it was unset, so
         * stopServer can put the JVM-wide property back as it was.
         */
        private var shared: String? = null

        @BeforeClass @JvmStatic fun startServer() {
            // The server works on a fresh copy in a temp folder, so stubs/server/data itself is
            // left as it is.
            data = Files.createTempDirectory("poem-data").toFile()
            File("stubs/server/data").copyRecursively(data)
            // Port 0 lets the system pick a free port; the actual address is read back through
            // server.url().
            server = PoemServer.start(0, data)
            shared = System.getProperty("poem.server")
            // Set before any test builds an activity, so every request made in this class goes to
            // this server.
            System.setProperty("poem.server", server.url())
        }

        @AfterClass @JvmStatic fun stopServer() {
            server.stop()
            data.deleteRecursively()
            // Restores the JVM-wide property for later classes: it is cleared when it was unset
            // before, otherwise it gets its old value back.
            if (shared == null) System.clearProperty("poem.server") else System.setProperty("poem.server", shared!!)
        }
    }

    /**
     * Runs every task queued on the paused main looper, so work posted by clicks, including
     * showing or dismissing a dialog, is done before the assertions.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Takes the dialog Robolectric saw shown last and fails at once if it has already been
     * dismissed.
     */
    private fun shown(): Dialog = ShadowDialog.getLatestDialog().also { assertTrue(it.isShowing) }

    /** The dialog's views under their binding's names (title, message, valueText, cancel). */
    private fun Dialog.views() = ItemDetailBinding.bind(findViewById<View>(R.id.message)!!.parent as View)

    /** The dialog's button (or any text view) that shows exactly this text. */
    private fun Dialog.tap(label: String) {
        // Depth-first search from the decor view: a shown TextView whose whole text equals the
        // label wins, otherwise the first match among a ViewGroup's children in order; null when
        // nothing matches, which makes the !! below fail the test.
        fun find(v: View): View? = if (v is TextView && v.isShown && v.text.toString() == label) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        find(window!!.decorView)!!.performClick()
        // Idles after the click so the dismissal and the button's action have run before the
        // caller checks isShowing or the database.
        idle()
    }

    @Test
    fun deletingAWorkFromTheListMovesItToTheTrashWith删除AndLeavesItWith取消() {
        // Work id 1 is inserted straight into the creation database so the list has one row to
        // long-click; the test later looks it up by the same id.
        CreationDbHelper.workDao.insert(CreationWork(1, "春晓", WorkKind.Shi, Date(), Date(),
            "春眠不觉晓，处处闻啼鸟。", null, null, null, null))
        val index = Robolectric.buildActivity(CreationIndexActivity::class.java, Intent()).setup().get()
        val list = index.binding.contents
        // The list fills asynchronously; waitFor retries until the adapter reports at least one
        // item.
        waitFor { list.adapter?.itemCount?.takeIf { it > 0 } }
        // An exact 1000×2000 measure and layout makes the RecyclerView bind its first row, so that
        // findViewHolderForAdapterPosition(0) finds a holder.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        val row = (list.findViewHolderForAdapterPosition(0) as CreationIndexActivity.WorkViewHolder).binding.rootLayout

        row.performLongClick()
        idle()
        shown().apply {
            assertEquals(index.getString(R.string.tipDeletePoem), views().title.text.toString())
            assertEquals(index.getString(R.string.tipDeletePoemHint), views().message.text.toString())
            tap("取消")
            assertFalse(isShowing)
        }
        // 取消 must close the dialog without touching the work: it stays undeleted.
        assertFalse(CreationDbHelper.workDao.findById(1)!!.deleted)

        // The same row is long-clicked again, which opens a fresh dialog for the delete path.
        row.performLongClick()
        idle()
        shown().tap("删除")
        assertTrue(CreationDbHelper.workDao.findById(1)!!.deleted)
        // The work is still in the database with deleted set, and it now sits in the activity's
        // trash tab list.
        assertEquals(1, index.worksByTab[index.trashTab]!!.size)
    }

    @Test
    fun feedbackWithoutAContactIsSentWith仍然提交() {
        val feedback = Robolectric.buildActivity(FeedbackActivity::class.java).setup().get()
        feedback.binding.etFeedback.setText("希望增加词林正韵的检索。")
        // Only feedback text is entered and no contact, so the submit button brings up the tip2
        // confirmation instead of sending.
        feedback.binding.firstButton.performClick()
        idle()
        shown().apply {
            assertEquals(feedback.getString(R.string.tip2), views().message.text.toString())
            tap("仍然提交")
        }
        // The feedback reaches the server off the main thread, so the test polls the server's
        // recorded feedback until the first entry arrives.
        waitFor { server.feedback.takeIf { it.isNotEmpty() } }
        // The received entry is also the failure message, so a mismatch shows what the server
        // actually got.
        assertTrue(server.feedback[0], server.feedback[0].contains("希望增加词林正韵的检索。"))
    }
}
