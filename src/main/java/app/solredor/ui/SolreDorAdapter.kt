/*
 * Shows each SolreDor as one tappable text row in a RecyclerView. Holders come from a single-text
 * layout. Binding finds the message text view, sets the name for the activity's current version,
 * and attaches a click dispatcher built from the activity and that item.
 */
package app.solredor.ui

import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.R
import com.quavivo.poem.ui.discover.SolreDorPeopleActivity
import com.quavivo.poem.ui.model.SolreDor
import app.ui.binding.SingleTextBinding
import app.handlers.ClickDispatchListener

class SolreDorAdapter(
    private val activity: SolreDorPeopleActivity, private val solredorList: List<SolreDor>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class SolreDorViewHolder(layout: ConstraintLayout) : RecyclerView.ViewHolder(layout)

    override fun getItemCount(): Int = solredorList.size
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val col = holder.itemView.findViewById<TextView>(R.id.message_text)
        val solreDor = solredorList[position]
        // The name is read when the row is bound, so it shows whatever version the activity holds
        // at that moment.
        col.text = solreDor.getName(activity.version)
        // A new listener is set on every bind, so a recycled row never keeps the previous item's
        // click target.
        col.setOnClickListener(ClickDispatchListener(activity, solreDor))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = SingleTextBinding.inflate(activity.layoutInflater, parent, false)
        // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
        // here.
        return SolreDorViewHolder(binding.root as ConstraintLayout)
    }
}
