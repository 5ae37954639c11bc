/*
 * Lists every JianhuaziType in a RecyclerView. The position is used as the view type, so position
 * 0 gets a ConstraintAvatarBinding row and every other position gets a VipBannerBinding row. The
 * first row's text is filled once in its holder's init and always shows JianfanConverter. Other
 * rows are bound from types[position] in onBindViewHolder.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.handlers.ClickHandler
import app.rhyme2.setVisibleOrGone
import app.ui.binding.ConstraintAvatarBinding
import app.ui.binding.VipBannerBinding
import com.quavivo.poem.ui.common.JianhuaziType

class JianhuaziTypeAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val types = JianhuaziType.values()
    private val inflater = LayoutInflater.from(context)

    inner class ConverterHolder(
        binding: ConstraintAvatarBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            val type = JianhuaziType.JianfanConverter
            binding.name.setText(type.getSubTitle())
            binding.comment.setText(type.getDescription())
            binding.time.setText(type.chinese)
            // This listener receives the adapter, while TypeHolder rows pass their own type to
            // ClickDispatchListener.
            binding.root.setOnClickListener(ClickHandler(this@JianhuaziTypeAdapter))
        }
    }
    inner class TypeHolder(val binding: VipBannerBinding) : RecyclerView.ViewHolder(binding.root)
    /**
     * Returning the position gives each row its own view type, so a holder is never reused at a
     * different position. onCreateViewHolder relies on type 0 meaning the first row.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // ConverterHolder is skipped because its content was already set in init.
        if (holder is TypeHolder) {
            val type = types[position]
            holder.binding.firstText.setText(type.getSubTitle())
            holder.binding.fourthText.setText(type.chinese)
            // The dynasty, vipBanner and ziTotalCount views are hidden because this list never
            // fills them.
            holder.binding.dynasty.setVisibleOrGone(false)
            holder.binding.vipBanner.setVisibleOrGone(false)
            holder.binding.secondText.setText(type.getDescription())
            holder.binding.ziTotalCount.setVisibleOrGone(false)
            holder.binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, type.getImage()))
            // Each row's listener carries its own JianhuaziType, so the click handling knows which
            // type was chosen.
            holder.binding.root.setOnClickListener(ClickDispatchListener(type, this))
        }
    }

    override fun getItemCount(): Int {
        return types.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The view type is the position; the first item is the converter entry
        if (viewType == 0) {
            val binding = ConstraintAvatarBinding.inflate(inflater, parent, false)
            return ConverterHolder(binding)
        }
        val binding = VipBannerBinding.inflate(inflater, parent, false)
        return TypeHolder(binding)
    }


}
