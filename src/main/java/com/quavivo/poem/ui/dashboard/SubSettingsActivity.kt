/*
 * Shows the options of one SettingItem, which is handed over through the companion's pendingRow
 * field; that field must be set before this activity is constructed. Options that are SettingRow
 * entries are drawn as switch rows by SettingItemViewHolder. Any other value is drawn as a text
 * row, with a check mark on the selected one. A save button appears only for multi-option items,
 * and the shared field is cleared once the screen finishes.
 */
package com.quavivo.poem.ui.dashboard

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.SettingRow
import app.player.BindingActivity
import app.player.DividerDecoration
import com.quavivo.poem.R
import app.rhyme2.getColorById
import app.rhyme2.visibleOrGone
import app.ui.binding.ButtonListBinding2
import app.ui.binding.FrameImageBinding
import app.ui.binding.SwitchItemBinding
import app.handlers.ClickHandler
import app.backup.MultiClickListener
import app.backup.SettingItem
import app.backup.SettingItemViewHolder
import app.backup.SettingsUtils

class SubSettingsActivity: BindingActivity<ButtonListBinding2>() {
    /**
     * Read during construction, before onCreate. If no row was stored, the !! throws and the
     * activity cannot be created.
     */
    val row = pendingRow!!
    /**
     * Holds the position of the current value in the options, or -1 when the value is not among
     * them; in that case no row shows the check mark.
     */
    var selectedIndex = row.options.indexOf(row.selected.invoke())
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.subtitleText.text = row.name
        // Multi-option items get a save button wired to ClickHandler, and single-option items hide
        // it.
        if (row.isMultiOption) {
            binding.save.setOnClickListener(ClickHandler(this))
        } else {
            binding.save.visibleOrGone(false)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                color = getColorById(R.color.TEXT_COLOR_GRAY)
            )
        )
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

            override fun getItemCount(): Int {
                return row.options.count()
            }

            // Returning the position keeps holders from being shared between positions, so a
            // switch holder is never rebound to a plain option, nor the reverse.
            override fun getItemViewType(position: Int): Int {
                return position
            }

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                // The view type is the position, so it indexes the options directly
                return if (row.options[viewType] is SettingRow) {
                    val binding = SwitchItemBinding.inflate(layoutInflater, parent, false)
                    SettingItemViewHolder(binding, this@SubSettingsActivity, null)
                } else {
                    val binding = FrameImageBinding.inflate(layoutInflater, parent, false)
                    OptionViewHolder(binding)
                }
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is OptionViewHolder) {
                    val option = row.options[position]
                    holder.binding.textTitle.text = SettingsUtils.getDisplayName(option)
                    // Only the row at selectedIndex shows the mark. MultiClickListener receives
                    // the option, its position and the holder.
                    holder.binding.selected.visibleOrGone(position == selectedIndex)
                    holder.binding.textTitle.setOnClickListener(
                        MultiClickListener(this@SubSettingsActivity, option, position, holder)
                    )
                } else if (holder is SettingItemViewHolder) {
                    holder.bind(row.options[position] as SettingRow)
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Clearing the shared field once this screen finishes keeps it from holding the item, and
        // the lambdas it captures, after this screen is gone.
        if (isFinishing) {
            pendingRow = null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    inner class OptionViewHolder(val binding: FrameImageBinding): RecyclerView.ViewHolder(binding.root)

    companion object {
        /**
         * Static handoff slot shared by all instances. A caller stores the item here before
         * starting this screen, and onDestroy clears it when the screen finishes.
         */
        var pendingRow: SettingItem? = null
    }
}
