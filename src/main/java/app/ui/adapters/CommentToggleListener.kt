/*
 * Shows or flips the comment of one part in a PoemSentenceAdapter. The shown state lives in
 * adapter.part.showComment at partIndex, not in the view holder.
 */
package app.ui.adapters

import android.view.View

class CommentToggleListener(
    private val adapter: PoemSentenceAdapter, 
    private val partIndex: Int, 
    private val holder: PoemSentenceAdapter.SentenceViewHolder, 
    private val mode: Int // 0 clicks the comment toggle if the comment is hidden, else toggles it
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                if (!adapter.part.showComment[partIndex]) {
                    // Mode 0 hands the work to thirdButton's own click handling. A comment that is
                    // already shown is left as it is.
                    holder.binding.thirdButton.performClick()
                }
            }
            else -> {
                // Toggle State
                adapter.part.showComment[partIndex] = !adapter.part.showComment[partIndex]
                // Update Visibility
                val show = adapter.part.showComment[partIndex]
                holder.setCommentsVisible(show, animate = true)
            }
        }
    }

}
