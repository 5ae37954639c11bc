/*
 * Handles touches for an index sidebar in one of two roles fixed by the constructor. In one,
 * touches on the fragment's views go to the sidebar's dispatchIndexTouch together with the list
 * and the root view. In the other, a touch on the sidebar picks an index entry, briefly shows its
 * label and reports it to the choice listener. Owner and data are cast back by mode, so each
 * constructor decides which casts hold.
 */
package app.audio.callbacks

import android.view.MotionEvent
import android.view.View
import com.quavivo.poem.ui.view.ForwardTouchRunnable
import androidx.recyclerview.widget.RecyclerView
import app.player.ChoiceDialogData
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import com.quavivo.poem.ui.view.SidebarIndexView

/**
 * Touch handler of the index sidebar.
 * Mode 0 forwards the fragment's touches to the sidebar;
 * mode 1 maps a touch on the sidebar to an index entry and reports the selection.
 */
class SidebarTouchListener private constructor(
    private val mode: Int,
    private val owner: Any,
    private val data: Any
) : View.OnTouchListener {

    /**
     * Mode 0: owner is the fragment, data is the list the sidebar works on.
     */
    constructor(fragment: SearchFragment, recyclerView: RecyclerView) : this(0, fragment, recyclerView)
    /**
     * Mode 1: owner is the sidebar, data holds the entries and their listener.
     */
    constructor(sidebar: SidebarIndexView, indices: ChoiceDialogData) : this(1, sidebar, indices)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (mode) {
            0 -> {
                val fragment = owner as SearchFragment
                val recyclerView = data as RecyclerView
                return fragment.binding.sidebarIndex.dispatchIndexTouch(recyclerView, fragment.binding.root, event)
            }
            else -> {
                val sidebar = owner as SidebarIndexView
                val indices = data as ChoiceDialogData
                // Same values as MotionEvent.ACTION_DOWN and ACTION_MOVE.
                val ACTION_DOWN = 0
                val ACTION_MOVE = 2
                return when (event.actionMasked) {
                    ACTION_DOWN, ACTION_MOVE -> {
                        // An x below -15 means the finger moved left past the sidebar; returning
                        // false leaves the event unconsumed here.
                        if (event.x < -15f) {
                            // Touch left the sidebar: hand the event over to the parent view
                            sidebar.selectedIndex = -1
                            sidebar.binding.container.post(ForwardTouchRunnable(event, sidebar.binding.container, sidebar.parent as View))
                            false
                        } else {
                            // The first height greater than y picks the row, so heights [40, 80,
                            // 120] with y 95 give index 2, and y 130 gives -1.
                            val index = sidebar.indexHeights.indexOfFirst { event.y.toInt() < it }
                            // Only a change of row updates the label and notifies, so moving
                            // within one row reports nothing again.
                            if (index != sidebar.selectedIndex) {
                                if (index != -1) {
                                    val s = indices.longItems[index]
                                    sidebar.binding.selected.clearAnimation()
                                    sidebar.binding.selected.setHtmlText(s)
                                    sidebar.binding.selectedParent.setVisibleOrGone(true)
                                    sidebar.binding.selectedParent.postDelayed({ sidebar.binding.selectedParent.setVisibleOrGone(false) }, 300L)
                                    indices.listener.onChoiceSelected(indices.longItems[index], index)
                                }
                                sidebar.selectedIndex = index
                            }
                            true
                        }
                    }
                    else -> {
                        // Any other action, such as lifting the finger, clears the selection but
                        // still consumes the event.
                        sidebar.selectedIndex = -1
                        true
                    }
                }
            }
        }
    }
}
