/*
 * Shows one summary card for a yunbu. The card holds the rhyme book's name, the number of rhymes
 * and the count of searchable characters. Each is a localized label plus a highlighted value,
 * rendered as HTML. All text is filled once from activity.yunBu when the view is created, and the
 * card's action button sends clicks to a ClickHandler bound to the activity.
 */
package com.quavivo.poem.ui.tools

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.handlers.startBuilder
import app.rhyme2.getStringById
import app.rhyme2.highlightNumber
import app.rhyme2.highlightText
import app.rhyme2.setHtmlText
import app.ui.adapters.ClickHandler
import app.ui.binding.ButtonWithLabelsBinding
import com.quavivo.poem.R

/**
 * Appends the text of the string resource resId, then sep.
 */
private fun appendResource(resId: Int, sb: StringBuilder, sep: Char) {
    sb.append(resId.getStringById()).append(sep)
}

class YunbuAdapter(val activity: YunbuActivity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class YunbuViewHolder(layout: LinearLayout): RecyclerView.ViewHolder(layout)
    /**
     * Always one row, the whole summary card.
     */
    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ButtonWithLabelsBinding.inflate(activity.layoutInflater, parent, false)
        binding.actionButton.setOnClickListener(ClickHandler(activity))
        // Each label follows the same steps: start a builder keyed by the view's name, append the
        // resource text and a space, then append the highlighted value.
        val nameBuilder = binding.yunshuName.startBuilder("binding.yunshuName")
        appendResource(R.string.yunshu, nameBuilder, ' ')
        binding.yunshuName.setHtmlText(nameBuilder
            .append(activity.yunBu.shengBu.shu.name.highlightText()).toString())

        val countBuilder = binding.yunCount.startBuilder("binding.yunCount")
        appendResource(R.string.count, countBuilder, ' ')
        binding.yunCount.setHtmlText(countBuilder
            .append(activity.yunBu.yunList.size.highlightNumber()).toString())

        val ziCountBuilder = binding.yunziCount.startBuilder("binding.yunziCount")
        appendResource(R.string.yun_ziCount, ziCountBuilder, ' ')
        binding.yunziCount.setHtmlText(ziCountBuilder
            .append(activity.yunBu.searchZiCount.highlightNumber()).toString())

        return YunbuViewHolder(binding.root)
    }

    /**
     * Nothing to bind, because all text is set when the holder is created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
