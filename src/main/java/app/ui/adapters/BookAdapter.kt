/*
 * Binds BookSource entries to VipBannerBinding rows for a RecyclerView. Each row converts its
 * source with toBook(), fills author, name, dynasty, description, count and icon, and attaches a
 * ClickDispatchListener that carries the source and this adapter.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.rhyme2.BookSource
import app.rhyme2.FontProvider
import app.rhyme2.setVisibleOrGone
import app.ui.binding.VipBannerBinding
import com.quavivo.poem.R

/**
 * 書籍適配器：顯示書籍清單項。
 * Book adapter: Displays a list of book items.
 */
class BookAdapter(
    val context: Context,
    private val books: List<BookSource>,
    private val showVipUnlockSuffix: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * Returns the constructor flag unchanged; the same flag decides whether the vip_unlock_suffix
     * string is appended to every book name.
     */
    val isLinyun get() = showVipUnlockSuffix

    override fun getItemCount(): Int {
        return books.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as BookViewHolder
        val base = books[position]
        // The converted book feeds the views, while the unconverted source is what the click
        // listener receives.
        val book = base.toBook()
        holder.binding.firstText.text = book.author
        if (!showVipUnlockSuffix) {
            holder.binding.fourthText.text = book.name
        } else {
            holder.binding.fourthText.text = book.name + context.getString(R.string.vip_unlock_suffix)
        }

        val banner = holder.binding.vipBanner
        // The banner follows each book's isVip, independently of the suffix flag.
        setVisibleOrGone(banner, book.isVip)
        holder.binding.thirdText.text = book.dynasty.localizedName
        // The Simkai typeface is applied only to the dynasty text.
        holder.binding.thirdText.typeface = FontProvider.getSimkai()
        holder.binding.secondText.text = book.description
        holder.binding.fifthText.setText(book.count)
        holder.binding.imageView.setImageDrawable(ContextCompat.getDrawable(context, book.icon))
        holder.binding.root.setOnClickListener(ClickDispatchListener(base, this))
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BookViewHolder(VipBannerBinding.inflate(inflater, viewGroup, false))
    }

    inner class BookViewHolder(val binding: VipBannerBinding) : RecyclerView.ViewHolder(binding.root)
}
