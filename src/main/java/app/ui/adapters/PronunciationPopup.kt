/*
 * Shows the pronunciation of one character in a poem line, either bound into a detail panel or
 * listed in a popup. bindPronunciation fills a DetailPanelBinding from the entry's chosen reading,
 * and falls back to a red question mark when no reading is fixed. showPronunciationPopup puts
 * either a rhyme group list or a dictionary detail list into a RecyclerView inside a PopupWindow.
 * It places the popup with computePopupOffset so it stays on screen, and records it in
 * currentPopup for dismissPopup to close. The colors, margin and popup reference are shared state
 * of this singleton.
 */
package app.ui.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickHandler
import app.rhyme.SelectableZi
import app.rhyme.ZiEntry
import app.rhyme.ZiLine
import app.rhyme2.getColorById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.stripTones
import app.rhyme2.tintNormal
import app.rhyme2.tuneTypeHtml
import app.ui.binding.DetailPanelBinding
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.dpToPxFloat
import androidx.core.content.ContextCompat
import java.lang.ref.WeakReference

/**
 * Popup window for showing pronunciation options of a character.
 *
 * Handles displaying the popup window, managing its lifecycle (show/dismiss),
 * and rendering the content.
 */
object PronunciationPopup {

    /**
     * Last popup shown; it stays null until showPronunciationPopup runs, and dismissPopup clears
     * it.
     */
    var currentPopup: PopupWindow? = null
    /**
     * These values are resolved once, when the object is first used.
     */
    val normalTextColor = getColorById(R.color.textColorPrimary)
    val highlightColor =
        ContextCompat.getColorStateList(App.instance, android.R.color.tab_indicator_text)
    val dividerColor = getColorById(R.color.colorDivider)
    val checkedColor = getColorById(R.color.green_action)

    /**
     * Smallest gap in pixels kept between the popup and a screen edge; 15dp becomes 45px at a
     * density of 3.
     */
    val popupMarginPx = dpToPxFloat(15).toInt()

    /**
     * Computes the best offset for popup window to avoid screen edges.
     */
    fun computePopupOffset(anchorView: View, contentView: View): Point {
        val location = IntArray(2)
        anchorView.getLocationOnScreen(location)
        val viewHeight = anchorView.height
        val viewWidth = anchorView.width

        val screenHeight = anchorView.context.resources.displayMetrics.heightPixels
        val screenWidth = anchorView.context.resources.displayMetrics.widthPixels

        // The popup is not shown yet, so its natural width and height are measured here without
        // limits.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        val popupHeight = contentView.measuredHeight
        val popupWidth = contentView.measuredWidth

        // X offset logic
        val half = screenWidth / 2
        val x = location[0]
        // Distance from the anchor to the nearer screen edge: its left edge on the left half, its
        // right edge on the right half.
        val xOff = if (x < half) x else screenWidth - x - viewWidth

        // Example with a 1080px screen, a 60px anchor, a 400px popup and a 45px margin: an anchor
        // at x=500 gives 500 > 215, so the popup is centered under it at -170. An anchor at x=100
        // fails that test, but 500 < 1035, so the popup lines up with the anchor's near edge. A
        // popup too wide for both cases is centered on the screen.
        val xOffset = when {
            xOff > popupWidth / 2 - viewWidth / 2 + popupMarginPx -> {
                -(popupWidth / 2 - viewWidth / 2)
            }

            xOff + popupWidth < screenWidth - popupMarginPx -> {
                // 0 aligns left edges on the left half; viewWidth - popupWidth aligns right edges
                // on the right half.
                val xPos = if (x < half) 0 else viewWidth - popupWidth
                xPos
            }

            else -> {
                val horizontalNegativeOffset = (screenWidth - popupWidth) / 2 - x
                horizontalNegativeOffset
            }
        }

        // Y offset logic
        val yOff = location[1] + viewHeight
        // If the popup would run past the bottom, it is lifted above the anchor: an anchor at
        // y=1800 and 60px tall, with a 300px popup on a 2000px screen, gives 1860 > 1700, so the
        // offset is -360.
        val yOffset = if (yOff > screenHeight - popupHeight) {
            -viewHeight - popupHeight
        } else {
            0
        }

        val x1 = location[0]
        val y1 = location[1]

        val logType = tintNormal

        return Point(xOffset, yOffset)
    }

    /**
     * Dismisses the current popup if showing.
     */
    fun dismissPopup() {
        // Does nothing when no popup is recorded; the reference is cleared either way.
        currentPopup?.dismiss()
        currentPopup = null
    }

    fun createDivider(context: Context): View {
        return View(context).apply {
            setBackgroundColor(getColorById(2131034312))
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2
            ).apply {
                marginStart = dpToPxFloat(2).toInt()
                marginEnd = marginStart
                topMargin = dpToPxFloat(1).toInt()
                bottomMargin = topMargin
            }
        }
    }

    /**
     * Each icon getter fetches its drawable from the application context on every call.
     */
    fun getPlayIcon(): Drawable? = ContextCompat
        .getDrawable(App.instance, R.drawable.ic_play_arrow_sharp)

    fun getStopIcon(): Drawable? = ContextCompat
        .getDrawable(App.instance, R.drawable.ic_stop)

    fun getSpeakerIcon(): Drawable? = ContextCompat
        .getDrawable(App.instance, R.drawable.ic_volume_up_24dp)

    fun getHintIcon(): Drawable? = ContextCompat
        .getDrawable(App.instance, R.drawable.ic_info_outline_24dp)

    /**
     * Binds pronunciation information to a [DetailPanelBinding].
     *
     * @param zi The character entry.
     * @param panelBinding The binding to update.
     * @param matcherType The dictionary type being matched.
     * @param textMatch When true, a pronunciation that doesn't match is not highlighted.
     */
    fun bindPronunciationDefault(zi: ZiEntry, panelBinding: DetailPanelBinding, matcherType: DictType?) =
        bindPronunciation(zi, panelBinding, matcherType)
    fun showPronunciationPopupDefault(anchor: View, zi: ZiEntry, ju: ZiLine, renderer: PronunciationRenderer, matcherType: DictType?) =
        showPronunciationPopup(anchor, zi, ju, renderer, matcherType)

    /**
     * A null matcherType hides the whole pronunciation layout. With no chosen reading, or with a
     * direct selectable entry, the unknown state is shown instead.
     */
    fun bindPronunciation(
        zi: ZiEntry,
        panelBinding: DetailPanelBinding,
        matcherType: DictType?,
        textMatch: Boolean = false
    ) {
        if (matcherType == null) {
            panelBinding.pronunciationLayout.setVisibleOrGone(false)
            return
        }

        var optionalPron = zi.chosen
        val isDirect = zi is SelectableZi && zi.isDirect
        if (optionalPron == null || isDirect) {
            // No pronunciation (information)
            showUnknownPronunciation(panelBinding)
            return
        }
        var pronunciation = optionalPron
        // The multi-reading marker appears only for more than one candidate, and a tap on the
        // reading goes to a ClickHandler for the entry.
        panelBinding.multiPron.setVisibleOrGone(zi.candidates.size > 1)
        panelBinding.pronunciation.setOnClickListener(ClickHandler(zi))
        panelBinding.pronunciation.setHtmlText(pronunciation.pron.stripTones())
        // Unless textMatch is set, a reading for which isPingZe fails against the entry's pingze
        // is drawn red and underlined, and its tune is also red.
        if (!textMatch && !pronunciation.isPingZe(zi.pingze)) {
            panelBinding.pronunciation.setTextColor(Color.RED)
            panelBinding.tune.setTextColor(Color.RED)

            panelBinding.pronunciation.setHtmlText(
                "<u>${pronunciation.pron.stripTones()}</u>")
        }
        // Show tune type or hide it
        if (!matcherType.pronHasTune) {
            panelBinding.tune.setHtmlText(tuneTypeHtml(pronunciation.tuneType).trim())
        } else {
            panelBinding.tune.setVisibleOrGone(false)
        }
    }

    /**
     * Shows an 'Unknown' pronunciation state.
     */
    fun showUnknownPronunciation(panelBinding: DetailPanelBinding) {
        // Marks the reading as unknown with a red question mark, and hides the multi-reading
        // marker and the tune.
        panelBinding.pronunciation.apply {
            text = "?"
            setTextColor(Color.RED)
        }
        panelBinding.multiPron.setVisibleOrGone(false)
        panelBinding.tune.setVisibleOrGone(false)
        // The layout is cut to 1px wide and made invisible rather than gone, so it keeps a 1px
        // slot.
        panelBinding.pronunciationLayout.layoutParams.width = 1
        panelBinding.pronunciationLayout.setVisibleOrInvisible(false)
    }

    /**
     * Shows a popup window with pronunciation details and rhyme groups.
     *
     * @param anchor The view to anchor the popup to.
     * @param zi The character entry.
     * @param ju The poem line.
     * @param renderer The renderer to update UI.
     * @param matcherType The dictionary type being matched.
     * @param matchAndFind Whether to find rhyme groups.
     */
    fun showPronunciationPopup(
        anchor: View, zi: ZiEntry, ju: ZiLine,
        renderer: PronunciationRenderer, matcherType: DictType?, matchAndFind: Boolean = true
    ) {
        val ctx = anchor.context
        val popupRV = RecyclerView(ctx, null)
        // The rhyme group list is used only when the entry is ready, accepts this dictionary type
        // and matchAndFind is true; every other case gets the dictionary detail list.
        val adapter = if (zi.ready && zi.acceptsDict(matcherType) && matchAndFind) {
            RhymeGroupAdapter(ctx, zi, ju, renderer)
        } else {
            // The detail adapter reaches the anchor only through a WeakReference, so the adapter
            // alone does not keep the view alive.
            val weakAnchorView = WeakReference(anchor)
            DictDetailAdapter(ctx, zi, ju, renderer, matcherType, matchAndFind, weakAnchorView)
        }
        // Adapter and layout manager are set before computePopupOffset measures the list, so that
        // measure has its rows to size.
        popupRV.adapter = adapter
        popupRV.layoutManager = LinearLayoutManager(ctx)
        popupRV.overScrollMode = View.OVER_SCROLL_NEVER
        popupRV.background =
            ContextCompat.getDrawable(App.instance, R.drawable.sunken_border)
        val popup = PopupWindow(popupRV, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        popup.isOutsideTouchable = true
        popup.elevation = 10f
        val offset = computePopupOffset(anchor, popupRV)
        popup.showAsDropDown(anchor, offset.x, offset.y)
        // Recorded so dismissPopup can close it; the dismiss listener receives the anchor, the
        // line and the entry.
        currentPopup = popup
        popup.setOnDismissListener(PopupDismissListener(anchor, ju, zi))
    }
}
