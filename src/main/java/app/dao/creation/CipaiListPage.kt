/*
 * Shows the cipai of one book in a vertical list with a sidebar index, and lets the user switch
 * books through a tab switch. setupViews gives each CipaiBook value one tab, so a tab index is
 * that book's position in CipaiBook.values(). It wires tab selection to loadBook and then selects
 * the starting tab. loadBook rebuilds the sidebar headers, the adapter and the layout manager from
 * the chosen book and its stored recent keys. List clicks go to the constructor's listener, and
 * sidebar choices scroll the list.
 */
package app.dao.creation

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.CipaiClickListener
import app.data.SearchViewModel
import app.handlers.CipaiCategoryAdapter
import app.player.ChoiceDialogData
import app.player.ChoiceListener
import app.rhyme2.AppSettings
import app.ui.binding.SidebarListBinding
import com.quavivo.poem.data.Cipai
import com.quavivo.poem.data.CipaiBase
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.getScreenWidth

class CipaiListPage(
    private val books: Collection<CipaiBook>,
    val initialSelection: SearchViewModel?,
    private val listener: (Cipai) -> Unit
) : ViewBindingFragment<SidebarListBinding>() {
    /**
     * Index into CipaiBook.values() of the current tab, updated by tab selection and by
     * setupViews.
     */
    private var selectedPosition: Int = 0
    var selectedIndex: Int get() = selectedPosition; set(value) { selectedPosition = value }

    private val cipaiClickHandler = object : CipaiClickListener {
        override fun onCipaiClick(cp: CipaiBase) {
            // The cast throws ClassCastException if the adapter reports a CipaiBase that is not a
            // Cipai.
            listener(cp as Cipai)
        }
    }

    override fun setupViews() {
        binding!!.contentLayout.minimumWidth =getScreenWidth()

        // One label per enum value keeps tab indices equal to enum positions; books missing from
        // the collection keep an empty label, e.g. three values with only the second in books
        // gives ["", title, ""].
        val tabDisplayNames = Array(CipaiBook.values().size) { "" }
        CipaiBook.values().forEachIndexed { index, book ->
            if (books.contains(book)) {
                tabDisplayNames[index] = book.localizedTitle
            }
        }
        binding!!.switchButton.setTabTexts(*tabDisplayNames)
        binding!!.switchButton.onSelected = { index ->
            selectedPosition = index
            loadBook(CipaiBook.values()[index])
        }
        // indexOf yields -1 for a value absent from values(); only a null selection or null
        // uiState falls back to tab 0.
        val initialBookIndex = initialSelection?.uiState?.let { CipaiBook.values().indexOf(it) } ?: 0
        selectedPosition = initialBookIndex
        binding!!.switchButton.setSelectedTab(selectedPosition)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onBindingReady() {
        // The adapter is refreshed only when the fragment has a view, since binding is used right
        // after.
        if (view != null) {
            binding!!.listView.adapter?.notifyDataSetChanged()
        }
    }



    private val sidebarHandler = object : ChoiceListener {
        override fun onChoiceSelected(item: String, position: Int) {
            (binding!!.listView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
                position,
                0
            )
        }
    }

    /**
     * Rebuilds everything for one book; onEmptyRecent calls it again after clearing the stored
     * recents, so the rebuild drops the recent section.
     */
    fun loadBook(book: CipaiBook) {
        val recentLabel = "近"
        val bookData = book.cipaiData
        val groups = mutableListOf<CipaiBase>()
        val recentKeys = AppSettings.getRecentList(AppSettings.getRecentKey(book))
        // Keeps the stored order of recent keys and skips keys the book no longer contains.
        for (key in recentKeys) {
            if (bookData.cipais.containsKey(key))
                groups.add(bookData.cipais[key]!!)
        }
        val cipaiIndex = bookData.cipaisByAzOrder.value
        var sectionHeaders = ArrayList(cipaiIndex.keys)
        // Sidebar labels are the first character of each section key, kept index-aligned with
        // sectionHeaders.
        var compressedHeaders = ArrayList(sectionHeaders.map { it.substring(0, 1) })

        // The recent header is prepended to both lists only when at least one recent entry
        // survived, so both lists keep the same length and order.
        if (groups.isNotEmpty()) {
            sectionHeaders.add(0, "最近")
            compressedHeaders.add(0, recentLabel)
        }

        binding!!.sidebarIndex.setIndices(
            ChoiceDialogData(
                compressedHeaders,
                sectionHeaders,
                sidebarHandler
            )
        )
        binding!!.listView.adapter =
            CipaiCategoryAdapter(
                cipaiIndex,
                groups,
                requireContext(),
                cipaiClickHandler,
                onEmptyRecent = {
                    AppSettings.clearKey(AppSettings.getRecentKey(book))
                    loadBook(book)
                }
            )
        binding!!.listView.layoutManager =
            LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }
}
