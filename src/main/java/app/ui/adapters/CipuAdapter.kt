/*
 * Lists every CipaiBook entry as a check row. The checked state comes from a selection read from
 * AppSettings once, when the adapter is built. Each bound row shows the book's localized title,
 * its item count with a fixed suffix, and its dynasty name in the Simkai typeface. Row clicks go
 * to a ClickHandler that receives this adapter, the book and the holder.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.AppSettings
import app.rhyme2.ClickHandler
import app.rhyme2.FontProvider
import app.ui.binding.CheckItemBinding2
import com.quavivo.poem.ui.common.CipaiBook

class CipuAdapter(
    context: Context, val listener: BookSelector) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ViewHolder(val binding: CheckItemBinding2) : RecyclerView.ViewHolder(binding.root)
    
    val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Fetched once when the adapter is created; every bind checks membership against this same
     * object.
     */
    val selectedCipu = AppSettings.getCiCheckCipu()
    private val items = CipaiBook.values()
    override fun getItemCount(): Int
        = items.size


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int)
    {
        if (holder is ViewHolder) {
            val binding = holder.binding
            val cipu = items[position]
            binding.run {
                checkBox.isChecked = selectedCipu.contains(cipu)
                checkBox.text = cipu.localizedTitle
                titleView.text = cipu.itemCount.toString() + "词牌"
                textView.text = cipu.dynasty.localizedName
                textView.run {
                    typeface = FontProvider.getSimkai()
                }
                // The box takes no clicks itself, so taps fall through to the row root and its
                // ClickHandler.
                checkBox.isClickable = false
                root.setOnClickListener(
                    ClickHandler(
                    this@CipuAdapter,
                cipu, holder))
            }
        }
    }

    companion object {
        private const val viewType = 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, item: Int): RecyclerView.ViewHolder
        = ViewHolder(CheckItemBinding2.inflate(inflater, parent, false))
}
