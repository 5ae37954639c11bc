/*
 * Checks a ci text against a cipai pattern and shows the result. showMessage builds a
 * CiRhymeChecker from the text plus the pattern and rhyme book supplied by the constructor
 * lambdas, runs checkRhymes, then renders the per-character list through YunListRenderer. bindZi
 * draws one character row. When a pronunciation changes, ZiClickListener.update re-runs the check,
 * redraws that row and calls updateHeader for the status and rhyme buttons. The ci field is shared
 * state that only showMessage sets, so everything that reads it depends on showMessage having run
 * first.
 */
package app.dao.creation

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.lifecycleScope
import app.data.ZiSelectRepository
import app.rhyme.CiRhymeChecker
import app.rhyme.SelectableZi
import app.rhyme.ShengyunHelper
import app.rhyme.ZiEntry
import app.rhyme.ZiLine
import app.rhyme2.AppSettings
import app.rhyme2.FontProvider
import app.rhyme2.ZiDictPronItem
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.adapters.PronunciationRenderer
import app.ui.adapters.PronunciationPopup
import app.ui.binding.DetailPanelBinding
import app.ui.binding.YunCategoryBinding3
import com.quavivo.poem.R
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.data.LvshiCheckResult
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.PingzeCategory
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.common.RhymeType
import com.quavivo.poem.ui.common.getStrokeCount
import com.quavivo.poem.ui.view.TextPlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Both lambdas are called again on every showMessage, so each new text is checked against the
 * current rhyme book and pattern. A null pattern is passed straight to CiRhymeChecker.
 */
class CiDetailFragment(val getYunshu: () -> YunShu,
                       val defaultCipai: () -> CipaiGelv?): BasePlayerFragment<YunCategoryBinding3>() {
    /**
     * The no-argument form takes the rhyme book from ShuProvider and never supplies a pattern.
     */
    constructor() : this(ShuProvider, { null })

    override fun getCheckType(): PoemGenre {
        return category
    }
    /**
     * Reads the lateinit ci, so calling this before showMessage throws
     * UninitializedPropertyAccessException.
     */
    override fun getTitleText(): String {
        // For example, 8 sentences of 7 characters gives "共8句，56字". A sentence is counted as
        // PoemLayout splits its segments: Han chars ended by punctuation (not 《》) or a line end.
        val sentences = ci.chars.indices.count { i -> !ci.chars[i].isDirect && ci.chars.getOrNull(i + 1)?.ch
            .let { it == null || it == '\n' || it == '\r' || it in ShengyunHelper.punctuationChars && it != '《' && it != '》' } }
        return "共${sentences}句，${ci.ziCount}字"
    }

    override fun getPlayerView(): TextPlayerView {
        return binding.player
    }

    /**
     * Assigned only in showMessage, where each call replaces the previous checker.
     */
    lateinit var ci: CiRhymeChecker
    val currentCi: CiRhymeChecker get() = ci

    /**
     * Copied from settings at the start of each showMessage. bindZi reads it to bold the pinyin
     * and to decide whether the 韵 mark also goes on the pinyin line.
     */
    private var showAnnotations: Boolean = false
    private val category: PoemGenre = PoemGenre.Ci

    override fun setupViews() {
        super.setupViews()
        // InfoClickListener gets index 0 here, 1 for the status text and 2 for the rhyme button in
        // updateHeader.
        binding.button.setOnClickListener(InfoClickListener(this, 0))
    }

    @SuppressLint("SetTextI18n")
    override fun showMessage(text: String) {
        showAnnotations = AppSettings.ciCheckShowSymbol
        super.showMessage(text)
        val ci = CiRhymeChecker(defaultCipai(), text.trim(), getYunshu())
        this.ci = ci
        binding.button.text = ci.gelv?.toFullName() ?: "未知"
        // Shows the pattern's character count, or 未知 when no pattern was resolved.
        binding.thirdButton.text = "${ci.gelv?.ziCount ?: "未知"}"
        binding.scrollLayout.visibility = View.VISIBLE
        // Each optional header line is hidden when its value is null, so a title or author from an
        // earlier text does not stay on screen.
        if (ci.hasIdentifiedTitleOrAuthor != null) {
            binding.secondText.text = ci.hasIdentifiedTitleOrAuthor
            binding.secondText.visibility = View.VISIBLE
        } else {
            binding.secondText.visibility = View.GONE
        }
        if (ci.author != null) {
            binding.firstText.text = ci.author
            binding.firstText.visibility = View.VISIBLE
        } else {
            binding.firstText.visibility = View.GONE
        }
        // Rhymes are checked before the list coroutine is launched, so rendering starts from
        // checked results.
        this.ci.checkRhymes()
        val type = AppSettings.checkCiPinyin
        lifecycleScope.launch(Dispatchers.Main) {
            // The list is built on the main thread, as bind changes views; only its dictionary
            // lookups leave it.
            val adapter = YunListRenderer(type, this@CiDetailFragment)
            adapter.render()
        }
    }

    /**
     * Refreshes the header from ci's latest check. update calls it again after every pronunciation
     * change.
     */
    fun updateHeader() {
        val cl = ci.status
        binding.textView.text = cl.getLocalizedName()
        // Any status other than Pass uses the fragment's highlightColor, not the
        // PronunciationPopup colour of the same name used in bindZi.
        if (cl != LvshiCheckResult.Pass) {
            binding.textView.setTextColor(highlightColor)
        } else {
            binding.textView.setTextColor(textColor)
        }

        binding.textView.setOnClickListener(InfoClickListener(this, 1))

        val yunState = ci.yunState
        binding.secondButton.text = AppSettings.getResolvedVersion().getValue(yunState.primaryKey, yunState.secondaryKey)
        // setOnClickListener makes the view clickable, so the isVerseShou case has to switch
        // clickability off explicitly.
        if (!yunState.isVerseShou) {
            binding.secondButton.setOnClickListener(InfoClickListener(this, 2))
        } else {
            binding.secondButton.isClickable = false
        }
        // An invalid rhyme state paints the text and icon red. A valid one copies both from the
        // pattern button so the two buttons match.
        if (!yunState.isValid) {
            binding.secondButton.setTextColor(Color.RED)
            binding.secondButton.setIconTintResource(R.color.red)
        } else {
            binding.secondButton.setTextColor(binding.button.currentTextColor)
            binding.secondButton.iconTint = binding.button.iconTint
        }
    }


    val zaListener = ZiClickListener()
    inner class ZiClickListener : PronunciationRenderer {

        // Order matters: the new pronunciation is reset and recorded, the whole ci is re-checked,
        // and only then are the tapped character's row and the header redrawn.
        override fun update(zi: ZiEntry, ju: ZiLine) {
            PronunciationRenderer.resetPronunciation(zi, ju)
            ZiSelectRepository.recordYunBu(zi)
            ci.checkRhymes()
            // Throws ClassCastException for a ZiEntry that is not a SelectableZi.
            val selected = zi as SelectableZi
            val type = AppSettings.checkCiPinyin
            // renderTone is true only when the pattern reports hasMultiYun. With no pattern it is
            // false.
            val zleft = ci.gelv?.hasMultiYun ?: false
            // Matches on the tag that bindZi stores. Only the first matching row is rebound. If
            // none matches, no row is redrawn but the header still updates.
            for (child in binding.checkResult.children) {
                if (child.tag == selected) {
                    val mb = DetailPanelBinding.bind(child)
                    bindZi(selected, mb, zleft, type)
                    break
                }
            }
            updateHeader()
        }

        override fun bind2(zi: ZiEntry, pron: ZiDictPronItem, view: View?) {
            PronunciationRenderer.bindPronunciation(this, zi, pron, view, false)
            val pronunciationType = AppSettings.checkCiPinyin
            // The player is reloaded from the checked line patterns only for a pronunciation type
            // with audio. A null type skips it.
            if (pronunciationType?.hasAudio == true) {
                binding.player.setData(ci.linePatterns, pronunciationType)
            }
        }
    }

    /**
     * Draws one row. Typefaces, background and colours are reset first because update rebinds the
     * same view. Later branches override earlier ones: an unambiguous, non-polyphonic character
     * ends red with the stop icon whatever the match checks set.
     */
    fun bindZi(zi: SelectableZi,
                       mb: DetailPanelBinding,
                       renderTone: Boolean,
                       type: DictType?) {
        mb.zi.setHtmlText(zi.ch.toString())
        // This tag is how update finds the row again.
        mb.root.tag = zi

        mb.pingze.setVisibleOrGone(true)

        PronunciationPopup.bindPronunciationDefault(zi, mb, type)


        var d = if (AppSettings.getCiPingzeCategory() == PingzeCategory.Pingze) {
            // 平仄
            zi.pingze.label
        } else {
            // 四声
            zi.siShengType.label
        }

        // Missing pinyin is shown as ？.
        var ziPron = zi.getPinyin(showAnnotations) ?: "？"
        if (showAnnotations) {
            ziPron = "<b>$ziPron</b>"
            mb.basePingze.setTypeface(FontProvider.getNaunmMyeongjo(), Typeface.NORMAL)
        }

        mb.root.background = null
        mb.zi.typeface = null
        mb.pingze.typeface = null

        mb.zi.setTextColor(PronunciationPopup.dividerColor)

        // This local shadows the fragment's highlightColor and comes from PronunciationPopup
        // instead.
        val highlightColor = PronunciationPopup.highlightColor
        mb.pingze.setTextColor(highlightColor)


        // isDirect characters keep their layout space but show no tone label and get no match
        // styling.
        if (zi.isDirect) {
            mb.pingze.visibility = View.INVISIBLE
        } else {
            mb.basePingze.setVisibleOrGone(true)
            // An unmatched character gets red bold text and the stop icon. A matched one whose
            // zeChecked is false only gets the highlight colour and the speaker icon.
            if (!zi.matched) {
                mb.zi.setTextColor(Color.RED)
                mb.pingze.setTextColor(Color.RED)
                mb.root.background = PronunciationPopup.getStopIcon()
                mb.zi.setTypeface(Typeface.DEFAULT_BOLD)
                mb.pingze.setTypeface(Typeface.DEFAULT_BOLD)
                ziPron = "<b>$ziPron</b>"
            } else if (!zi.zeChecked) {
                mb.pingze.setTypeface(Typeface.DEFAULT_BOLD)
                mb.zi.setTextColor(highlightColor)
                mb.root.background = PronunciationPopup.getSpeakerIcon()
            }
        }

        // The underline marks a character with more than one possible yun.
        if (zi.yuns.size > 1) {
            d = "<u>$d</u>"
        }
        if (zi.unambiguous) {
            var yunColor: Int? = null
            val yunZi = zi.selectedZi
            val yunbu = yunZi?.yunClass
            // A rhyme-group colour is used only when renderTone is set and a selected yunClass
            // exists. Otherwise RhymeType.Default supplies it, so yunColor is non-null by the !!
            // below.
            if (renderTone && yunbu != null) {
                yunColor = yunbu.getStrokeCount()
            }
            if (yunColor == null) {
                yunColor = RhymeType.Default.getStrokeCount()
            }
            mb.basePingze.setTextColor(yunColor!!)

            val isPolyphonic = zi.polyphonic
            if (!isPolyphonic) {
                mb.root.background = PronunciationPopup.getStopIcon()
                mb.zi.setTextColor(Color.RED)
                mb.pingze.setTextColor(Color.RED)
                mb.zi.setTypeface(Typeface.DEFAULT_BOLD)
                mb.pingze.setTypeface(Typeface.DEFAULT_BOLD)
            } else if (zi.matched) {
                mb.zi.setTextColor(yunColor)
                mb.pingze.setTextColor(yunColor)
            }
            // Only RhymeType.Zeng gets 增韵; any other or null yunbu gets 韵. For example, under
            // Pingze with two yuns and Zeng, d becomes <u>label</u><small>(增韵)</small>. With
            // showAnnotations on, the pinyin line gets no mark.
            if (yunbu === RhymeType.Zeng) {
                if (!showAnnotations) {
                    ziPron += "<small>(增韵)</small>"
                }
                d += "<small>(增韵)</small>"
            } else {
                if (!showAnnotations) {
                    ziPron += "<small>(韵)</small>"
                }
                d += "<small>(韵)</small>"
            }
        }
        mb.pingze.setHtmlText(d)
        mb.basePingze.setHtmlText(ziPron)
    }
}
