/*
 * Item click handler for the owner's popup list: a tapped TextView gets the owner's
 * highlightDrawable and its text goes to selectGelv.
 */
package app.dao.creation

import android.view.View
import android.widget.AdapterView
import android.widget.PopupWindow
import android.widget.TextView

class PopupItemClickListener(
    private val owner: CipaiGelvFragment,
    private val popupWindow: PopupWindow
) : AdapterView.OnItemClickListener {

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
            if (view is TextView) {
                view.background = owner.highlightDrawable
                owner.selectGelv(view.text.toString())
            }
            // The popup closes on every click, whether or not the view is a TextView.
            popupWindow.dismiss()
    }
}
