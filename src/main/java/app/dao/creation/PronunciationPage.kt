/*
 * Fragment that lists pronunciations for the editor's current character. setupViews pads the list,
 * adds a decoration and registers two observers on charLive: the first attaches the layout
 * manager, and the second hands changes to a CallbackDispatcher built around this page. Showing
 * the page again re-posts charLive so both observers run. The toolbar item, dictionary list and
 * layout manager are exposed through read-only getters.
 */
package app.dao.creation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.CallbackDispatcher
import app.rhyme2.AppSettings
import app.rhyme2.createEmptyLayoutParams
import app.ui.binding.FrameListBinding
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.create.EditorToolbarItem

class PronunciationPage(private val viewModel: EditorViewModel) : ViewBindingFragment<FrameListBinding>() {

    override fun setupViews() {
        val margin = dpToPxInt(1)
        binding!!.recyclerView.setPadding(dpToPxInt(10), margin, margin, dpToPxInt(10))
        binding!!.recyclerView.addItemDecoration(createEmptyLayoutParams())
        viewModel.charLive.observe(viewLifecycleOwner) {
            // Runs on every character change; reassigning the same manager each time keeps the
            // list attached before the dispatcher is called.
            binding!!.recyclerView.layoutManager = layoutManager
        }
        viewModel.charLive.observe(viewLifecycleOwner, CallbackDispatcher(this))
    }
    private val toolbarItem: EditorToolbarItem = EditorToolbarItem.Pronunciation

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Re-post the current value so observers refresh when the page is shown again
            viewModel.charLive.apply {
                // Assigning the current value to itself notifies observers without changing the
                // character; setValue must run on the main thread.
                value = value
            }
        }
    }

    /**
     * Taken from the editor settings once, when the page is constructed.
     */
    private val pronunciationDicts: ArrayList<DictType> = AppSettings.editorSettings.pronunciationDicts

    /**
     * Lazy because requireContext throws before the fragment is attached; the first charLive
     * change creates it.
     */
    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }
    val limitInfo get() = toolbarItem
    val dictTypes get() = pronunciationDicts
    val linearLayoutManager get() = layoutManager
}
