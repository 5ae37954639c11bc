/*
 * Checks a poem typed by the user against one of three forms (Gushi, Gelv or Ci), chosen by a
 * serialized CheckType extra in the launching intent. onCreate reads that type before anything
 * else, because the lazy history controller, input state and checker fragment are each built from
 * it on first access. Typed text flows into performCheck, which passes it to the checker fragment,
 * shows the fragment's title text and records the text in history on an IO coroutine. For Ci
 * checks the chosen cipai is kept in a companion field shared by every instance, and
 * updateCipaiViews must be called after it changes so the selector views match it.
 */
package com.quavivo.poem.ui.tools

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.player.BindingActivity
import app.data.EmptyCallback
import app.player.HistorySearchController
import app.player.makeParentFocusable
import app.callbacks.CallbackDispatcher
import app.dao.creation.BasePlayerFragment
import app.dao.creation.CiDetailFragment
import app.dao.creation.DictDetailFragment
import app.dao.creation.GuShiProvider
import app.dao.creation.PoemPlayerFragment
import app.dao.creation.ShuProvider
import com.quavivo.poem.R
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.ui.common.PoemGenre as CheckType
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.observeKeyboardVisibility
import com.quavivo.poem.ui.model.HistoryLog
import com.quavivo.poem.ui.model.SearchPage
import app.data.HistoryLogRepository
import app.data.SearchViewModel
import app.ui.binding.SearchPanelBinding2
import app.ui.adapters.CollapseClickAction as CheckTextFocusAction
import app.ui.adapters.ClearFocusOnHide
import app.ui.adapters.InputState
import app.ui.adapters.NoopBooleanCallback
import app.ui.adapters.ShiciCheckerClickListener
import app.ui.adapters.ZiCountWatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.ui.adapters.CollapseClickAction
import app.rhyme2.AppSettings
import app.rhyme2.ClickHandler
import app.rhyme2.FontProvider
import app.rhyme2.getStringById
import app.rhyme2.hideKeyboard
import app.rhyme2.setFocusAction
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone

@SuppressLint("SetTextI18n")
class ShiciCheckerActivity : BindingActivity<SearchPanelBinding2>() {

    /**
     * Assigned only in onCreate; every lazy property below reads it, so touching any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    lateinit var checkType: CheckType
    val searchViewModel by lazy {
        ViewModelProvider(this)[SearchViewModel::class.java]
    }
    val checkHelper by lazy {
        InputState(this, checkType)
    }
    /**
     * Maps the check type to its history page; any other genre throws on first access, so the
     * activity supports only these three.
     */
    val presenter by lazy {
        HistorySearchController(this,
        when (checkType) {
            CheckType.Gushi ->
                SearchPage.GushiCheck
            CheckType.Gelv ->
                SearchPage.GelvShiCheck
            CheckType.Ci ->
                SearchPage.CiCheck
            else ->
                throw RuntimeException("unsupported checkType")
        }, EmptyCallback)
    }
    companion object {
        /**
         * Process-wide, so a choice outlives this activity instance; null means no cipai is
         * selected.
         */
        var selectedCipai: CipaiGelv? = null

    }
    /**
     * Picks the checker fragment for the type; the error for other genres includes the genre's
     * title.
     */
    val checkerModel: BasePlayerFragment<*> by lazy {
         when (checkType) {
            CheckType.Gushi ->
                DictDetailFragment(GuShiProvider)
            CheckType.Gelv ->
                PoemPlayerFragment()
            CheckType.Ci ->
                CiDetailFragment(ShuProvider, ShiciCheckerNameProvider)
             else ->
                 throw RuntimeException("not supported check ${checkType.title}")

        }
    }
    /**
     * Registered as a property initializer because the Activity Result API requires registration
     * before the activity is started.
     */
    val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CallbackDispatcher(this))

    init {
        themeColor = R.color.check_color
    }

    /**
     * The selector appears only for Ci with automatic cipai detection off, and the subtitle, reset
     * and parent views also need a selected cipai. Example: Ci, auto off, selectedCipai null gives
     * a visible selector and the other three gone.
     */
    fun updateCipaiViews() {
        val showSelector = checkType.isCi() && !AppSettings.ciCheckAutoCipai
        val showSubTitle = showSelector && selectedCipai != null
        binding.selectCipai.setVisibleOrGone(showSelector)
        binding.selectedCipai.setVisibleOrGone(showSubTitle)
        binding.resetCipai.setVisibleOrGone(showSubTitle)
        binding.selectedCipaiParent.setVisibleOrGone(showSubTitle)
        if (showSubTitle) {
            val cipaiText = selectedCipai?.toHtmlFullName() ?: ""
            if (cipaiText.isNotEmpty()) {
                binding.selectedCipai.setHtmlText(cipaiText)
            } else {
                // Only the name view is hidden here; the reset button and parent stay visible.
                binding.selectedCipai.setVisibleOrGone(false)
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must precede every lazy access below; the !! crashes when the intent has no extras.
        checkType = intent.extras!!.getSerializable(CheckType::class.simpleName) as CheckType
        binding.footerText.text = checkType.checkTitle

        // Wire the history button to the check text input
        val historyController = presenter
        val historyBtn = binding.historyBtn
        val checkText = binding.checkText
        // Restores a history entry with the cursor at its end. For Ci it replaces selectedCipai
        // with the entry's parsed extra, or null when the entry has none.
        val onHistorySelected = { log: HistoryLog ->
            val logText = log.text
            binding.checkText.setText(logText)
            binding.checkText.setSelection(logText.length)
            if (checkType.isCi()) {
                selectedCipai = log.extra?.let {
                    CipaiBook.parse(it)
                }
                updateCipaiViews()
            }
        }
        makeParentFocusable(checkText)
        historyController.editText = checkText
        historyController.historyBtn = historyBtn
        // Hidden while this page has no history; performCheck reveals it after the first record.
        historyBtn.setVisibleOrGone(HistoryLogRepository.countLogs(historyController.page) > 0)
        historyBtn.setOnClickListener(ClickHandler(historyController, historyBtn, onHistorySelected))

        // Wire the input helper to the check text, collapse button and character count
        val inputState = checkHelper
        inputState.ziCountView = binding.realtimeZiCount
        inputState.checkText = binding.checkText
        inputState.btnCollapse = binding.btnCollapse
        inputState.activity.observeKeyboardVisibility(NoopBooleanCallback)
        inputState.btnCollapse.setOnClickListener(app.handlers.ClickHandler(inputState))
        inputState.checkText.setFocusAction(CheckTextFocusAction(inputState))
        inputState.activity.observeKeyboardVisibility(ClearFocusOnHide(inputState))
        inputState.checkText.addTextChangedListener(ZiCountWatcher(inputState))
        // Restores text saved under the type name plus "lastText", defaulting to empty.
        inputState.checkText.setText(
            AppSettings.mmkv.getString(inputState.checkType.toString() + "lastText", "")!!
        )

        // Set after the restore, so a preset text wins over the saved one.
        val presetText = intent.extras?.getString("presetText")
        presetText?.let {
            binding.checkText.setText(it)
        }
        binding.selectedCipai.typeface = FontProvider.boldSimkaiFont
        if (checkType.isCi()) {
            // Restore the cipai of the most recent history entry
            val historyPage = presenter.page
            // When no history exists, selectedCipai keeps its shared value. When the latest entry
            // has no extra, it becomes null.
            val recentCiLog = if (HistoryLogRepository.countLogs(historyPage) > 0) {
                HistoryLogRepository.recentLogs(historyPage).first()
            } else {
                null
            }
            recentCiLog?.let {
                selectedCipai = it.extra?.let { ex ->
                    CipaiBook.parse(ex)
                }
            }
        }
        // Runs for every type, so non-Ci screens also get the cipai views hidden.
        updateCipaiViews()
        when (checkType) {
            CheckType.Gelv -> {
                binding.checkText.hint = getStringById(R.string.checker_gelvshi_hint)
                // Each view gets its own code, and ShiciCheckerClickListener uses it to tell the
                // actions apart.
                binding.info.setOnClickListener(ShiciCheckerClickListener(this, 0))
            }

            CheckType.Ci -> {
                binding.selectedCipai.setOnClickListener(SpacingDecoration.clickListener)
                binding.selectedCipaiParent.setOnClickListener(ShiciCheckerClickListener(this, 1))
                binding.selectCipai.setOnClickListener(ShiciCheckerClickListener(this, 2))

                binding.checkText.hint = getStringById(R.string.checker_ci_hint)
                binding.info.setOnClickListener(ShiciCheckerClickListener(this, 3))
            }

            else -> {
                binding.checkText.hint = getStringById(R.string.poem_make_check)
                binding.info.setVisibleOrGone(false)
            }
        }
        // These two buttons are wired for every check type, unlike the genre-specific views above.
        binding.fourthButton.setOnClickListener(ShiciCheckerClickListener(this, 4))
        binding.firstButton.setOnClickListener(ShiciCheckerClickListener(this, 5))
    }
    override fun onResume() {
        super.onResume()
        // Runs on every return to the screen, not just the first start.
        hideKeyboard(binding.checkText)
    }

    /**
     * Hides the keyboard and drops focus before checking. The count view is then reused to show
     * the checker's title text.
     */
    fun performCheck() {
        hideKeyboard(binding.checkText)
        binding.checkText.clearFocus()
        val text = binding.checkText.text.toString()
        checkerModel.showMessage(text)
        binding.realtimeZiCount.text = checkerModel.getTitleText()
        lifecycleScope.launch(Dispatchers.IO) {
                // Only Ci records a cipai. Other types pass null even when a cipai is still
                // selected from an earlier Ci screen.
                val cipaiText = if(checkType.isCi()) {
                selectedCipai?.toString()
                } else { null }
                presenter.recordSearch(text, cipaiText)
            // View changes must happen on the main thread; at least one log now exists, so the
            // button is shown unconditionally.
            withContext(Dispatchers.Main) {
                presenter.historyBtn.setVisibleOrGone(true)
            }
        }
    }
}
