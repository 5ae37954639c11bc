/*
 * Binds one row per entry of EditorActivity.editorToolbarItems, each built from the
 * ImageFilterBinding layout. A row shows the item's Chinese name with a summary of its current
 * setting. It also shows a check mark when the item is in editorSettings.toolItems, and an icon
 * tinted by a colour cycled from activity.toolbarColors. Rows respond to clicks only while the
 * toolbar is visible and the item is selectable; clicks go to a ClickHandler given the holder,
 * activity and item. Every value is read from the activity at bind time, so the adapter keeps no
 * state of its own.
 */
package app.dao.creation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.AppSettings
import app.rhyme2.ClickHandler
import app.rhyme2.getColorById
import app.rhyme2.getColorStateListById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrInvisible
import app.ui.binding.ImageFilterBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.create.EditorToolbarItem

class EditorToolbarAdapter(val activity: EditorActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return activity.editorToolbarItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageFilterBinding.inflate(activity.layoutInflater, parent, false)
        return com.quavivo.poem.ui.create.ToolbarViewHolder(binding)
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as EditorActivity.ToolbarViewHolder
        val item = activity.editorToolbarItems[position]
        val binding = viewHolder.binding
        // checked depends only on membership in toolItems, not on the row's position.
        val checked = activity.editorSettings.toolItems.contains(item)
        val colors = activity.toolbarColors
        // Colours repeat by position: with 4 colours, position 5 uses colors[1].
        val colorId = colors[position % colors.size]
        // Short summary of the item's current setting, shown after its name
        val summary = when (item) {
            EditorToolbarItem.Pronunciation -> {
                val dicts = activity.editorSettings.pronunciationDicts
                var suffix = ""
                // With more than one dictionary, 等 is appended to the first dictionary's name, so
                // two or more dictionaries show as that name plus 等.
                if (dicts.size > 1) {
                    suffix = "等"
                }
                dicts.first().chinese + suffix
            }
            EditorToolbarItem.Pingze -> {
                val kind = activity.viewModel.kind
                val settings = activity.editorSettings
                (if (kind == WorkKind.Shi) settings.shiYunshu else settings.ciYunshu).chinese
            }
            EditorToolbarItem.Cipai -> {
                // This is empty until a cipai gelv value is present, which makes the row fall back
                // to the bare name below.
                activity.viewModel.cipaiGelvLive.value?.cipai?.name ?: ""
            }
            EditorToolbarItem.Association -> {
                val sb = StringBuilder()
                for (tool in activity.editorSettings.associationTools) {
                    sb.append(tool.getChinese())
                    sb.append(',')
                }
                // Removes the comma left after the last tool.
                sb.deleteCharAt(sb.length - 1)
                sb.toString()
            }
            EditorToolbarItem.Yunbu -> {
                activity.viewModel.yunBuLive.value?.getYunbuString(AppSettings.getResolvedVersion()) ?: ""
            }
        }
        // The summary appears in small text inside brackets only when it is non-empty.
        if (summary.isNotEmpty()) {
            binding.item.setHtmlText("${item.getChinese()} <small>[$summary]</small>")
        } else {
            binding.item.setHtmlText(item.getChinese())
        }
        binding.check.setVisibleOrInvisible(checked)
        binding.item.setTextColor(getColorById(colorId))
        binding.icon.imageTintList = getColorStateListById(colorId)
        // The icon padding comes from the item and is applied equally on all four sides.
        val padding = item.padding
        binding.icon.setPadding(padding, padding, padding, padding)
        binding.icon.setImageResource(item.icon)
        // enabled decides both clickability and whether the check mark uses the divider tint.
        val enabled = activity.editorSettings.toolbarVisible && item.selectable
        binding.itemLayout.isEnabled = enabled
        binding.check.isEnabled = enabled
        binding.check.imageTintList = getColorStateListById(if (enabled) 2131034544 else R.color.divider)
        if (enabled) {
            binding.root.setOnClickListener(ClickHandler(viewHolder, activity, item))
        } else {
            // Disabled rows get no click listener here and are only marked non-clickable.
            binding.root.isClickable = false
        }
    }
}
