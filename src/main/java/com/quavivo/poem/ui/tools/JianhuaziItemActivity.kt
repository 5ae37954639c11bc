package com.quavivo.poem.ui.tools

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.ui.common.ZiReferenceItem
import com.quavivo.poem.ui.view.NewBaseActivity
import app.ui.binding.TripleTextBinding

class JianhuaziItemActivity : NewBaseActivity() {
    class ReferenceAdapterHolder {
        class ReferenceHeaderHolder(itemView: View): RecyclerView.ViewHolder(itemView)
        /**
         * As an inner class it needs a ReferenceAdapterHolder instance, which is why the adapter
         * takes one.
         */
        inner class ReferenceItemHolder(itemView: View): RecyclerView.ViewHolder(itemView)

        class ReferenceAdapter(private val items: List<ZiReferenceItem>, private val activity: JianhuaziItemActivity,
                               private val holder: ReferenceAdapterHolder
        ): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount(): Int {
                return items.size
            }

            // Each position has its own view type, so viewType is the item index
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
                // Because viewType equals the position, the row's content is filled in once here.
                // A holder is never reused for another row.
                val item = items[viewType]
                val binding = TripleTextBinding.inflate(activity.layoutInflater, parent, false)
                binding.firstText.text = item.book
                binding.thirdText.text = item.char.toString()
                binding.secondText.text = item.contents
                return holder.ReferenceItemHolder(binding.root)
            }

            override fun getItemViewType(position: Int): Int {
                return position
            }

            /**
             * Left empty on purpose, since text is set in onCreateViewHolder and rows are not
             * rebound.
             */
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            }

        }
    }
}
