/*
 * Keeps at most one highlighted button per YunCategoryView by storing it in the category's
 * selectedView, which every button listener of that category reads and overwrites. A new selection
 * and a deselection are both reported through onYunBuSelected with the YunBu from the tapped
 * view's tag.
 */
package app.adapter

import android.view.View
import android.widget.TextView
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.yun.YunCategoryView
import app.rhyme2.selectedBackground

// Highlights the clicked yun button of a category and clears the previously selected one.
class YunChildClickListener(val category: YunCategoryView,
                            val handler: YunClickHandler,
                            val allowDeselect: Boolean,
                            val child: View) : View.OnClickListener {
    override fun onClick(v: View?) {
        val category = this.category
        val handler = this.handler
        val allowDeselect = this.allowDeselect
        val child = this.child
        // Running on the YunCategoryView companion lets ziColor and selectedColor be used
        // unqualified.
        YunCategoryView.run {
            val selected = category.selectedView
            if (selected != null) {
                if (selected != v || allowDeselect) {
                    selected.background = null
                    (selected as TextView).setTextColor(ziColor)
                    // Tapping the already-selected button with allowDeselect set ends here: the
                    // selection becomes null and the handler still receives that YunBu.
                    if (selected == child) {
                        category.selectedView = null
                        handler.onYunBuSelected(v?.tag as YunBu)
                        return
                    }
                }
            }
            category.selectedView = v
            if (v !is TextView) {
                return
            }
            handler.onYunBuSelected(v.tag as YunBu)
            v.setTextColor(selectedColor)
            v.background = selectedBackground
        }
    }
}
