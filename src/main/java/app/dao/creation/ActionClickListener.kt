/*
 * Handles clicks on the buttons of a CipaiGelvFragment page, with the behaviour fixed by the
 * action code given at construction. Code 0 drops down a list of the cipai's gelv entries (their
 * cige text) under the operation bar. Code 1 opens HtmlActivity with a short explanation in the
 * resolved Chinese script. Every other code flips AppSettings.showExample, refreshes the fragment
 * and swaps the third button's icon. When a click arrives, the fragment's binding must be a
 * YunPageBinding, and for code 0 its cipai must be non-null.
 */
package app.dao.creation

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.PopupWindow
import app.rhyme2.AppSettings
import app.ui.binding.ListPanelBinding3
import app.ui.binding.TextOnlyBinding
import app.ui.binding.YunPageBinding
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.view.HtmlActivity
import kotlin.math.max
import kotlin.math.min

class ActionClickListener : View.OnClickListener {
    private val action: Int
    private val fragment: CipaiGelvFragment
    /**
     * One listener serves one button, so a fragment holds one instance per action code.
     */
    constructor(fragment: CipaiGelvFragment, action: Int) {
        this.action = action
        this.fragment = fragment
    }
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragmentBinding = fragment.binding!! as YunPageBinding
                val anchor = fragmentBinding.operationBar
                val items = ArrayList<String>()
                val tunes = fragment.cipai!!.gelvs.map {
                    it.cige
                }
                items.addAll(tunes)
                // The longest entry is used only to size the popup; with no entries it falls back
                // to an empty string.
                val longestText = tunes.maxByOrNull {
                    it.length
                } ?: ""
                val adapter = ArrayAdapter<String>(fragment.requireContext(), R.layout.layout_list_item, items)
                val popupBinding = ListPanelBinding3.inflate(fragment.layoutInflater)
                val listView = popupBinding.listItems
                // A single-text view is filled with the longest entry and measured with
                // unspecified specs (0, 0) to get its natural width, and 50 px is added as margin.
                val binding = TextOnlyBinding.inflate(fragment.layoutInflater)
                binding.rootText.text = longestText
                binding.root.measure(0, 0)
                val allMeasuredWidth1 = binding.root.getMeasuredWidth() + 50
                listView.adapter = adapter
                popupBinding.root.requestLayout()
                // With one entry the list view itself is measured; otherwise the text width is
                // capped at screen width minus 10, e.g. a 400 px text on a 360 px screen gives
                // min(450, 350) = 350.
                val allMeasuredWidth = if (items.size == 1) {
                    listView.measure(0, 0)
                    listView.getMeasuredWidth()
                } else min(allMeasuredWidth1, AppSettings.screenWidth - 10)
                val popup = PopupWindow(popupBinding.root, allMeasuredWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
                popup.isOutsideTouchable = true
                // The cige button gets a 1-unit outline in the divider colour just before the
                // popup is shown.
                fragmentBinding.btnCiGe.strokeWidth = 1
                fragmentBinding.btnCiGe.setStrokeColorResource(R.color.divider)
                // The horizontal offset follows the button's left edge but is never less than 10,
                // so the list starts under the button.
                popup.showAsDropDown(anchor, max(10, fragmentBinding.btnCiGe.left), 0)

                // Listeners are attached after showing; the item listener receives both the
                // fragment and the popup.
                listView.setOnItemClickListener(PopupItemClickListener(fragment, popup))
                popup.setOnDismissListener(PopupDismissListener(fragment))
            }
            1 -> {
                val context = fragment.requireContext()
                // locale is true only for the Traditional version, and it picks both the title and
                // the body text.
                val locale = AppSettings.getResolvedVersion() == ChineseVersion.Traditional
                val intent = Intent(context, HtmlActivity::class.java)
                intent.putExtra("title", if (locale) "詞分類説明" else "词分类说明")
                // The body is HTML describing three length categories by character count: up to
                // 58, 59 to 90, and 91 and above.
                val result = if (locale) """
                詞分類采用王力先生<u><b><font color="#0000A0">《詩詞格律》</font></u></b> 中的分類：<br /><br />(1) 小令，字數在58字以內；<br />(2) 中調，字數在59-90字；<br />(3) 長調，字數在91字以外。
            """.trimIndent()
                else """
                词分类采用王力先生<u><b><font color="#0000A0">《诗词格律》</font></u></b> 中的分类：<br /><br />(1) 小令，字数在58字以内；<br />(2) 中调，字数在59-90字；<br />(3) 长调，字数在91字以外。
            """.trimIndent()
                intent.putExtra("html", result)
                context.startActivity(intent)
            }
            else -> {
                // The flag is toggled before refreshContent so the refresh reads the new value;
                // the icon then shows topDrawable while examples are on and bottomDrawable while
                // they are off.
                AppSettings.showExample = !AppSettings.showExample
                fragment.refreshContent()
                val fragmentBinding = fragment.binding!! as YunPageBinding
                fragmentBinding.thirdButton.icon = if (AppSettings.showExample) fragment.topDrawable
                else fragment.bottomDrawable
            }
        }
    }
}
