/*
 * Binds one SettingRow into a list item. It sets an optional leading icon, an optional trailing
 * text from the row's extraData lambda, and either a switch backed by AppSettings or a "more"
 * arrow. Title clicks go to a ClickDispatchListener that receives both the row and this holder.
 */
package app.backup

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.rhyme2.AppSettings
import app.ui.adapters.SettingRow
import app.ui.binding.SwitchItemBinding

class SettingItemViewHolder(
    val binding: SwitchItemBinding,
    val context: Context,
    val listener: ResultCallback?
) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        const val VIEW_TYPE: Int = 0
    }

    fun bind(
        cr: SettingRow
    ) {
        // INVISIBLE rather than GONE keeps the icon's space, so titles stay in the same column
        // whether or not a row has an icon.
        if (cr.icon == null) {
            binding.firstButton.visibility = View.INVISIBLE
        } else {
            binding.firstButton.visibility = View.VISIBLE
            binding.firstButton.icon = ContextCompat.getDrawable(context, cr.icon)
            // -1 means "no tint": the tint is cleared and the drawable keeps its own colors.
            if (cr.iconTint == -1) {
                binding.firstButton.iconTint = null
            } else {
                binding.firstButton.iconTint = ContextCompat.getColorStateList(context, cr.iconTint)
            }
            // At -1 the size is left alone, so the button keeps whatever size it already has.
            if (cr.iconSize != -1) {
                binding.firstButton.iconSize = cr.iconSize
            }
        }
        // The lambda runs on every bind, so a notifyDataSetChanged is enough to refresh derived
        // text such as the VIP status. An empty result removes the button from the layout with
        // GONE.
        val extra = cr.extraData.invoke()
        if (extra.isEmpty()) {
            binding.secondButton.visibility = View.GONE
        } else {
            binding.secondButton.visibility = View.VISIBLE
            binding.secondButton.text = extra
        }

        if (cr.booleanSetting) {
            binding.switchButton.visibility = View.VISIBLE
            binding.moreIcon.visibility = View.GONE
            // For a boolean row, settingString must be non-null, because the !! throws otherwise;
            // defaultBooleanValue applies when nothing is stored under that key.
            binding.switchButton.isChecked = AppSettings.getBoolean(cr.settingString!!, cr.defaultBooleanValue)
            // This replaces any listener left from an earlier bind of this recycled holder.
            binding.switchButton.setOnCheckedChangeListener(ToolSwitchListener(cr, 0))
        } else {
            binding.switchButton.visibility = View.GONE
            binding.moreIcon.visibility = View.VISIBLE
        }
        binding.titleText.text = cr.title
        // A row may indent its title; 0 keeps the layout's margin.
        if (cr.detailMarginLeft > 0) {
            (binding.titleText.layoutParams as ViewGroup.MarginLayoutParams).marginStart = cr.detailMarginLeft
        }
        binding.titleText.setOnClickListener(ClickDispatchListener(cr, this))
    }
}
