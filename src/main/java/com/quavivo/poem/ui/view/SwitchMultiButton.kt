/*
 * Keeps the tab texts in texts and one TextView child per tab in the same order, so one index
 * names both. setTabTexts rebuilds the children and keeps the old selection where it still fits.
 * setSelectedTab highlights a tab and then calls selectListener, switchChoiceCallback and
 * onSelected, in that order.
 */
package com.quavivo.poem.ui.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of text tabs, one of them selected. A tab selected by a tap or from code tells the
 * listeners; new tab texts only redraw the selection.
 */
class SwitchMultiButton(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs) {
    interface OnSwitchListener {
        fun onSwitchSelected(index: Int, label: String)
    }

    interface OnItemSelected {
        fun onItemSelected(index: Int, item: String)
    }

    var selectListener: OnSwitchListener? = null
    var switchChoiceCallback: OnItemSelected? = null
    var onSelected: ((Int) -> Unit)? = null
    var selectedTab = 0
        private set
    private val texts = ArrayList<String>()

    init {
        orientation = HORIZONTAL
    }

    fun setTabTexts(vararg tabs: String) {
        texts.clear()
        texts.addAll(tabs)
        removeAllViews()
        tabs.forEachIndexed { index, text ->
            val tab = TextView(context).apply {
                this.text = text
                gravity = Gravity.CENTER
                setPadding(0, 16, 0, 16)
                setOnClickListener { setSelectedTab(index) }
            }
            // A width of zero with weight 1 gives every tab an equal share of the row.
            addView(tab, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        // The old index is clamped to the new tabs, so a selection of 3 with two new tabs becomes
        // 1, and an empty tab list gives 0.
        showSelected(selectedTab.coerceAtMost(tabs.size - 1).coerceAtLeast(0))
    }

    private fun showSelected(index: Int) {
        selectedTab = index
        for (i in 0 until childCount) {
            val tab = getChildAt(i) as TextView
            tab.isSelected = i == index
            tab.typeface = if (i == index) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
    }

    fun setSelectedTab(index: Int) {
        showSelected(index)
        // An index outside the tabs highlights no tab and reports an empty label.
        val label = texts.getOrElse(index) { "" }
        selectListener?.onSwitchSelected(index, label)
        switchChoiceCallback?.onItemSelected(index, label)
        onSelected?.invoke(index)
    }
}
