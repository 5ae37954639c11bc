/*
 * Lists SettingRow items, each bound through a SettingItemViewHolder built from a
 * SwitchItemBinding, and passes the context and the optional callback down to every holder.
 */
package app.backup

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.SettingRow
import app.ui.binding.SwitchItemBinding

class ToolAdapter(
    private val context: Context,
    private val tools: ArrayList<SettingRow>,
    private val listener: ResultCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    override fun getItemCount(): Int {
        return tools.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only builds SettingItemViewHolder, with a single view type, so this
        // cast holds.
        val settingHolder = holder as SettingItemViewHolder
        settingHolder.bind(tools[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SwitchItemBinding.inflate(inflater, parent, false)
        return SettingItemViewHolder(binding, context, listener)
    }
}
