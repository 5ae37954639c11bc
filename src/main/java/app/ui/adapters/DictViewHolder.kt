/*
 * RecyclerView row holder keeping its RecyclerBinding2 and the DictType fixed when it was created.
 */
package app.ui.adapters

import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.RecyclerBinding2
import com.quavivo.poem.ui.common.DictType

class DictViewHolder(
    val binding: RecyclerBinding2,
    val dictType: DictType
): RecyclerView.ViewHolder(binding.root) {
}
