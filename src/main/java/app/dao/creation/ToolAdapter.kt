/*
 * Lists analysis modes as checkable rows on the editor settings screen. Each row shows the mode's
 * label, whether the mode is among the activity's settings.associationTools, and a count stored in
 * MMKV. The rows reuse a shared check-item layout with its extra markers hidden, and clicks go to
 * ClickHandler.
 */
package app.dao.creation

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.AppSettings
import app.rhyme2.ClickHandler
import app.rhyme2.StorageKey
import app.rhyme2.setVisibleOrGone
import app.ui.binding.CheckItemBinding
import com.quavivo.poem.ui.create.AnalysisMode
import com.quavivo.poem.ui.create.EditorSettingsActivity

/**
 * Adapter for association tools
 */
class ToolAdapter(private val activity: EditorSettingsActivity, val tools: List<AnalysisMode>): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return tools.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always builds a SettingViewHolder, so this cast holds for every
        // holder this adapter receives.
        val holder = viewHolder as EditorSettingsActivity.SettingViewHolder
        val mode = tools[position]
        val binding = holder.binding
        // The audio and vip markers from the shared row layout are hidden for every tool row.
        setVisibleOrGone(binding.hasAudio, false)
        setVisibleOrGone(binding.vip, false)
        binding.checkBox.setText(mode.readConfig())
        binding.checkBox.setChecked(activity.settings.associationTools.contains(mode))
        // The count is read under the mode's countKey and shows 0 if nothing was stored.
        binding.titleText.setText(AppSettings.mmkv.getInt(mode.countKey(), 0).toString())
        binding.root.setOnClickListener(ClickHandler(holder, activity, mode))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CheckItemBinding.inflate(activity.layoutInflater, parent, false)
        // SettingViewHolder is an inner class, so it is created through the activity instance.
        return activity.SettingViewHolder(binding)
    }
}
