/*
 * Drives the creation screens under Robolectric. newWork opens CreationIndexActivity, waits until
 * it shows a notification or has a list adapter, picks the kind in the create popup and builds
 * EditorActivity from the intent launched for a result; back leaves the editor and hands its
 * result code to the index through receiveResult. Works are read back through
 * CreationDbHelper.workDao, which noWorks empties before each test. rows and frames run by hand
 * the layout passes and drawn frames the test host does not run, and pickCipai sits in the
 * companion so it can be called without an instance.
 */
package com.quavivo.poem

import android.Manifest
import android.app.Activity
import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.os.Looper
import android.provider.MediaStore
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.CipaiGelvFragment
import app.dao.creation.CipaiListPage
import app.dao.creation.CreationDbHelper
import app.rhyme2.AppSettings
import app.ui.adapters.CipaiGelvFragment as CipaiChooser
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.create.CreationIndexActivity
import com.quavivo.poem.ui.create.CreationWork
import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.create.EditorSettingsActivity
import com.quavivo.poem.ui.create.EditorToolbarItem
import com.quavivo.poem.ui.create.WorkPreviewActivity
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.util.Date
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowPopupMenu

/**
 * Writing one's own work: my works -> new 诗 or 词 -> the editor, a title and text typed, back;
 * the work is stored in creation.db and my works lists it. Searching my works, a 词's ci-pai, and
 * the preview saved as an image.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class CreationWorkTest {
    companion object {
        /** The ci-pai chooser (the editor's and the 词 checker's): its list, a ci-pai, 确定. */
        fun pickCipai(chooser: CipaiChooser, name: String) {
            // Clicking detailText opens the list page; idling one second of looper time runs
            // delayed posts as well as immediate ones before the page is read.
            chooser.binding.detailText.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The chooser must hold exactly one child fragment, a CipaiListPage; single throws
            // otherwise.
            val list = (chooser.childFragmentManager.fragments.single() as CipaiListPage).binding.listView
            // An exact 1000 by 20000 measure makes the list tall, so rows far down are laid out as
            // children and can be found by name.
            list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1000, 20000)
            // Throws when no clickable view shows the name.
            clickable(list, name)!!.performClick()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            // The last click, on nameText, is the confirming step; afterwards the callers expect
            // the Cipai tool fragment to be a CipaiGelvFragment.
            chooser.binding.nameText.performClick()
            shadowOf(Looper.getMainLooper()).idle()
        }

        /** The innermost view that listens to clicks and shows [text]. */
        private fun clickable(v: View, text: String): View? {
            // Children are searched first and the first match returns at once, so the deepest
            // matching view wins; only then is the view itself tried.
            if (v is ViewGroup) (0 until v.childCount).forEach { i -> clickable(v.getChildAt(i), text)?.let { return it } }
            // texts gathers this view's visible texts together with its children's, so a row
            // counts when a child shows the text, provided the row itself has a click listener.
            return v.takeIf { it.hasOnClickListeners() && ArrayList<String>().also { t -> AppStartTest.texts(v, t) }.contains(text) }
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** creation.db stays open across this class's tests: each starts with no works. */
    @Before fun noWorks() = CreationDbHelper.workDao.deleteAll()

    /** The editor's launch from my works, whose result goes back to it. */
    private lateinit var editorRequest: Intent

    /** The rows a list shows once laid out. */
    private fun rows(list: RecyclerView): List<List<String>> {
        // Exact 1000 by 2000 specs and a layout at that size make the RecyclerView create its
        // visible rows; only those rows are returned, one list of texts per child in child order.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { ArrayList<String>().also { t -> AppStartTest.texts(list.getChildAt(it), t) } }
    }

    /** The host draws no frames by itself: the drawer's slide runs as the screen is drawn. */
    private fun frames(activity: Activity) = repeat(40) {
        // Forty steps of 16 ms each, about 640 ms of looper time, each followed by a full draw of
        // the decor view into a fresh bitmap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        activity.window.decorView.draw(Canvas(Bitmap.createBitmap(activity.window.decorView.width, activity.window.decorView.height, Bitmap.Config.ARGB_8888)))
    }

    /** My works, the create button, the kind picked: the editor as the works list launches it. */
    private fun newWork(kind: WorkKind): Pair<CreationIndexActivity, EditorActivity> {
        // Starts the server only when poem.server is unset, so repeated calls reuse the first one.
        AppStartTest.startTheBackend()
        val index = Robolectric.buildActivity(CreationIndexActivity::class.java, Intent()).setup().get()
        // Ready once the notification shows or the works list has an adapter; either way waitFor
        // receives a non-null true.
        AppStartTest.waitFor { if (index.binding.notification.isShown || index.binding.contents.adapter != null) true else null }
        index.binding.fab.performClick()
        idle()
        // The create button's popup content must be a RecyclerView of kinds; the row whose texts
        // contain the kind's creation name is clicked.
        val kinds = (index.popup as PopupWindow).contentView as RecyclerView
        // indexOfFirst gives -1 when no row matches, getChildAt then gives null and the click
        // throws, so a missing kind fails here.
        kinds.getChildAt(rows(kinds).indexOfFirst { it.contains(kind.getCreationName()) }).performClick()
        idle()
        // The launched intent is kept in editorRequest so that back can hand the editor's result
        // to this same request.
        editorRequest = shadowOf(index).nextStartedActivityForResult.intent
        assertEquals(EditorActivity::class.java.name, editorRequest.component!!.className)
        return index to Robolectric.buildActivity(EditorActivity::class.java, editorRequest).setup().get()
    }

    /** Back from the editor: it saves, closes and hands its result to my works. */
    private fun back(index: CreationIndexActivity, editor: EditorActivity) {
        // The editor must be finishing right after this click; receiveResult then passes its
        // result code with no data intent.
        editor.binding.backButton.performClick()
        assertTrue(editor.isFinishing)
        shadowOf(index).receiveResult(editorRequest, shadowOf(editor).resultCode, null)
    }

    @Test
    fun aTypedPoemIsSavedOnBackAndListedInMyWorks() {
        val (index, editor) = newWork(WorkKind.Shi)
        editor.binding.titleInput.setText("春晓")
        editor.binding.editor.setText("春眠不觉晓，处处闻啼鸟。")
        idle()
        back(index, editor)

        // findByKind is queried with WorkKind's toString form.
        val saved = CreationDbHelper.workDao.findByKind(WorkKind.Shi.toString())
        assertEquals(1, saved.size)
        assertEquals("春晓", saved[0].title)
        assertEquals("春眠不觉晓，处处闻啼鸟。", saved[0].contents)

        // The list may fill after the result arrives, so waitFor polls until the adapter reports
        // at least one item.
        AppStartTest.waitFor { index.binding.contents.adapter?.itemCount?.takeIf { it > 0 } }
        val listed = rows(index.binding.contents)
        assertEquals(1, listed.size)
        assertTrue(listed.toString(), listed[0].contains("春晓"))
        // startsWith lets the row show the text cut short.
        assertTrue(listed.toString(), listed[0].any { it.startsWith("春眠不觉晓") })
    }

    @Test
    fun twoSearchesInARowEachListTheirOwnWorks() {
        val dao = CreationDbHelper.workDao
        // Two works go straight into the DAO with ids 1 and 2 and null for the trailing fields.
        dao.insert(CreationWork(1, "春晓", WorkKind.Shi, Date(), Date(), "春眠不觉晓，处处闻啼鸟。", null, null, null, null))
        dao.insert(CreationWork(2, "静夜思", WorkKind.Shi, Date(), Date(), "床前明月光，疑是地上霜。", null, null, null, null))
        val index = Robolectric.buildActivity(CreationIndexActivity::class.java, Intent()).setup().get()
        AppStartTest.waitFor { index.binding.contents.adapter?.itemCount?.takeIf { it > 0 } }
        index.binding.searchBtn.performClick()
        // The second search runs on the same bar with a new text, so a list left over from the
        // first search would fail the one-row check.
        for (title in listOf("春晓", "静夜思")) {
            index.binding.searchBar.binding.searchInput.setText(title)
            // The bar's search button (its cancel_button, where setSearchListener puts the search).
            index.binding.searchBar.binding.cancelButton.performClick()
            idle()
            val listed = rows(index.binding.contents)
            assertEquals(listed.toString(), 1, listed.size)
            assertTrue(listed.toString(), listed[0].contains(title))
        }
    }

    @Test
    fun aCiWithAChosenCipaiIsSavedWithItAndShowsItsPattern() {
        RhymeToolsTest().installTheData()
        val (index, editor) = newWork(WorkKind.Ci)
        // The 词牌 tab: its panel is the chooser until a ci-pai is picked.
        (0 until editor.binding.tabs.tabCount).map { editor.binding.tabs.getTabAt(it)!! }
            .first { it.tag == EditorToolbarItem.Cipai }.select()
        idle()
        // The Cipai tool fragment is the chooser at first; after pickCipai the same map entry must
        // be a CipaiGelvFragment.
        pickCipai(editor.getToolFragments()[EditorToolbarItem.Cipai] as CipaiChooser, "浣溪沙")

        val panel = editor.getToolFragments()[EditorToolbarItem.Cipai] as CipaiGelvFragment
        assertEquals("浣溪沙", panel.cipai!!.name)
        assertTrue(panel.binding.operationBar.isShown)
        assertTrue(panel.binding.gelvContents.childCount > 0)
        assertTrue(editor.binding.cipaiSelected.text.contains("浣溪沙"))

        editor.binding.editor.setText("一曲新词酒一杯，去年天气旧亭台。夕阳西下几时回？无可奈何花落去，似曾相识燕归来。小园香径独徘徊。")
        // With the drawer open, back closes the drawer; the next back saves and leaves.
        editor.binding.moreButton.performClick()
        // frames lets the drawer's opening slide run before its state is read.
        frames(editor)
        assertTrue(editor.binding.drawer.isDrawerOpen(editor.binding.navigationView))
        editor.onBackPressed()
        frames(editor)
        assertFalse(editor.isFinishing)
        assertFalse(editor.binding.drawer.isDrawerOpen(editor.binding.navigationView))
        back(index, editor)

        val saved = CreationDbHelper.workDao.findByKind(WorkKind.Ci.toString()).single()
        assertEquals("浣溪沙", saved.cipai)
        // selectedCipai must hold the panel's cipaiGelv in its toString form.
        assertEquals(panel.cipaiGelv.toString(), saved.selectedCipai)
    }

    @Test
    fun withOneCiPaiBookChosenTheEditorsCiPaiListOpens() {
        RhymeToolsTest().installTheData()
        // Saves the current book list joined with commas so finally can put it back under the same
        // key.
        val books = AppSettings.getCiCheckCipu().joinToString(",")
        // One book left chosen in the tools settings, as ToolsSettingsActivity stores it.
        AppSettings.mmkv.putString("ciCheckCipu", CipaiBook.QindingCipu.name)
        try {
            val editor = newWork(WorkKind.Ci).second
            (0 until editor.binding.tabs.tabCount).map { editor.binding.tabs.getTabAt(it)!! }
                .first { it.tag == EditorToolbarItem.Cipai }.select()
            idle()
            pickCipai(editor.getToolFragments()[EditorToolbarItem.Cipai] as CipaiChooser, "浣溪沙")
            assertEquals("浣溪沙", (editor.getToolFragments()[EditorToolbarItem.Cipai] as CipaiGelvFragment).cipai!!.name)
        } finally {
            // Restores the saved value even when the test fails, since the MMKV store outlives one
            // test.
            AppSettings.mmkv.putString("ciCheckCipu", books)
        }
    }

    @Test
    fun theDrawersRhymeAndCipaiToolsOpenTheirPanels() {
        RhymeToolsTest().installTheData()
        // One editor per pair, a 诗 with the Yunbu tool and a 词 with the Cipai tool; each opens the
        // drawer, clicks the tool's row by its Chinese name and goes back.
        for ((kind, tool) in listOf(WorkKind.Shi to EditorToolbarItem.Yunbu, WorkKind.Ci to EditorToolbarItem.Cipai)) {
            val editor = newWork(kind).second
            editor.binding.moreButton.performClick()
            frames(editor)
            val tools = editor.binding.toolList
            tools.getChildAt(rows(tools).indexOfFirst { it.contains(tool.getChinese()) }).performClick()
            // The drawer closes on back; the picked tool's tab and panel show.
            editor.onBackPressed()
            frames(editor)
            assertEquals(tool, editor.binding.tabs.getTabAt(editor.binding.tabs.selectedTabPosition)!!.tag)
            assertTrue(editor.getToolFragments()[tool]!!.requireView().isShown)
        }
    }

    @Test
    fun afterAnEditorSettingsChangeTheCheckerFollowsTheText() {
        RhymeToolsTest().installTheData()
        val editor = newWork(WorkKind.Shi).second
        editor.binding.editor.setText("红豆生南国，春来发几枝。愿君多采撷，此物最相思。")
        idle()
        // The settings screen is started for a result; it is built from that intent, and its
        // result code is handed back with receiveResult.
        editor.binding.settingsButton.performClick()
        val request = shadowOf(editor).nextStartedActivityForResult.intent
        val settings = Robolectric.buildActivity(EditorSettingsActivity::class.java, request).setup().get()
        idle()
        val books = settings.binding.firstList
        // Changes a setting by clicking the 词林正韵 row in the first list before leaving with back.
        books.getChildAt(rows(books).indexOfFirst { it.contains("词林正韵") }).performClick()
        settings.onBackPressed()
        shadowOf(editor).receiveResult(request, shadowOf(settings).resultCode, null)
        idle()

        // The text is then replaced completely; the checker panel must show a character of the new
        // text and none of the old one.
        editor.binding.editor.setText("床前明月光，疑是地上霜。举头望明月，低头思故乡。")
        // The cursor after the last character typed.
        editor.binding.editor.setSelection(editor.binding.editor.length())
        idle()
        val checker = ArrayList<String>().also { AppStartTest.texts(editor.binding.secondaryFragment, it) }
        assertTrue(checker.toString(), checker.contains("霜") && !checker.contains("豆"))
    }

    @Test
    fun savingThePreviewAsAnImageWritesTheWork() {
        // Grants external storage writing before the save is tried.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        CreationDbHelper.workDao.insert(CreationWork(1, "春晓", WorkKind.Shi, Date(), Date(),
            "春眠不觉晓，处处闻啼鸟。夜来风雨声，花落知多少。", null, null, null, null))
        // Opens stored work 1 directly, with the kind and the id passed as extras keyed by the
        // class simple names.
        val editor = Robolectric.buildActivity(EditorActivity::class.java, Intent()
            .putExtra(WorkKind::class.simpleName, WorkKind.Shi).putExtra(CreationWork::class.simpleName, 1)).setup().get()
        editor.binding.saveButton.performClick()
        val next = shadowOf(editor).nextStartedActivity
        assertEquals(WorkPreviewActivity::class.java.name, next.component!!.className)
        val preview = Robolectric.buildActivity(WorkPreviewActivity::class.java, next).setup().get()

        val resolver = shadowOf(preview.contentResolver)
        // The next insert into the resolver gets id 1, so the output stream registered for the
        // images URI with id 1 receives what the app writes.
        resolver.setNextDatabaseIdForInserts(1)
        val image = ByteArrayOutputStream()
        resolver.registerOutputStream(ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1), image)
        preview.binding.overflowMenu.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The menu item is found by its title, the save_to_local_album string, not by position.
        val save = (0 until menu.menu.size()).map { menu.menu.getItem(it) }
            .first { it.title == preview.getString(R.string.save_to_local_album) }
        // Calls the popup's click listener directly with that item instead of clicking a menu on
        // screen.
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(save)
        idle()

        // The written bytes must decode as an image, and more than one distinct pixel value shows
        // that something was drawn.
        val bitmap = BitmapFactory.decodeByteArray(image.toByteArray(), 0, image.size())
        val pixels = IntArray(bitmap.width * bitmap.height).also { bitmap.getPixels(it, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height) }
        assertTrue(pixels.distinct().size > 1)
    }
}
