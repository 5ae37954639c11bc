/*
 * Opens the dictionary screen for one reading's character when its meaning is tapped.
 */
package app.rhyme2

import android.view.View
import app.ui.adapters.RhymeGroupAdapter
import com.quavivo.poem.ui.common.DictType

/**
 * A tap on a reading's meaning opens the dictionary page of that character in the reading's
 * dictionary.
 */
class MeaningClickHandler(
    private val holder: RhymeGroupAdapter.PronItemHolder,
    private val item: ZiDictPronItem,
    private val type: DictType,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The context comes from the row's itemView, so the screen opens from whichever activity
        // shows the list.
        openDictActivity(holder.itemView.context, item.char, type)
    }
}
