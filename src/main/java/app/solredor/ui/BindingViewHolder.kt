/*
 * Wraps a card-lines binding in a RecyclerView holder whose item view is the binding's root.
 */
package app.solredor.ui

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CardLinesBinding

@SuppressLint("SetTextI18n")
class BindingViewHolder(val binding: CardLinesBinding) : RecyclerView.ViewHolder(binding.root) {
    companion object {
        /**
         * View type for rows using this holder.
         */
        const val DEFAULT_VIEW_TYPE = 0
    }
}
