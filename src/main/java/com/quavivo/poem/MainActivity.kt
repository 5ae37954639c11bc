/*
 * Builds the bottom navigation from tabs and icons, whose indexes line up, so a menu item's id is
 * its tab index. showTab adds a tab's fragment under the tag "tab" plus its index the first time
 * that tab is chosen. After that it only shows or hides the fragment, so each fragment keeps its
 * state across switches. Repository setup and the startup check run on the IO dispatcher within
 * the activity's lifecycle scope.
 */
package com.quavivo.poem

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.audio.callbacks.ShiciRepository
import app.backup.SettingsFragment
import app.data.SearchHistoryDatabaseHolder
import app.json.JsonUtils
import app.player.ActionReceiver
import app.rhyme2.PoemRepository
import app.startup.StartupCheck
import app.ui.adapters.ToolsIndexFragment
import app.ui.binding.MainNavBinding
import com.quavivo.poem.ui.view.BaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The main screen: a bottom navigation whose tabs are fragments, each added on first selection and
 * then shown or hidden.
 */
class MainActivity : BaseActivity() {
    lateinit var binding: MainNavBinding

    /**
     * Factories rather than instances, so a tab's fragment is created only the first time that tab
     * is shown.
     */
    private val tabs: List<Pair<Int, () -> Fragment>> = listOf(
        R.string.tab_yundian to { ui.searchsettings.SearchFragment() },
        R.string.tab_shici to { app.audio.callbacks.SearchFragment() },
        R.string.tab_reference to { app.solredor.ui.SearchFragment() },
        R.string.tab_tools to { ToolsIndexFragment() },
        R.string.tab_me to { SettingsFragment() },
    )
    /**
     * Read by the same index as tabs, so both lists must keep the same order and length.
     */
    private val icons = listOf(R.drawable.tab_yundian, R.drawable.tab_shici, R.drawable.tab_reference,
        R.drawable.tab_tools, R.drawable.tab_me)

    init {
        // TERMINATE closes the app; a language change rebuilds the screen in the new language.
        localeChangeReceiver = ActionReceiver { action ->
            if (action == ACTION_TERMINATE) finish() else recreate()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The poems tab waits for this before it shows its recommendation cards.
        lifecycleScope.launch(Dispatchers.IO) {
            ShiciRepository.init()
            ShiciRepository.initialized.set(true)
        }
        binding = MainNavBinding.inflate(layoutInflater)
        setContentView(binding.root)
        tabs.forEachIndexed { i, (title, _) ->
            binding.bottomNav.menu.add(0, i, i, title).setIcon(icons[i])
        }
        binding.bottomNav.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            true
        }
        // After recreation, the fragment manager has already restored the tagged fragments.
        // showTab therefore finds the chosen one by tag and shows it instead of adding a copy.
        showTab(binding.bottomNav.selectedItemId)
        lifecycleScope.launch(Dispatchers.IO) { StartupCheck(this@MainActivity).run() }
    }

    private fun showTab(index: Int) {
        val manager = supportFragmentManager
        val transaction = manager.beginTransaction()
        for (i in tabs.indices) {
            val fragment = manager.findFragmentByTag("tab$i")
            if (i == index) {
                if (fragment == null) {
                    transaction.add(binding.contentFrame.id, tabs[i].second(), "tab$i")
                } else {
                    transaction.show(fragment)
                }
            } else if (fragment != null) {
                transaction.hide(fragment)
            }
        }
        transaction.commit()
    }

    /**
     * Uploads the searches recorded since the last start and deletes them once the server took them.
     */
    suspend fun exportSearchHistory() {
        try {
            val dao = SearchHistoryDatabaseHolder.getDatabase().searchHistoryDao()
            val items = dao.getAll()
            // Rows are deleted only when the upload reports success. Otherwise, or on any
            // exception, they stay for a later call.
            if (items.isNotEmpty() && PoemRepository.dictApi.submitSearchHistory(JsonUtils.toJson(items)).isSuccessful) {
                // Only the rows read above are deleted, so searches recorded during the upload
                // remain.
                items.forEach { dao.delete(it) }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
