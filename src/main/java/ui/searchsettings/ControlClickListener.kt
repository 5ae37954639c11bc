/*
 * Routes a click on a search-screen control to a fragment action chosen by the integer given at
 * construction: 0 opens the creation popup, 1 runs a search, 2 opens the rhyme-group screen, and
 * any other value launches the search settings screen. Each branch reads or drives state held on
 * the SearchFragment, so one listener class can serve several buttons.
 */
package ui.searchsettings

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.room.Room
import com.quavivo.poem.App
import com.quavivo.poem.ui.create.CreationDatabase
import com.quavivo.poem.ui.home.SearchSettingsActivity
import app.data.DateConverter
import app.dao.creation.CreationDbHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rhyme2.AppSettings
import app.rhyme2.openYunbuActivity

class ControlClickListener(val fragment: SearchFragment, private val action: Int): View.OnClickListener {

    override fun onClick(v: View?) {
        when(action) {
            0 -> {
                val imgWorkId = AppSettings.lastEditorWork
                // A value of -1 means no earlier work is recorded, so the popup opens empty
                // without touching the database.
                if (imgWorkId != -1) {
                    // The lookup runs on the IO dispatcher because it queries the database. The
                    // popup is then shown back on the main thread, since it touches views.
                    fragment.lifecycleScope.launch(Dispatchers.IO) {
                        // reopen the creation database when it was never built or has been closed
                        val currentDb = try {
                            CreationDbHelper.operationDb
                        } catch (e: UninitializedPropertyAccessException) {
                            null
                        }
                        if (currentDb == null || !currentDb.isOpen) {
                            CreationDbHelper.operationDb = Room.databaseBuilder(App.instance,
                                CreationDatabase::class.java, "creation.db")
                                .allowMainThreadQueries()
                                .addTypeConverter(DateConverter())
                                .build()
                        }
                        val creation = CreationDbHelper.operationDb!!
                            .dao.findById(imgWorkId)
                        withContext(Dispatchers.Main) {
                            fragment.showCreatePopup(fragment.binding.create, creation)
                        }
                    }
                } else {
                    fragment.showCreatePopup(fragment.binding.create, null)
                }
            }
            1 -> fragment.performSearch()
            2 -> {
                // Nothing opens when the selected rhyme book has no cached group in yunBuMap.
                fragment.model.yunBuMap[fragment.model.selectedYunShu]?.let {
                    openYunbuActivity(
                        fragment.requireContext(), it,
                        fragment.getYunZis(it)
                    )
                }
            }
            else -> {
                fragment.settingsLauncher.launch(Intent(fragment.requireContext(), SearchSettingsActivity::class.java))
            }
        }
    }
}
