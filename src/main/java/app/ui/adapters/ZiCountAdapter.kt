/*
 * Shows two totals for a JianhuaziTable in one row: the number of entries in allZis and the Han
 * character count summed over every entry's cht. Both totals are computed once at construction and
 * written into the row when it is created, so onBindViewHolder has nothing to do.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.countHanChars
import app.rhyme2.highlightNumber
import app.rhyme2.setHtmlText
import app.ui.binding.LinearTwoTextBinding
import com.quavivo.poem.ui.common.JianhuaziTable

class ZiCountAdapter(private val inflater: LayoutInflater, private val table: JianhuaziTable)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class CountHolder(linearLayout: LinearLayout) : RecyclerView.ViewHolder(linearLayout)
    private val zis = table.allZis
    private val ziCount = zis.size
    /**
     * Adds up countHanChars over every cht. For example, entries whose cht holds 2 and 3 Han
     * characters give 5.
     */
    private val totalStrokes = zis.sumOf { it.cht.countHanChars() }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LinearTwoTextBinding.inflate(inflater, parent, false)
        val titles = table.type.titles

        // The first title labels the entry count and the last labels the character total. If there
        // is only one title, both lines use it.
        binding.chsCount.setHtmlText(
            StringBuilder()
                .append(titles.first()).append(' ').append(ziCount.highlightNumber()).toString()
        )
        binding.chtCount.setHtmlText(
            StringBuilder()
                .append(titles.last()).append(' ').append(totalStrokes.highlightNumber()).toString()
        )

        return CountHolder(binding.root)
    }

    override fun getItemCount(): Int {
        // The list always has exactly one row, which holds both totals.
        return 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }
}
