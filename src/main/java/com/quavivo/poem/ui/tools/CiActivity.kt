/*
 * Shows a ci poem checked against its tune pattern as a grid of per-character result views, with
 * tone and rhyme markers, an optional pronunciation player and an overall status label. onCreate
 * only wires buttons, the text field and the initial hidden state. reload() is the single path
 * that refreshes results: it rechecks the held Ci, loads pronunciations off the main thread,
 * rebuilds every item view and recolours the status and rhyme-result buttons. The Ci must be
 * assigned to ci before reload runs, and the pronunciation and character click callbacks call
 * reload again so the grid reflects each change.
 */
package com.quavivo.poem.ui.tools

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.transition.ViewGroupUtilsApi14
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import app.poem.core.ui.common.AppSettings
import app.poem.core.ui.common.PronunciationType
import app.poem.core.ui.common.CiDictType
import app.poem.core.ui.common.YunClass
import app.poem.core.ui.common.countChineseChars
import app.poem.core.ui.common.onAction
import app.poem.core.ui.common.setHtml
import app.poem.core.ui.common.setShown
import app.poem.core.ui.common.setVisible
import app.poem.core.ui.tools.ZiStyles
import app.poem.core.ui.tools.BackClick
import app.poem.core.ui.tools.ZiClick
import app.poem.core.ui.tools.ResultListener
import app.poem.core.ui.tools.ZiClickListener
import app.poem.core.ui.tools.PlayerToggleClick
import app.poem.core.ui.tools.SearchClick
import app.poem.core.ui.tools.ReloadClick
import app.poem.core.ui.tools.ControlBarClick
import app.poem.core.databinding.CiActivityBinding
import app.poem.core.databinding.CheckResultItemBinding

import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.Ci
import com.quavivo.poem.data.CiYunResult
import com.quavivo.poem.data.GelvStatus
import com.quavivo.poem.data.ShiciZi
import com.quavivo.poem.data.Shiju
import com.quavivo.poem.ui.common.NewBaseActivity
import com.quavivo.poem.ui.yun.YunCategoryView

class CiActivity : NewBaseActivity() {
    lateinit var binding: CiActivityBinding
    var ci: Ci? = null
    /**
     * Pressing the keyboard action in the text field triggers a check only while this is nonzero.
     */
    private var selectedIndex = 0
    private val checkType = CiDictType.Ci
    private val failColor = Color.RED
    /**
     * Resolved once when the activity object is built, through the application instance, so App
     * must be initialised before this activity is constructed.
     */
    private val passColor = ContextCompat.getColor(App.instance(), R.color.themeColor)
    init {
        colorRes = 2131034492
    }

    companion object {
        const val DEFAULT_FLAG: Int = 0
    }

    /**
     * When the launched screen returns RESULT_OK, the check is rerun by clicking the check button,
     * but only if the control bar is currently showing; any other result code is ignored.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (binding.controlBar.isVisible) {
                    binding.btnCheck.performClick()
                }
            }
        }

    /**
     * Both overrides keep the default handling from super and then call reload, so a changed
     * pronunciation or line choice immediately rebuilds the whole result grid.
     */
    val ziClickListener = object : ZiClickListener {
        override fun onPronunciationClick(zi: ShiciZi, pron: PronunciationType) {
            super.onPronunciationClick(zi, pron)
            reload()
        }

        override fun onJuClick(zi: ShiciZi, ju: Shiju) {
            super.onJuClick(zi, ju)
            reload()
        }
    }

    /**
     * Sets up listeners and starts with the player and control bar hidden; results appear only
     * after reload fills the grid.
     */
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = CiActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener(BackClick(this))
        binding.btnReload.setOnClickListener(ReloadClick(this))
        binding.btnCheck.setOnClickListener(SearchClick(this))
        // When the callback reports false, focus is cleared from the text field.
        ViewGroupUtilsApi14.d(this) {
            if (!it) {
                binding.ciText.clearFocus()
            }
        }
        binding.ciText.onAction {
            if (selectedIndex != 0) {
                binding.btnCheck.performClick()
            }
        }
        binding.ciText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Counts Chinese characters in the current text and shows, for example, 共12个汉字 for
            // twelve characters; a count of zero empties the label instead of showing 共0个汉字.
            override fun afterTextChanged(s: Editable?) {
                val c = countChineseChars(s!!.toString())
                if (c == 0) {
                    binding.countText.text = ""
                } else {
                    binding.countText.text = "共${c}个汉字"
                }
            }

        })
        binding.player.setCheckType(checkType)
        binding.playerParent.setShown(false)
        binding.btnPlayer.setOnClickListener(PlayerToggleClick(this))
        binding.controlBar.setVisible(false)
        binding.btnControl.setOnClickListener(ControlBarClick(this))
    }

    /**
     * Requires ci to be non-null, since each access uses !!. Everything inside launch runs later
     * on the main thread, so the rhyme-result colouring at the end of this method is applied
     * before the button text is set.
     */
    fun reload() {
        ci!!.recheck()
        val pType = AppSettings.dictType()
        lifecycleScope.launch(Dispatchers.Main) {
            val hasAudio = pType?.hasAudio == true
            if (pType != null) {
                // Pronunciation loading runs on the IO dispatcher; the launched block waits for
                // it, so the player and item styling below see the loaded data. With no dictionary
                // type set, this step and the player are skipped.
                withContext(Dispatchers.IO) {
                    ci!!.initPronunciation(pType)
                }
                if (hasAudio) {
                    binding.player.setMaxPlayerWidth(binding.playerParent.getMaxChildWidth())
                    binding.player.setPronunciations(ci!!.allPronunciations, pType)
                }
            }
            binding.checkResult.setKeepWidth(true)
            binding.btnResult.text = ci!!.yunResult.chinese
            val zis = ci!!.zis
            val matchedGelv = ci!!.matchedCipaiGelv
            val listener = ResultListener(this@CiActivity)
            // Rhyme colours by class are used only when the matched pattern has more than one
            // rhyme; otherwise every rhyme character uses the Default class colour.
            val hasMultipleYun = matchedGelv?.hasMultiYun == true
            // Each character maps to a list of views, which are then flattened. A newline gives
            // only a category divider, an ordinary character gives its item view, and a character
            // that starts a new stanza gives its item view followed by a divider. For example,
            // three characters where the second starts a stanza produce four views.
            val items = zis.mapNotNull {
                if (it.isNewline) {
                    listOf(YunCategoryView.create(this@CiActivity))
                } else {
                    val itemBinding =
                        CheckResultItemBinding.inflate(layoutInflater, binding.checkResult, false)
                    itemBinding.zi.setHtml(it.zi.toString())
                    itemBinding.pingze.setVisible(true)
                    ZiStyles.bindZi(it, itemBinding, pType)
                    val basePChinese = it.basePingze
                    var pChinese = it.ziPingze.chinese
                    // Falls back to a full-width question mark when no base tone is known.
                    var allRealChinese = basePChinese?.toString() ?: "？"
                    // Punctuation-like entries keep their layout space but hide the tone text, and
                    // they get no click handler below.
                    if (it.nonZi) {
                        itemBinding.pingze.visibility = View.INVISIBLE
                    } else {
                        itemBinding.basePingze.setVisible(true)
                    }

                    // A pattern mismatch marks the cell with the error colour, error background
                    // and bold text before any rhyme styling, so a later rhyme check can still
                    // override the colours.
                    if (!it.matchGelv) {
                        val errorColor = ZiStyles.errorColor
                        itemBinding.zi.setTextColor(errorColor)
                        itemBinding.pingze.setTextColor(errorColor)
                        itemBinding.root.background = ZiStyles.errorBackground
                        itemBinding.zi.typeface = Typeface.DEFAULT_BOLD
                        itemBinding.pingze.typeface = Typeface.DEFAULT_BOLD
                        itemBinding.basePingze.typeface = Typeface.DEFAULT_BOLD
                    }
                    // Characters with more than one rhyme reading get their tone text underlined.
                    if (it.yuns.size > 1) {
                        pChinese = "<u>$pChinese</u>"
                    }
                    if (it.isYunzi) {
                        val yunClass = if (hasMultipleYun) it.matchGelvZi?.yunClass else null
                        val color = yunClass?.let { cls -> ViewGroupUtilsApi14.L(cls) }
                            ?: ViewGroupUtilsApi14.L(YunClass.Default)
                        itemBinding.basePingze.setTextColor(color)
                        // A rhyme mismatch always shows the error styling; the rhyme colour is
                        // applied to the character and tone only when both rhyme and pattern
                        // match.
                        if (!it.matchYun) {
                            itemBinding.root.background = ZiStyles.errorBackground
                            val errorColor = ZiStyles.errorColor
                            itemBinding.zi.setTextColor(errorColor)
                            itemBinding.pingze.setTextColor(errorColor)
                            itemBinding.zi.typeface = Typeface.DEFAULT_BOLD
                            itemBinding.pingze.typeface = Typeface.DEFAULT_BOLD
                        } else if (it.matchGelv) {
                            itemBinding.zi.setTextColor(color)
                            itemBinding.pingze.setTextColor(color)
                        }
                        // Extra-rhyme positions get the (增韵) label and all other rhyme positions
                        // get (韵); the label is appended to both the tone and base-tone text.
                        val yunStr: String =
                            if (it.matchGelvZi?.yunClass == YunClass.Zeng)
                                "<small>(增韵)</small>"
                            else
                                "<small>(韵)</small>"
                        allRealChinese += yunStr
                        pChinese += yunStr
                    }
                    itemBinding.pingze.setHtml(pChinese)
                    // A trailing space is appended after the base-tone text.
                    itemBinding.basePingze.setHtml("$allRealChinese ")

                    if (!it.nonZi) {
                        itemBinding.root.setOnClickListener(ZiClick(itemBinding, listener, it))
                    }
                    if (it.isNewQue) {
                        listOf(itemBinding.root, YunCategoryView.create(this@CiActivity))
                    } else {
                        listOf(itemBinding.root)
                    }
                }
            }.flatten()
            // The grid is replaced with the freshly built views on every reload, and the player
            // area is shown only when the dictionary type provides audio.
            binding.checkResult.setItems(items)
            binding.checkResult.setVisible(true)
            binding.playerParent.setShown(hasAudio)
            val cpStatus = ci!!.status
            binding.btnStatus.text = cpStatus.chinese
            // Only the Pass status uses the theme colour; every other status is shown in red.
            binding.btnStatus.setTextColor(
                when (cpStatus) {
                    GelvStatus.Pass -> {
                        passColor
                    }
                    else -> {
                        failColor
                    }
                }
            )
        }

        // Any rhyme result other than Ok turns the button text and icon red; otherwise they copy
        // the control button's text colour and icon tint.
        val yunResult = ci!!.yunResult
        if (yunResult != CiYunResult.Ok) {
            binding.btnResult.setTextColor(ZiStyles.errorColor)
            binding.btnResult.setIconTintResource(R.color.red)
        } else {
            binding.btnResult.setTextColor(binding.btnControl.currentTextColor)
            binding.btnResult.iconTint = binding.btnControl.iconTint
        }
    }

    /**
     * A finishing activity releases the player, while a merely stopped one only pauses it.
     * ZiStyles.recycle runs on every stop.
     */
    override fun onStop() {
        super.onStop()
        if (isFinishing) {
            binding.player.release()
        } else {
            binding.player.pause()
        }
        ZiStyles.recycle()
    }
}
