/*
 * Renders each JianhuaziCollection as a card. The card's subtitle shows the collection type, and
 * each entry gets a two-text child view with the simplified form, the traditional form in brackets
 * and an optional note. All text is drawn through setJianhuaziImagesDefault with the adapter's
 * jhzType: subtitles in the link color, entries in the default text color. Each child gets
 * listeners on both texts and on its root, and only the last card gets extra bottom space.
 */
package app.ui.adapters

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.getColorById
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.ui.binding.IconCategoryBinding
import app.ui.binding.TwoTextsBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.JianhuaziCollection
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.dpToPxFloat

class JianhuaziAdapter(
    private val inflater: LayoutInflater,
    private val collections: List<JianhuaziCollection>,
    val jhzType: JianhuaziType
)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    inner class ViewHolder(val binding: IconCategoryBinding) : RecyclerView.ViewHolder(binding.root)
    val context: Context = inflater.context
    /**
     * Both colors are resolved once at construction and reused on every bind.
     */
    private val textColor = getColorById(R.color.default_text_color)
    private val accentColor = getColorById(R.color.default_link_color)
    override fun getItemCount(): Int = collections.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val binding = holder.binding
            val collection = collections[position]
            binding.subtitle.run {
                val typeText = collection.type
                setJianhuaziImagesDefault(this, typeText, jhzType, color = accentColor)
            }
            binding.category.run {
                itemPadding = dpToPxFloat(3).toInt()
            }
            binding.icon.run {
                // Invisible rather than gone, so the icon keeps its space in the layout.
                setVisibleOrInvisible(false)
            }
            // Clears the children left over from an earlier bind of this recycled holder before
            // the new ones are built.
            binding.category.removeAllViews()
            // True only when the collection's type equals this fixed label; each entry's
            // JianhuaziClickListener receives it.
            val phonem = collection.type == "简化偏旁"

            val zisView = collection.zis.map {
                val ziItemBinding = TwoTextsBinding.inflate(inflater, binding.category, false)
                ziItemBinding.firstText.run {
                    val chs = it.chs
                    val cht = it.cht
                    // For example, simplified "A" with traditional "B" gives "A〔B〕".
                    val text = "$chs〔${cht}〕"
                    setJianhuaziImagesDefault(this, text,
                        jhzType, color = textColor)
                }
                val note = it.note
                // A null or empty note hides the second text completely; otherwise the note is
                // shown with offsetY 35.
                if (!TextUtils.isEmpty(note)) {
                    ziItemBinding.secondText.run {
                        setVisibleOrGone(true)
                    }
                    ziItemBinding.secondText.run {
                        // The assertion holds because isEmpty returned false, which rules out
                        // null.
                        setJianhuaziImagesDefault(this, note!!,
                            jhzType,
                            offsetY = 35)
                    }
                } else {
                    ziItemBinding.secondText.run {
                        setVisibleOrGone(false)
                    }
                }

                ziItemBinding.firstText.setOnClickListener(ZiItemClickListener(ziItemBinding, 0))
                ziItemBinding.secondText.setOnClickListener(ZiItemClickListener(ziItemBinding, 1))
                ziItemBinding.root.run {
                    setOnClickListener(
                        JianhuaziClickListener(
                            phonem, this@JianhuaziAdapter,
                            it
                        )
                    )
                }
                ziItemBinding.root
            }
            // The mapped roots become the category's children, in the collection's order.
            binding.category.setChildViews(zisView)
        }
        // This runs outside the holder check, so the margin is set on every bind. A recycled
        // holder that leaves the last position gets 0 back.
        val layoutParam = holder.itemView.layoutParams as ViewGroup.MarginLayoutParams
        if (position == collections.lastIndex) {
            layoutParam.bottomMargin = dpToPxFloat(20).toInt()
        } else {
            layoutParam.bottomMargin = 0
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, item: Int): RecyclerView.ViewHolder {
        val binding = IconCategoryBinding.inflate(inflater, parent, false)
        return ViewHolder(binding)
    }

}
