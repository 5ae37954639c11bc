/*
 * Handles two clicks in DictDetailFragment. Kind 0 builds an HTML summary of the poem's yunMap and
 * shows it in a cancelable AlertDialog, whose textB copies the fourth button's text. Any other
 * kind flips AppSettings.showExample, updates the icon and redraws every row of the list.
 */
package app.dao.creation

import android.app.AlertDialog
import android.view.View
import app.ui.binding.PoemDetailBinding3
import app.ui.binding.TwoLabelBinding
import app.rhyme2.AppSettings
import app.rhyme2.setHtmlText

class PoemNotesClickListener(
    val kind: Int,
    val host: DictDetailFragment,
) :
    View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = host
                val dialogBinding = TwoLabelBinding.inflate(
                    fragment.layoutInflater
                )
                dialogBinding.textB.text = (fragment.binding as PoemDetailBinding3).fourthButton.text
                val info = dialogBinding.info
                val guShi = fragment.guShi
                val sb = StringBuilder()
                var i = 1
                // Each map entry becomes one numbered block, with i counting from 1 and the value
                // as its heading; key.x until key.y is a half-open index range into allYunJus, so
                // x=2, y=4 visits entries 2 and 3.
                for ((key, value) in guShi.yunMap) {
                    sb.append("<big><font color='#3478F6'>" + i + ". " + value + "</font></big><br />")
                    sb.append("<span>\u3000\u3000</span>")
                    sb.append("<b><span>")
                    for (x in key.x until key.y) {
                        for (line in guShi.allYunJus[x].children) {
                            // Only the last entry of each child line is listed, and only when it
                            // is polyphonic; a variant one also gets the small marker, and each is
                            // followed by the separator.
                            val last = line.entries.last()
                            if (last.polyphonic) {
                                sb.append(last.ch)
                                if (last.variant) {
                                    sb.append("<small>(\u90bb\u97f5)</small>")
                                }
                                sb.append('\u3001')
                            }
                        }
                    }
                    // drops the trailing separator
                    sb.deleteCharAt(sb.length - 1)
                    sb.append("</span></b>")
                    sb.append("<br />")
                    sb.append("<br />")
                    i++
                }
                setHtmlText(info, sb.toString())
                AlertDialog.Builder(fragment.requireActivity())
                    .setView(dialogBinding.root)
                    .setCancelable(true)
                    .create()
                    .show()
            }

            else -> {
                val fragment = host
                AppSettings.showExample = !AppSettings.showExample
                // The icon update and the full notifyDataSetChanged come after the toggle, so the
                // icon and every row are redrawn once the setting has changed.
                fragment.updateIcon()
                (fragment.binding as PoemDetailBinding3).recyclerView.adapter?.notifyDataSetChanged()
            }
        }
    }
}
