/*
 * Shows one metrical pattern (gelv) of a cipai as a flowing grid of small views, one per character
 * position, optionally pairing each position with a character from a matched example poem.
 * setupViews wires the buttons, context menu, scroll listener and view-model observer, then fills
 * cigeNames from cipai.gelvs and selects a pattern. selectGelv stores cipaiGelv, updates the
 * header buttons, calls refreshContent and reports the choice through afterGelvChange.
 * refreshContent rebuilds every child of gelvContents from cipaiGelv.jus, so it needs cipaiGelv
 * and cipai set first. The context menu toggles the shared AppSettings.cipaiGelvShowSymbol flag or
 * copies text to the clipboard.
 */
package app.dao.creation

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.ContextMenu
import android.view.MenuItem
import android.view.View
import androidx.core.content.ContextCompat
import app.callbacks.CallbackDispatcher
import app.rhyme.ChineseNumbers
import app.rhyme2.AppSettings
import app.rhyme2.FontProvider
import app.rhyme2.copyToClipboard
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.showInfoDialog
import app.ui.binding.LinearTextBinding2
import app.ui.binding.YunPageBinding
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.CiPaiType
import com.quavivo.poem.data.Cipai
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.RhymeType
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.common.getStrokeCount
import com.quavivo.poem.ui.yun.YunCategoryView

class CipaiGelvFragment constructor(
    var cipai: Cipai? = null,
    val afterGelvChange: (CipaiGelv) -> Unit = { },
    val viewModel: EditorViewModel? = null,
    val scrollListener: (Int, Int) -> Unit = { _, _ -> },
    ) : ViewBindingFragment<YunPageBinding>() {
    // Every branch returns true, even for unknown ids, so the menu event is always consumed. The
    // toggle redraws at once because refreshContent reads the flag anew, and the share items copy
    // with the flag's current value.
    override fun onContextItemSelected(item: MenuItem): Boolean {
        when(item.itemId) {
            R.id.menuGelvSymbol->{
                AppSettings.cipaiGelvShowSymbol = !AppSettings.cipaiGelvShowSymbol
                refreshContent()
            }
            R.id.menuShareExample-> {
                copyToClipboard(cipaiGelv.exampleText)
                showInfoDialog(requireContext(), getStringById(R.string.copy_ci_example_content))
            }
            R.id.menuShareGelv-> {
                copyToClipboard(cipaiGelv.getGelvText(AppSettings.cipaiGelvShowSymbol))
                showInfoDialog(requireContext(), getStringById(R.string.copy_cipai_gelv_content))
            }
        }
        return true
    }
    val topDrawable = ContextCompat.getDrawable(App.instance, R.drawable.vector_rhymes_above)
    val bottomDrawable = ContextCompat.getDrawable(App.instance, R.drawable.vector_rhymes_below)
    // Holds the cige of each gelv in cipai.gelvs order, so a position in this list is the number
    // shown in the header counter.
    var cigeNames = ArrayList<String>()
    val highlightDrawable = ContextCompat.getDrawable(App.instance, R.drawable.circle_part_bottom)
    private val horizontalPadding = dpToPxInt(1)
    private val verticalPadding = dpToPxInt(2)
    lateinit var cipaiGelv: CipaiGelv
    // Reading gives null until cipaiGelv is initialized instead of throwing; assigning null is
    // ignored, so it can never clear the current pattern.
    var currentGelv: CipaiGelv? get() = if (::cipaiGelv.isInitialized) cipaiGelv else null; set(value) { if (value != null) cipaiGelv = value }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun setupViews() {
        binding.btnCiGe.setOnClickListener(ActionClickListener(this, 0))
        binding.secondButton.setOnClickListener(ActionClickListener(this, 1))
        binding.thirdButton.setOnClickListener(ActionClickListener(this, 2))
        binding.gelvContents.setOnCreateContextMenuListener(this)
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this))
        // The observer is bound to viewLifecycleOwner, so it stops when the view is destroyed.
        viewModel?.cipaiGelvLive?.observe(viewLifecycleOwner, CallbackDispatcher(this))
        // setupViews refills cigeNames from the current cipai.
        cipai?.let { c->
            cigeNames.clear()
            cigeNames.addAll(c.gelvs.map { it.cige })
            selectFirstGelv()
        }?: run {
            // Without a cipai the operation bar is hidden but keeps its space, and no pattern is
            // drawn.
            binding.operationBar.setVisibleOrInvisible(false)
        }
    }

    @SuppressLint("SetTextI18n")
    fun selectGelv(cige: String) {
        // The header counter is 1-based, e.g. the third of five patterns shows 〔3/5〕; first below
        // throws if no gelv has this cige.
        val index = cigeNames.indexOf(cige)
        cipaiGelv = cipai!!.gelvs.first{ it.cige == cige }
        binding.btnCiGe.setHtmlText("$cige<small>〔${index+1}/${cigeNames.size}〕</small>")
        binding.secondButton.text = cipaiGelv.type.chinese
        binding.fourthButton.text = cipaiGelv.ziCount.toString()
        // cipaiGelv must be assigned before refreshing and before the callback, since both read
        // it.
        refreshContent()
        afterGelvChange(cipaiGelv)
    }

    fun refreshContent() {
        // With examples turned off this stays null and the else branch hides title, author and
        // example note.
        val cipaiExample = if (AppSettings.showExample) {
            cipaiGelv.matchedCiExample
        } else null
        cipaiExample?.let { c->
            binding.ciTitle.setText(c.c)
            binding.ciAuthor.setText(c.w)
            binding.gelvNote.setVisibleOrGone(cipaiGelv.note.isNotEmpty())
            binding.ciNote.setVisibleOrGone(c.n.isNotEmpty() && AppSettings.showExample)
            binding.ciNote.setHtmlText("例词注：${c.n} ")
            binding.gelvNote.setHtmlText("${cipaiGelv.note} ")
            binding.ciAuthor.setVisibleOrGone(true)
            binding.ciTitle.setVisibleOrGone(true)
        } ?: run {
            binding.gelvNote.setVisibleOrGone(cipaiGelv.note.isNotEmpty())
            binding.gelvNote.setHtmlText("${cipaiGelv.note} ")
            binding.ciAuthor.setVisibleOrGone(false)
            binding.ciTitle.setVisibleOrGone(false)
            binding.ciNote.setVisibleOrGone(false)
        }
        val cipuBook = cipai!!.cipu
        val viewList = mutableListOf<View>()
        val showSymbol = AppSettings.cipaiGelvShowSymbol
        // exampleIndex walks through the example text across all lines, and nextMoreAlign carries
        // over from one position and line to the next.
        var exampleIndex = 0
        var nextMoreAlign = false
        for (line in cipaiGelv.jus.indices) {
            val currentJu = cipaiGelv.jus[line]
            val nextJu = if (line < cipaiGelv.jus.size - 1) {
                cipaiGelv.jus[line + 1]
            } else null
            for (ci in currentJu.zis.indices) {
                val currentZi = currentJu.zis[ci]
                // Special positions become line breaks rather than cells.
                if (currentZi.isSpecialChar) {
                    viewList.add(YunCategoryView.createNewLine(requireContext()))
                } else {
                    val zeView = LinearTextBinding2.inflate(layoutInflater, binding.gelvContents, false)
                    zeView.firstText.typeface = FontProvider.getSimkai()
                    if (showSymbol) {
                        zeView.root.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
                        zeView.pingze.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
                        zeView.pingze.typeface = FontProvider.getNaunmMyeongjo()
                    }
                    zeView.pingze.text = currentZi.getDisplayString(showSymbol)
                    // Later setTextColor calls win: the rhyme colour, which uses yunClass only
                    // when the pattern has several rhymes, is overridden by the Zeng colour, and
                    // highlighting overrides both and underlines the text.
                    if (currentZi.isMarked) {
                        val yunType = if (cipaiGelv.hasMultiYun) { currentZi.yunClass } else RhymeType.Default
                        zeView.pingze.setTextColor(yunType.getStrokeCount())
                    }
                    if (currentZi.yunClass == RhymeType.Zeng) {
                        zeView.pingze.setTextColor(RhymeType.Zeng.getStrokeCount())
                    }
                    if (currentZi.isHighlighted) {
                        zeView.pingze.setTextColor(YunCategoryView.secondaryColor)
                        zeView.pingze.setHtmlText("<u>${currentZi.getDisplayString(showSymbol)}</u>")
                    }
                    if (cipaiExample == null) {
                        // Layout heights are in pixels; this keeps the empty example row short.
                        zeView.firstText.layoutParams.height = 20
                    }
                    if (cipaiExample != null) {
                        // For this book only listed punctuation, ping/ze positions, or positions
                        // while nextMoreAlign is set consume an example character. A ping/ze
                        // position that takes a character for which ChineseNumbers.isVariantChar
                        // is false sets nextMoreAlign, so the following positions also take
                        // characters. At a line's last position, if the next line has a special
                        // character, the flag is cleared and no character is taken.
                        if (cipuBook == CipaiBook.TangsongciGelv) {
                            // only punctuation and ping/ze positions take a character of the example text
                            if (currentZi.ch == '。' || currentZi.ch == '，' || currentZi.ch == '、' ||
                                currentZi.ch == '；' || currentZi.hasPingZe || nextMoreAlign) {
                                val nextLineStops = if (nextMoreAlign && ci == currentJu.zis.size - 1 && nextJu != null) {
                                    nextJu.zis.any { it.isSpecialChar }
                                } else false
                                if (nextLineStops) {
                                    nextMoreAlign = false
                                } else if (exampleIndex < cipaiExample.t.length) {
                                    if (currentZi.hasPingZe && ChineseNumbers.isVariantChar(cipaiExample.t[exampleIndex]).not()) {
                                        nextMoreAlign = true
                                    }
                                    zeView.firstText.text = cipaiExample.t[exampleIndex++].toString()
                                    zeView.firstText.visibility = View.VISIBLE
                                }
                            }
                        } else if (exampleIndex < cipaiExample.t.length) {
                            zeView.firstText.text = cipaiExample.t[exampleIndex++].toString()
                            zeView.firstText.visibility = View.VISIBLE
                        }
                    }
                    viewList.add(zeView.root)
                }
            }
            // Non-Changdiao patterns break the line after a ju ending in '。'; currentJu.text must
            // not be empty, since last() throws on an empty string.
            if (cipaiGelv.type != CiPaiType.Changdiao && currentJu.text.last() == '。') {
                viewList.add(YunCategoryView.createNewLine(requireContext()))
            }
        }
        // Replaces all existing children in one call, so each refresh starts clean.
        binding.gelvContents.setChildViews(viewList)
    }

    // An already chosen pattern is kept, for example when the view is set up again; otherwise the
    // first gelv is used, and first() throws on an empty list.
    fun selectFirstGelv() {
        if (::cipaiGelv.isInitialized.not()) {
            cipaiGelv = cipai!!.gelvs.first()
        }
        selectGelv(cipaiGelv.cige)
    }

    override fun onCreateContextMenu(menu: ContextMenu, v: View, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(menu, v, menuInfo)
        // Using menu.size() as order appends the items in sequence; the label offers the opposite
        // of the current symbol setting.
        menu.add(0, R.id.menuGelvSymbol, menu.size(), if (AppSettings.cipaiGelvShowSymbol) R.string.no_symbol else R.string.show_symbol)
        menu.add(0, R.id.menuShareGelv, menu.size(), R.string.share_cipai_gelv)
        menu.add(0, R.id.menuShareExample, menu.size(), R.string.share_cipai)
    }
}
