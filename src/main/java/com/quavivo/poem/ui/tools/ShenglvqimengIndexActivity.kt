/*
 * Shows one book of the series, passed in the launching intent, as a flat list in which each juan
 * takes two rows: a header and a parts row. onCreate reads the book, marks every juan unfolded in
 * checkedMap and hands the juans to JuanAdapter. On each bind the adapter reads checkedMap to pick
 * the header icon and to show or collapse the parts row. Header clicks go to MultiClickListener
 * with the juan, holder and position, and part clicks go to ShenglvPartClickListener with the juan
 * and part indexes.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.backup.MultiClickListener
import app.rhyme2.AppSettings
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.setVisibleOrGone
import app.ui.adapters.ShenglvPartClickListener
import app.ui.binding.ButtonTextBinding
import app.ui.binding.RecyclerListBinding2
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.BookSeries
import com.quavivo.poem.ui.common.ShenglvQimengJuan
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.view.NewBaseActivity

/**
 * The volumes (juan) of one book of the series, each a header row followed by a row listing its
 * parts. A header click (MultiClickListener) folds or unfolds the parts row; a part opens
 * ShenglvQimengPartActivity.
 */
class ShenglvqimengIndexActivity : NewBaseActivity() {
    lateinit var binding: RecyclerListBinding2
    lateinit var slBook: BookSeries

    /**
     * Unfolded state per juan, keyed by the juan itself; every juan starts unfolded.
     */
    val checkedMap = lazy { LinkedHashMap<Any, Boolean>() }

    inner class JuanHolder(val binding: ButtonTextBinding) : RecyclerView.ViewHolder(binding.root)

    inner class PartsHolder(val layout: LinearLayout) : RecyclerView.ViewHolder(layout)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerListBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        /**
         * The book arrives as a Serializable extra under the BookSeries class's simple name; with
         * no extras the !! throws before anything is shown.
         */
        slBook = intent.extras!!.getSerializable(BookSeries::class.simpleName) as BookSeries
        val juans = slBook.getBook().juans
        /**
         * checkedMap is filled before the adapter is set, so the first bind already finds every
         * juan unfolded.
         */
        juans.forEach { checkedMap.value[it] = true }
        binding.textView.text = slBook.getTitle()
        binding.button.setVisibleOrGone(false)
        binding.recyclerView.adapter = JuanAdapter(juans)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(createEmptyLayoutParams())
    }

    /**
     * Row 2i is the header of juan i and row 2i + 1 its parts.
     */
    inner class JuanAdapter(private val juans: List<ShenglvQimengJuan>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Two rows per juan, so three juans give six rows, and a book with no juans gives an empty
         * list.
         */
        override fun getItemCount() = juans.size * 2

        /**
         * Even positions give view type 0, the header, and odd positions give type 1, the parts
         * row.
         */
        override fun getItemViewType(position: Int) = position % 2

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            return if (viewType == 0) {
                JuanHolder(ButtonTextBinding.inflate(layoutInflater, parent, false).apply { button.setText(R.string.unfold) })
            } else {
                PartsHolder(LinearLayout(parent.context).apply {
                    orientation = LinearLayout.VERTICAL
                    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                })
            }
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Position 5, for example, gives juan 2 and, being odd, its parts row.
            val juanIndex = position / 2
            val juan = juans[juanIndex]
            // The version is read on every bind, so names follow the current version setting
            // whenever rows are rebound.
            val version = AppSettings.getResolvedVersion()
            val unfolded = checkedMap.value[juan] == true
            if (holder is JuanHolder) {
                holder.binding.textOne.text = juan.getName(version)
                holder.binding.textTwo.text = juan.parts.size.toString()
                // The same icons MultiClickListener sets when the row is toggled.
                holder.binding.button.setIconResource(if (unfolded) 2131165361 else 2131165435)
                val toggle = MultiClickListener(this@ShenglvqimengIndexActivity, juan, holder, position)
                holder.binding.button.setOnClickListener(toggle)
                holder.binding.root.setOnClickListener(toggle)
            } else if (holder is PartsHolder) {
                // A recycled parts row still holds the part views of an earlier juan, so they are
                // cleared before this juan's parts are added.
                holder.layout.removeAllViews()
                juan.parts.forEachIndexed { partIndex, part ->
                    holder.layout.addView(TextView(holder.layout.context).apply {
                        text = part.partName(version)
                        textSize = 16f
                        setPadding(dpToPxInt(20), dpToPxInt(8), dpToPxInt(20), dpToPxInt(8))
                        setOnClickListener(ShenglvPartClickListener(this@ShenglvqimengIndexActivity, juanIndex, partIndex))
                    })
                }
                // Folding sets both a zero height and GONE, while unfolding restores wrap-content
                // height and visibility, so the row is measured from its parts again.
                holder.layout.layoutParams.height = if (unfolded) ViewGroup.LayoutParams.WRAP_CONTENT else 0
                holder.layout.setVisibleOrGone(unfolded)
            }
        }
    }
}
