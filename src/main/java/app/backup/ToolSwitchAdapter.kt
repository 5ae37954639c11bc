/*
 * Shows one switch row per SettingRow, with each switch's state read from AppSettings under the
 * row's setting key. A toggle goes through ToolSwitchListener, which stores the new value and
 * reports to the optional callback. A tap on the label goes to ClickHandler with the row, the
 * holder and this adapter.
 */
package app.backup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.AppSettings
import app.rhyme2.ClickHandler
import app.ui.adapters.SettingRow
import app.ui.binding.SwitchRowBinding

class ToolSwitchAdapter(
    context: Context,
    private val tools: List<SettingRow>,
    val listener: ResultCallback?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)

    inner class ToolViewHolder(val binding: SwitchRowBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return tools.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ToolViewHolder
        val item = tools[position]

        viewHolder.binding.switchButton.visibility = View.VISIBLE
        // Throws if the row has no setting key; defaultBooleanValue is used when nothing is stored
        // yet.
        viewHolder.binding.switchButton.isChecked =
            AppSettings.getBoolean(item.settingString!!, item.defaultBooleanValue)
        viewHolder.binding.switchButton.setOnCheckedChangeListener(ToolSwitchListener(item, 0, listener))
        viewHolder.binding.labelText.text = item.title

        val clickHandler = ClickHandler(item, viewHolder, this)

        viewHolder.binding.labelText.setOnClickListener(clickHandler)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SwitchRowBinding.inflate(inflater, parent, false)
        return ToolViewHolder(binding)
    }
}
