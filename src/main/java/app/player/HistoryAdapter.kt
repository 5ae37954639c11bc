/*
 * Shows history logs in a RecyclerView, one row per log, with the log text and its formatted time.
 * Each holder inflates a two-text binding and stores it in the root view's tag. onBindViewHolder
 * reads that binding back to fill the row. It also attaches a click listener built from the
 * adapter and the log, and a long-click listener that also receives the row position.
 */
package app.player

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.rhyme2.DateFormats
import app.ui.binding.TwoTextBinding2
import com.quavivo.poem.ui.model.HistoryLog
import com.quavivo.poem.ui.model.SearchPage

class HistoryAdapter(context: Context, val page: SearchPage, val logs: ArrayList<HistoryLog>,
                                     val handler: (HistoryLog) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() { val inflater: LayoutInflater = LayoutInflater.from(context); override fun getItemCount() = logs.size; override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Views are filled in onBindViewHolder, because pooled holders may be reused for another log.
        val binding = TwoTextBinding2.inflate(inflater, parent, false); binding.root.tag = binding
        return ViewHolder(binding.root) }

    // Every item has its own view type, so onCreateViewHolder receives the position as viewType
    override fun getItemViewType(position: Int) = position; override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = holder.itemView.tag as TwoTextBinding2; val log = logs[position]
        // The replace collapses paired newlines left to right, so "a\n\nb" becomes "a\nb" and
        // three newlines become two.
        binding.titleText.setMaxLines(page.maxLines); binding.titleText.text = log.text.replace("\n\n", "\n")
        // The log time must be non-null here, or binding the row throws.
        binding.subtitleText.text = DateFormats.format2(log.time!!)
        binding.root.setOnClickListener(ClickDispatchListener(this, log)); binding.root.setOnLongClickListener(HistoryLongClickListener(this, log, position)) }

    class ViewHolder(layout: LinearLayout) : RecyclerView.ViewHolder(layout) }
