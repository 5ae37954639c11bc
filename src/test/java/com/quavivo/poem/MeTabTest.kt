/*
 * Exercises the Me tab and the screens it leads to under Robolectric, against a local server
 * started once per class. Before each test the favourites and works databases are closed and
 * emptied and the session is signed out, because those stores outlive one test's application.
 * Tests build screens directly from intents and drive their buttons. They check the outcome in
 * toasts, dialogs, the server's request log, UserSession and the stores. The backup test depends
 * on FolderProvider, a documents provider over a temporary folder registered with Robolectric's
 * package manager. It answers the queries and calls made through DocumentsContract and serves each
 * document's streams.
 */
package com.quavivo.poem

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ProviderInfo
import android.database.MatrixCursor
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.provider.DocumentsContract
import android.provider.DocumentsContract.Document
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.backup.SettingsFragment
import app.dao.creation.CreationDbHelper
import app.data.CollectDatabaseProvider
import app.rhyme2.AppSettings
import com.quavivo.poem.data.ChineseVersion
import app.rhyme2.UserSession
import com.quavivo.poem.AppStartTest.waitFor
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.create.CreationWork
import com.quavivo.poem.ui.dashboard.AboutActivity
import com.quavivo.poem.ui.dashboard.CollectionActivity
import com.quavivo.poem.ui.dashboard.LoginActivity
import com.quavivo.poem.ui.dashboard.PayActivity
import com.quavivo.poem.ui.dashboard.PrivacyActivity
import com.quavivo.poem.ui.dashboard.RecoveryBackupActivity
import com.quavivo.poem.ui.dashboard.SettingsActivity
import com.quavivo.poem.ui.dashboard.SubSettingsActivity
import com.quavivo.poem.ui.dashboard.VipActivity
import com.quavivo.poem.ui.model.CollectItem
import com.quavivo.poem.ui.model.CollectType
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.file.Files
import java.util.Date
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import stub.server.PoemServer

/**
 * The Me tab's jobs: its header leads to sign-in, which fails with nobody signed in; paying for a
 * VIP package ends unpaid at the billing stand-in; withdrawing privacy consent closes the app;
 * collections find an author, each search its own; a backup made on the backup screen brings back
 * a work, a favourite and a setting.
 */
@RunWith(RobolectricTestRunner::class)
class MeTabTest {
    /**
     * Shared by all tests of the class; sign-in and payment assertions read its request log.
     */
    companion object {
        lateinit var server: PoemServer

        /**
         * Runs once for the class, before any test builds a screen.
         */
        @BeforeClass @JvmStatic fun startTheBackend() {
            // Port 0 picks a free port, and url() reports the real address under the property the
            // app reads.
            server = PoemServer.start(0, File("stubs/server/data"))
            System.setProperty("poem.server", server.url())
        }
    }

    /**
     * A getter, so it fetches the DAO again on each use instead of keeping one from a database
     * that has been closed.
     */
    private val favourites get() = CollectDatabaseProvider.getDatabase().collectItemDao()

    /**
     * The stores outlive one test's application: each test starts signed out and with none, the
     * databases reopened on its own files (as the backup copies them from there).
     */
    @Before fun startEmpty() {
        CollectDatabaseProvider.close()
        CreationDbHelper.database.close()
        // Signing out also drops any login that an earlier test marked, such as the one the
        // payment test sets.
        UserSession.removeAll()
        favourites.clear()
        CreationDbHelper.workDao.deleteAll()
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun rows(list: RecyclerView): List<View> {
        // Exact specs of 1000 by 2000 make the list bind as many rows as fit; the returned views
        // are the attached children in layout order, not adapter positions.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1000, 2000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * Collects every text under v through AppStartTest's walker into a new list.
     */
    private fun texts(v: View) = ArrayList<String>().also { AppStartTest.texts(v, it) }

    /**
     * Reads the message view that the app's message dialogs share.
     */
    private fun message(dialog: Dialog) = dialog.findViewById<TextView>(R.id.message).text.toString()

    /** A favourite as the detail pages' toggle stores a poem (app.player.BaseActivityClickListener). */
    private fun favourite(title: String, dynastyAndAuthor: String) =
        favourites.insert(CollectItem(0, CollectType.Shi, "", 1, title, dynastyAndAuthor, "", Date(), null, null))

    @Test fun theHeaderOpensSignInWhoseButtonsFailWithNobodySignedIn() {
        // Installs the resource data the main screen needs by reusing another test class's step,
        // since this test skips the splash.
        RhymeToolsTest().installTheData()
        // An empty intent is enough here, because MainActivity is built directly.
        val main = Robolectric.buildActivity(MainActivity::class.java, Intent()).setup().get()
        main.binding.bottomNav.selectedItemId = 4
        idle()
        // The Me tab's fragment carries the tag tab4, and its name line reads as not logged in.
        val me = main.supportFragmentManager.findFragmentByTag("tab4") as SettingsFragment
        assertEquals(main.getString(R.string.not_logged_in), me.binding.nameText.text.toString())
        // Each click starts one activity; nextStartedActivity consumes it, so the next check sees
        // only the header's intent.
        me.binding.bookmarkButton.performClick()
        assertEquals(CollectionActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        me.binding.contentLayout.performClick()
        val next = shadowOf(main).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, next.component!!.className)

        val login = Robolectric.buildActivity(LoginActivity::class.java, next).setup().get()
        for (button in listOf(R.id.wechat_login, R.id.huawei_login, R.id.google_login)) {
            // Resetting before each button makes sure the toast being waited for belongs to that
            // button.
            ShadowToast.reset()
            login.findViewById<View>(button).performClick()
            assertEquals("登录发生错误", waitFor { ShadowToast.getTextOfLatestToast() })
        }
        // WeChat's code went to the backend, which refused it.
        assertTrue(server.requests.contains("POST /PoemAPI/GetWechatInfoPoem"))
        // All three failures leave no user recorded and the sign-in screen still open.
        assertFalse(UserSession.isLoggedIn())
        assertFalse(login.isFinishing)
    }

    @Test fun withTraditionalChineseSavedTheMeTabsRowsReadInTraditional() {
        // Saved before the splash, so the whole start reads the Traditional setting.
        AppSettings.setUiLanguage(ChineseVersion.Traditional)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.binding.firstButton.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.binding.bottomNav.selectedItemId = 4
        idle()
        // Gathers every text on the window, including the Me tab's rows.
        val shown = texts(main.window.decorView)
        // Reset before the assertion, so a failure does not leave Traditional set for later tests
        // in this process.
        AppSettings.setUiLanguage(ChineseVersion.Undefined)
        assertTrue(shown.toString(), shown.containsAll(listOf("設定", "會員狀態", "關於", "權限管理", "詩詞")))
    }

    @Test fun payingForAPackageEndsUnpaidAtTheBillingStandInWithVipOff() {
        // Nobody can sign in here, and the buy button needs a signed-in user: the test marks one.
        UserSession.setLoggedIn(true)
        val vip = Robolectric.buildActivity(VipActivity::class.java, Intent()).setup().get()
        // The type argument lets the lambda return the list, and the wait lasts until all three
        // packages have loaded.
        val packages = waitFor<RecyclerView> { vip.binding.listView.takeIf { it.adapter?.itemCount == 3 } }
        // Selects the second laid-out row, which the pay screen then reports as the OneYear
        // package.
        rows(packages)[1].performClick()
        vip.binding.actionButton.performClick()
        // The action button starts the pay screen, which is built here from that intent.
        val pay = Robolectric.buildActivity(PayActivity::class.java, shadowOf(vip).nextStartedActivity).setup().get()
        assertEquals("OneYear", pay.vipPackage.englishName)

        // Starting payment fetches a key from the server and ends in the cancelled message, with
        // no purchase request sent.
        pay.binding.firstButton.performClick()
        val result = waitFor<Dialog> { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing } }
        assertEquals(pay.getString(R.string.pay_cancel), message(result))
        assertTrue(server.requests.contains("POST /PoemAPI/GetAlipayPrivateKey"))
        assertFalse(server.requests.contains("POST /PoemAPI/PurchaseVipPackageManual"))
        // VIP status stays off because no purchase was recorded.
        assertFalse(UserSession.isVip())
    }

    @Test fun withdrawingPrivacyConsentFromAboutClosesTheAppsScreens() {
        RhymeToolsTest().installTheData()
        // Consent is cleared so that the splash asks for it again and the agreement below is a
        // real one that can be withdrawn.
        AppSettings.privacyAgreed = false
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        splash.binding.firstButton.performClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        main.binding.bottomNav.selectedItemId = 4
        idle()
        val me = main.supportFragmentManager.findFragmentByTag("tab4") as SettingsFragment
        // The about row is found by its text among the rows that are laid out.
        rows(me.binding.recyclerAbout).first { texts(it).contains(main.getString(R.string.about)) }.performClick()
        val about = Robolectric.buildActivity(AboutActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        // The subtitle starts the privacy screen for a result, and About must receive that result
        // for the screens to close.
        about.binding.subtitleText.performClick()
        val open = shadowOf(about).nextStartedActivityForResult
        val privacy = Robolectric.buildActivity(PrivacyActivity::class.java, open.intent).setup().get()
        // 撤回隐私政策同意, the button the screen shows
        assertTrue(texts(privacy.window.decorView).contains(privacy.getString(R.string.withdraw_privacy_consent)))
        // Clicking this button turns consent off at once, before any result is delivered.
        privacy.findViewById<View>(R.id.backButton).performClick()
        assertFalse(AppSettings.privacyAgreed)
        // Forwards the privacy screen's own result code and intent to About, as the system would
        // when that screen finishes.
        shadowOf(about).receiveResult(open.intent, shadowOf(privacy).resultCode, shadowOf(privacy).resultIntent)
        idle()
        // All three screens are finishing, from the privacy screen back to main.
        assertTrue(privacy.isFinishing && about.isFinishing && main.isFinishing)
    }

    @Test fun searchingCollectionsForAnAuthorFindsTheirPoem() {
        favourite("静夜思", "[唐] 李白")
        favourite("春晓", "[唐] 孟浩然")
        val screen = Robolectric.buildActivity(CollectionActivity::class.java, Intent()).setup().get()
        // Waits until both stored favourites are listed.
        waitFor { screen.binding.contents.adapter?.takeIf { it.itemCount == 2 } }
        screen.binding.filterImage.performClick()
        // A second search shows its own rows in the same results tab.
        for ((author, poem) in listOf("李白" to "静夜思", "孟浩然" to "春晓")) {
            screen.binding.searchBar.binding.searchInput.setText(author)
            // IME_ACTION_SEARCH acts as the keyboard's search key, and idle lets the results show.
            screen.binding.searchBar.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
            idle()
            val found = rows(screen.binding.contents).map { texts(it) }
            // Exactly one row for each author: the second search must replace the first search's
            // rows, not add to them.
            assertEquals(1, found.size)
            assertTrue(found.toString(), found[0].contains(poem))
        }
    }

    @Test fun aSettingsSubPageStaysOpenWhenThePhoneIsTurned() {
        // As the Me tab's 设置 row opens it; its 深色模式 row opens the sub-page.
        val settings = Robolectric.buildActivity(SettingsActivity::class.java, Intent()).setup().get()
        val list = settings.binding.recyclerView
        // Laying out binds the first view holders, which the next line reads by position.
        rows(list)
        // Searches only the first five positions for the 深色模式 row, and first fails the test if the
        // row is further down.
        val row = (0 until 5).map { list.findViewHolderForAdapterPosition(it) as SettingsActivity.ItemViewHolder }
            .first { it.binding.subtitleText.text == settings.getString(R.string.darkmode) }
        row.binding.subtitleText.performClick()
        // setup returns the controller, so recreate can rebuild the activity as a rotation would,
        // and get then returns the new instance.
        val sub = Robolectric.buildActivity(SubSettingsActivity::class.java, shadowOf(settings).nextStartedActivity).setup()
        sub.recreate()
        // The rebuilt instance still shows the sub-page's title, so what its intent chose survives
        // the rotation.
        assertEquals(settings.getString(R.string.darkmode), sub.get().binding.subtitleText.text.toString())
    }

    @Test fun aBackupMadeOnTheBackupScreenBringsBackAWorkAFavouriteAndASetting() {
        // A work, a favourite and a boolean preference give one of each kind that the backup row
        // names.
        CreationDbHelper.workDao.insert(CreationWork(1, "春晓", WorkKind.Shi, Date(), Date(), "春眠不觉晓，处处闻啼鸟。", null, null, null, null))
        favourite("静夜思", "[唐] 李白")
        AppSettings.onBooleanPrefChanged("enableShengpizi", true)

        // The user allows storage and picks a folder in the system's folder picker.
        shadowOf(App.instance).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val screen = Robolectric.buildActivity(RecoveryBackupActivity::class.java, Intent()).setup().get()
        // The screen asks for a folder as soon as it starts, and the picker intent is answered
        // with the provider's tree.
        val picker = shadowOf(screen).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT_TREE, picker.intent.action)
        shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(FolderProvider.pickedFolder()))

        // 立即备份, the overflow menu's first item
        screen.binding.overflowMenu.performClick()
        val menu = ShadowPopupMenu.getLatestPopupMenu()
        // The title check guards the position of the first item before it is clicked.
        assertEquals(screen.getString(R.string.backup_now), menu.menu.getItem(0).title)
        shadowOf(menu).onMenuItemClickListener.onMenuItemClick(menu.menu.getItem(0))
        // A single backup row appears once the writing has ended.
        waitFor { screen.binding.contents.adapter?.takeIf { it.itemCount == 1 } }
        assertFalse(screen.binding.notification.isShown)
        // The row names the three kinds of data it holds.
        assertTrue(texts(rows(screen.binding.contents)[0]).contains("作品，收藏，软件设置"))

        // Removing all three makes the effect of the restore visible.
        CreationDbHelper.workDao.deleteAll()
        favourites.clear()
        AppSettings.onBooleanPrefChanged("enableShengpizi", false)

        // Open the backup, 恢复, confirm.
        rows(screen.binding.contents)[0].performClick()
        rows(screen.binding.contents)[0].findViewById<View>(R.id.recovery).performClick()
        // value_text is the confirming action of the dialog that opens.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.value_text).performClick()
        // Waits for a showing dialog whose message is the recovered text, which skips any earlier
        // dialog.
        val done = waitFor<Dialog> { ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && message(it) == screen.getString(R.string.backup_recovered) } }
        assertTrue(done.isShowing)
        // Each store again holds exactly the single item that was backed up.
        assertEquals(listOf("春晓"), CreationDbHelper.workDao.findAll().map { it.title })
        assertEquals(listOf("静夜思"), favourites.getAll().map { it.title })
        assertTrue(AppSettings.getBoolean("enableShengpizi", false))
    }
}

/**
 * The folder the user picks in the system's folder picker: a documents tree over a temp folder,
 * with the calls the app's DocumentFile and DocumentsContract use.
 */
class FolderProvider : ContentProvider() {
    companion object {
        /**
         * The authority under which the provider is registered; tree and document Uris are built
         * with it.
         */
        private const val AUTHORITY = "com.quavivo.poem.test.documents"
        /**
         * Root on disk: document ids are paths relative to it, so the id backups names
         * base/backups.
         */
        lateinit var base: File

        /** Registers the provider as a documents provider and returns the tree of a new, empty folder. */
        fun pickedFolder(): Uri {
            // Each call makes a new temporary folder, so backups from earlier calls are never
            // seen.
            base = Files.createTempDirectory("picked").toFile()
            File(base, "backups").mkdir()
            val info = ProviderInfo().apply { authority = AUTHORITY; name = FolderProvider::class.java.name; packageName = App.instance.packageName }
            // create attaches the provider to the content resolver under the info's authority.
            Robolectric.buildContentProvider(FolderProvider::class.java).create(info)
            shadowOf(App.instance.packageManager).addOrUpdateProvider(info)
            // Matching the documents-provider intent filter is how the provider is recognized as a
            // documents provider when the app's document calls look for one.
            shadowOf(App.instance.packageManager).addIntentFilterForProvider(ComponentName(info.packageName, info.name), IntentFilter(DocumentsContract.PROVIDER_INTERFACE))
            // The tree's root document id is backups, the folder made just above.
            return DocumentsContract.buildTreeDocumentUri(AUTHORITY, "backups")
        }
    }

    /**
     * Maps a Uri to a file through its document id: the id backups/x gives base/backups/x.
     */
    private fun file(uri: Uri) = File(base, DocumentsContract.getDocumentId(uri))

    /** The document's Uri; Robolectric's resolver opens it through these streams. */
    private fun document(parent: Uri, f: File) = DocumentsContract.buildDocumentUriUsingTree(parent, f.relativeTo(base).path).also {
        // Each supplier opens a new stream on every request, so a file written through the output
        // side can be read back later.
        shadowOf(context!!.contentResolver).registerInputStreamSupplier(it) { FileInputStream(f) }
        shadowOf(context!!.contentResolver).registerOutputStreamSupplier(it) { FileOutputStream(f) }
    }

    /**
     * Nothing needs setting up here, because base is set by pickedFolder.
     */
    override fun onCreate() = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, args: Array<String>?, sort: String?) =
        MatrixCursor(projection).apply {
            // A Uri ending in children lists that folder's files; any other Uri is a single
            // document, which is filtered out when missing so the cursor comes back empty.
            val files = if (uri.lastPathSegment == "children") file(uri).listFiles()!!.toList() else listOf(file(uri)).filter { it.exists() }
            files.forEach { f ->
                document(uri, f)
                // Fills columns in the order the caller asked for them, and columns not handled
                // here are null.
                addRow(projection!!.map {
                    when (it) {
                        Document.COLUMN_DOCUMENT_ID -> f.relativeTo(base).path
                        Document.COLUMN_DISPLAY_NAME -> f.name
                        Document.COLUMN_MIME_TYPE -> if (f.isDirectory) Document.MIME_TYPE_DIR else "application/octet-stream"
                        else -> null
                    }
                })
            }
        }

    /** DocumentsContract.createDocument and deleteDocument. */
    override fun call(method: String, arg: String?, extras: Bundle?): Bundle {
        // Both kinds of call pass the target Uri under EXTRA_URI.
        val uri = extras!!.getParcelable<Uri>(DocumentsContract.EXTRA_URI)!!
        // Deleting removes the file, or the folder with its contents, and returns an empty bundle.
        if (method == "android:deleteDocument") return Bundle().also { file(uri).deleteRecursively() }
        // Any other method is treated as creation: the new file goes inside the Uri's folder under
        // the given display name.
        val f = File(file(uri), extras.getString(Document.COLUMN_DISPLAY_NAME)!!)
        // The directory mime type makes a folder; any other makes an empty file, and an existing
        // file is left as it is.
        if (extras.getString(Document.COLUMN_MIME_TYPE) == Document.MIME_TYPE_DIR) f.mkdir() else f.createNewFile()
        // Returns the new document's Uri with its streams registered, in the key that
        // createDocument reads.
        return Bundle().apply { putParcelable(DocumentsContract.EXTRA_URI, document(uri, f)) }
    }

    /**
     * The remaining provider calls answer with null or zero.
     */
    override fun getType(uri: Uri) = null
    override fun insert(uri: Uri, values: ContentValues?) = null
    override fun delete(uri: Uri, selection: String?, args: Array<String>?) = 0
    override fun update(uri: Uri, values: ContentValues?, selection: String?, args: Array<String>?) = 0
}
