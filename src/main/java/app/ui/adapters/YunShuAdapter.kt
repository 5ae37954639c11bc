/*
 * Lists YunShuType choices as radio rows showing the name, a VIP badge, the total character count
 * and the dynasty. The checked row is decided at bind time by comparing each item with selected. A
 * tap anywhere on the row goes to a ClickHandler given the item, this adapter and the holder.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.ClickHandler
import app.rhyme2.FontProvider
import app.rhyme2.setVisibleOrGone
import app.ui.binding.RadioItemBinding
import com.quavivo.poem.ui.common.YunShuType

class YunShuAdapter(context: Context,
                    selected: YunShuType,
                    val items: List<YunShuType>, val listener: YunShuSelectListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    class BindingViewHolder(internal val binding: RadioItemBinding, private val adapter: YunShuAdapter) :
        RecyclerView.ViewHolder(binding.root) {

        companion object {
            const val defaultType : Int = 0
        }
    }
    /**
     * Changing selected alters the radio states only for rows bound afterwards; rows already on
     * screen keep their check until they are rebound.
     */
    var selected : YunShuType = selected
    val inflater = LayoutInflater.from(context)


    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BindingViewHolder) {
            val poet = items[position]
            holder.binding.radioButton.isChecked = selected == poet
            holder.binding.radioButton.text = poet.chinese
            holder.binding.vip.setVisibleOrGone(poet.isVip)
            // A count of 9000 shows as 9000字.
            holder.binding.subtitleText.text = "${poet.shu.totalZiCount}字"
            holder.binding.titleText.text = poet.dynasty.localizedName
            holder.binding.titleText.typeface = FontProvider.getSimkai()
            // With no click handling of its own, the radio button lets the tap reach the row's
            // listener.
            holder.binding.radioButton.isClickable = false
            holder.binding.root.setOnClickListener(ClickHandler(poet, this, holder))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = RadioItemBinding.inflate(inflater, parent, false)
        return BindingViewHolder(binding, this)
    }
}
