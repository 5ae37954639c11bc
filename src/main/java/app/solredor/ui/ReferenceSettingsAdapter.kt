/*
 * Binds DiscoverCategory items into checkbox rows for ReferenceSettingsActivity. Each row's
 * checked state comes from the activity's selectedScopes, and its count comes from the AppSettings
 * mmkv store. Row clicks go to a ClickHandler, which is given the activity, the item and the
 * holder.
 */
package app.solredor.ui

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.AppSettings
import app.rhyme2.ClickHandler
import app.rhyme2.setVisibleOrGone
import app.ui.binding.CheckItemBinding
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.discover.ReferenceSettingsActivity

class ReferenceSettingsAdapter(
    private val activity: ReferenceSettingsActivity,
    private val items: List<DiscoverCategory>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolder = holder as ReferenceSettingsActivity.ReferenceViewHolder
        val item = items[position]

        // Hide the audio and VIP markers
        viewHolder.binding.hasAudio.setVisibleOrGone(false)
        viewHolder.binding.vip.setVisibleOrGone(false)

        // Checkbox shows the name and whether the scope is selected
        val displayText = item.localizedName
        viewHolder.binding.checkBox.text = displayText
        // Checked state is recomputed on every bind, so a recycled row does not keep the state of
        // the category it showed before.
        viewHolder.binding.checkBox.isChecked = activity.selectedScopes.contains(item)

        // Show the stored count for this scope
        val count = AppSettings.mmkv.getInt(item.itemCountKey, 0)
        viewHolder.binding.titleText.text = count.toString()

        // The handler is rebound on each bind so that it refers to this position's category and
        // holder.
        viewHolder.binding.root.setOnClickListener(ClickHandler(activity, item, viewHolder))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CheckItemBinding.inflate(activity.layoutInflater, parent, false)
        return com.quavivo.poem.ui.discover.ReferenceViewHolder(binding)
    }
}
