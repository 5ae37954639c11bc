/*
 * Shows every CipaiBook in a list and lets the user search the cipai of all books by keyword. The
 * keyword first goes through convertVariants. Then each book's cipai entries are filtered with
 * matchKeyword, and every book with at least one hit is passed, with the names of its matching
 * cipai, to CipuIndexAdapter on the second list. Closing the search bar hides the second list and
 * shows the book list again.
 */
package com.quavivo.poem.ui.tools

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.BookAdapter
import app.ui.adapters.CipuIndexAdapter
import app.ui.binding.IconCategoryBinding
import app.ui.binding.SearchListBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.view.NewBaseActivity
import app.data.convertVariants
import app.rhyme2.createEmptyLayoutParams
import app.rhyme2.getStringById
import app.rhyme2.setVisibleOrGone
import app.rhyme2.showAlert
import app.handlers.ClickHandler

class CipuIndexActivity : NewBaseActivity() {
    companion object {
        internal const val DEFAULT_FLAG = 0
    }

    lateinit var binding: SearchListBinding
    inner class CipuItemHolder(val binding: IconCategoryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.recyclerView.adapter = BookAdapter(this, CipaiBook.values().toList(), false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(createEmptyLayoutParams())

        binding.searchBar.setSearchListener {keyword ->
            val settings = LinkedHashMap<CipaiBook, ArrayList<String>>()
            val kw = convertVariants(keyword)
            for (book in CipaiBook.values()) {
                val cps = book.cipaiData.cipais.values.filter {
                    it.matchKeyword(kw)
                }
                if (cps.isNotEmpty()) {
                    settings[book] = ArrayList(cps.map { it.name })
                }
            }
            if (settings.isEmpty()) {
                showAlert(this, getStringById(R.string.search_empty))
                // Removing the adapter stops results from an earlier search from staying on screen
                // after a search that finds nothing.
                binding.secondRecyclerView.adapter = null
            } else {
                // The entries are copied into a list with one element per matching book, each
                // pairing the book with its matched cipai names.
                val bookItems = ArrayList<Map.Entry<CipaiBook, List<String>>>(settings.entries)
                binding.secondRecyclerView.layoutManager = LinearLayoutManager(this)
                binding.secondRecyclerView.adapter = CipuIndexAdapter(this, bookItems)
            }
        }
        binding.imageFilter.setOnClickListener(ClickHandler(this))
        binding.searchBar.onCloseListener = {
            setVisibleOrGone(binding.secondRecyclerView, false)
            setVisibleOrGone(binding.recyclerView, true)
        }
    }

}
