/*
 * Lists every rule in PingzeRules.specialPoems as a checkable row for GelvSpecialSettingsActivity.
 * Binding checks a row when its rule is in the activity's specials and records that state in the
 * activity's selection map. The activity's initialEnabled flag picks both the typeface and whether
 * rows show tone symbols or plain text with a small heading tag. Only rules marked optional get a
 * ClickHandler and enabled views.
 */
package app.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme.PingzeRules
import app.rhyme2.AppSettings
import app.rhyme2.ClickHandler
import app.rhyme2.FontProvider
import app.rhyme2.getStringById
import app.rhyme2.setHtmlText
import app.ui.binding.CheckItemBinding3
import com.quavivo.poem.R
import com.quavivo.poem.ui.tools.GelvSpecialSettingsActivity

class SpecialSettingsAdapter(val activity: GelvSpecialSettingsActivity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return PingzeRules.specialPoems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder creates only SpecialViewHolder instances.
        val holder = holder as GelvSpecialSettingsActivity.SpecialViewHolder
        val specialRhymeData = PingzeRules.specialPoems[position]
        val isSelected = activity.specials.any {it == specialRhymeData}
        holder.binding.checkBox.isChecked = isSelected
        // Each bind rewrites this row's entry from specials, so the map matches specials for every
        // row bound so far.
        activity.selection[specialRhymeData] = isSelected

        val xinhua = activity.initialEnabled
        val typeface = if (xinhua) FontProvider.getNaunmMyeongjo() else FontProvider.getXiawuwenkai()
                holder.binding.checkBox.typeface = typeface
        holder.binding.descriptionText.typeface = typeface
        holder.binding.valueText.typeface = typeface
        holder.binding.titleText.typeface = typeface
        // Symbol mode shows the symbolic form and maps the normal and header tones through
        // toneSymbols.
        if (xinhua) {
            // A tone string with no entry in toneSymbols is shown as it is.
            val normal = PingzeRules.toneSymbols[specialRhymeData.normal] ?: specialRhymeData.normal
            val seven = PingzeRules.toneSymbols[specialRhymeData.sevenHeader] ?: specialRhymeData.sevenHeader
            holder.binding.checkBox.setHtmlText( "${specialRhymeData.specialSymbolic}")
            holder.binding.descriptionText.setHtmlText( StringBuilder()
                .append(getStringById(R.string.tunetype_normal))
                .append("：").append(normal).append("")
                .append(" <small>(${if (specialRhymeData.isChu) getStringById(R.string.chu) else getStringById(R.string.ping)})</small>")
                .toString()
            )
            holder.binding.valueText.setHtmlText( StringBuilder().append(seven)
                .append("${specialRhymeData.specialSymbolic}")
                .toString()
            )
            holder.binding.titleText.setHtmlText(
                StringBuilder()
                    .append(getStringById(R.string.example))
                    .append("：")
                    .append(AppSettings.getResolvedVersion().getValue(specialRhymeData.exampleHtmlChs, specialRhymeData.exampleHtmlCht).replace("<u>", "<font color='#FF0000'><u>").replace("</u>", "</u></font>"))
                    .toString()
            )
        } else {
            // Empty for rules with isChu set; otherwise a small heading follows the special form,
            // the normal form and the seven-character header.
            val tag = if (specialRhymeData.isChu) "" else "<small>(${getStringById(R.string.gelv_shangping_heading)})</small>"
            holder.binding.checkBox.setHtmlText( "${specialRhymeData.special}${tag}")
            holder.binding.descriptionText.setHtmlText( StringBuilder()
                .append(getStringById(R.string.tunetype_normal))
                .append("：").append(specialRhymeData.normal).append("${tag}")
                .append(" <small>(${if (specialRhymeData.isChu) getStringById(R.string.chu) else getStringById(R.string.ping)})</small>")
                .toString()
            )
            holder.binding.valueText.setHtmlText( StringBuilder()
                .append(specialRhymeData.sevenHeader).append("${specialRhymeData.special}${tag}")
                .toString()
            )
            holder.binding.titleText.setHtmlText(
                StringBuilder()
                    .append(getStringById(R.string.example))
                    .append("：")
                    .append(AppSettings.getResolvedVersion().getValue(specialRhymeData.exampleHtmlChs, specialRhymeData.exampleHtmlCht).replace("<u>", "<font color='#FF0000'><u>").replace("</u>", "</u></font>"))
                    .toString()
            )
        }

        // Rows of non-optional rules ignore taps, and their views are disabled below, so their
        // checked state only follows specials.
        if (specialRhymeData.optional) {
            holder.binding.root.setOnClickListener(ClickHandler(holder, activity, specialRhymeData))
        } else {
            holder.binding.root.isClickable = false
        }
        holder.binding.checkBox.isEnabled = specialRhymeData.optional
        holder.binding.descriptionText.isEnabled = specialRhymeData.optional
        holder.binding.valueText.isEnabled = specialRhymeData.optional
        holder.binding.titleText.isEnabled = specialRhymeData.optional
    }

    /**
     * SpecialViewHolder is an inner class of the activity, so it is built through the activity
     * instance.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CheckItemBinding3.inflate(activity.layoutInflater, parent, false)
        return activity.SpecialViewHolder(binding)
    }
}
