/*
 * Searches one keyword across the chosen discover categories. initViews wires the history
 * controller, the editor, the focus listener and the two buttons, then loads the history.
 * performSearch checks the keyword and the daily limit, locks the controls and starts
 * SearchCoroutine on IO. resetSearch undoes the lock and clears the results.
 */
package app.solredor.ui

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import app.callbacks.CallbackDispatcher
import app.data.convertVariants
import app.player.BindingFragment
import app.player.HistorySearchController
import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter
import app.rhyme2.SwitchFocusListener
import app.rhyme2.getColorById
import app.rhyme2.hideKeyboard
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showVipFeatureDialog
import app.ui.binding.ReferenceSearchBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.discover.SearchLabels
import com.quavivo.poem.ui.model.SearchPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The reference (discover) search: one keyword across the categories chosen in
 * ReferenceSettingsActivity. SearchCoroutine runs the queries and fills resultRView.
 */
class SearchFragment : BindingFragment<ReferenceSearchBinding>() {
    /**
     * Set in initViews; reading it any earlier throws UninitializedPropertyAccessException.
     */
    lateinit var historyHelper: HistorySearchController

    /** The categories searched; CallbackDispatcher re-reads them when the settings screen returns OK. */
    var results: List<DiscoverCategory> = AppSettings.getReferenceScope()

    /**
     * Resolved once, when the fragment object is built.
     */
    val hintColor = R.color.search_info_bg.getColorById()

    /**
     * Registering in a property initializer meets AndroidX's rule that result launchers are
     * registered before the fragment is created.
     */
    val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this)::onActivityResult)

    override fun initViews() {
        // The controller is given performSearch as its search action, so history picks run the
        // same checks as a typed search.
        historyHelper = HistorySearchController(requireContext(), SearchPage.Reference) { performSearch() }
        historyHelper.bindViews(binding.historySearch, binding.searchEdit)
        binding.searchEdit.setOnEditorActionListener(EditorActionListener(this))
        binding.searchEdit.addFocusChangeListener(SwitchFocusListener(this))
        // One ClickListener class serves both buttons, told apart by 0 and 1.
        binding.searchButton.setOnClickListener(ClickListener(this, 0))
        binding.settingsButton.setOnClickListener(ClickListener(this, 1))
        // Runs after bindViews, so the history views exist when they are filled.
        historyHelper.loadHistory()
    }

    /** Drops the shown results and re-enables the search controls. */
    fun resetSearch() {
        // A null adapter empties the list instead of keeping stale rows.
        binding.resultRView.adapter = null
        binding.searchButton.isEnabled = true
        binding.resultRView.isEnabled = true
        setVisibleOrGone(binding.loadingGif, false)
    }

    fun performSearch() {
        // Trimming means "  李白 " searches "李白". A blank entry stops at the next line without using
        // a daily count.
        val keyword = binding.searchEdit.text.toString().trim()
        if (keyword.isEmpty()) return
        hideKeyboard(requireContext(), binding.searchEdit)
        // Searches past the daily count need VIP; each search counts once.
        val key = SearchLabels.SearchCount.constraintName()
        // VIP users skip the limit check; everyone else is blocked once DailyLimiter reports the
        // key's limit as reached.
        if (!AppSettings.mmkv.getBoolean("userItem_isVip", false) && DailyLimiter.isLimitReached(key)) {
            showVipFeatureDialog(requireContext(),
                AppSettings.getResolvedVersion().getValue(SearchLabels.SearchCount.simplified, SearchLabels.SearchCount.traditional))
            return
        }
        // Counting comes after the check, so the check sees the total before this search. VIP
        // searches still add to the count.
        DailyLimiter.increment(key)
        // SearchCoroutine re-enables these on Main when the queries are done.
        binding.searchButton.isEnabled = false
        binding.resultRView.isEnabled = false
        setVisibleOrGone(binding.loadingGif, true)
        // lifecycleScope cancels the query when the fragment's lifecycle is destroyed. IO keeps
        // the database work off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            // Passes both the typed keyword and its variant-converted form, so the search can
            // match either spelling.
            SearchCoroutine(this@SearchFragment, keyword, keyword.convertVariants()).search()
        }
    }
}
