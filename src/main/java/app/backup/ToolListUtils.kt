/*
 * Formats timestamp strings for display, and sets up a vertical list of SettingRow items with a
 * colored divider.
 */
package app.backup

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.player.DividerDecoration
import app.rhyme2.getColorById
import app.ui.adapters.SettingRow

object ToolListUtils {
    fun formatTime(time: String): String {
        // Every T becomes a space and a trailing fraction, with or without Z, is cut, so
        // T10:20:30.5Z gives " 10:20:30"; a trailing Z with no fraction is kept.
        return time.replace("T", " ").replace(Regex("\\.[0-9]+[Z]?$"), "")
    }

    fun setupToolList(context: Context, tools: ArrayList<SettingRow>, rv: RecyclerView, listener: ResultCallback?) {
        rv.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        rv.adapter = ToolAdapter(context, tools, listener)
        // Only the color is given; the other arguments keep their defaults
        rv.addItemDecoration(
            DividerDecoration(
                color = getColorById(2131034325)
            )
        )
    }
}
