/*
 * Lists RhymeIndex results, one row per result bound through ZiHolder, with every row click
 * ignored. GroupAdapter and linearLayoutManager hand out the adapter and layout manager.
 * setupViews subscribes a CallbackDispatcher to the view model's charLive, and returning to the
 * page re-sends charLive's value so that observer runs again.
 */
package app.dao.creation

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.RhymeIndex
import app.adapter.YunClickHandler
import app.adapter.YunResultAdapter.ZiHolder
import app.callbacks.CallbackDispatcher
import app.rhyme2.AppSettings
import app.ui.binding.FrameListBinding
import app.ui.binding.RecyclerTextBinding
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.create.EditorToolbarItem

class RhymeResultFragment(val viewModel: EditorViewModel) : ViewBindingFragment<FrameListBinding>() {
    /**
     * Chosen once at construction from settings, so a later settings change is not picked up.
     */
    val yunShuType: YunShuType = if (viewModel.kind == WorkKind.Shi) {
        AppSettings.editorSettings.shiYunshu
    } else {
        AppSettings.editorSettings.ciYunshu
    }

    private class NoOpListener : YunClickHandler {
        override fun onYunZiSelected(yunZi: YunZi) {}
        override fun onYunBuSelected(yunBu: YunBu) {}
        override fun onYunBuDeselected(yunBu: YunBu) {}
        override fun onYunZiDeselected(yunZi: YunZi) {}
    }

    private inner class ResultAdapter(val results: List<RhymeIndex>):
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun getItemCount(): Int {
            return results.size
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val result = results[position]
            // Only the first character entry is bound. An empty zisByChar makes first() throw
            // NoSuchElementException.
            val ziIndex = result.zisByChar.entries.first()
            (holder as ZiHolder).bind(ziIndex)
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            // Because getItemViewType returns the position, viewType is a list index here. That
            // lets each holder be built with its own result's hasVariantChars, but holders are
            // never shared between positions.
            val result = results[viewType]
            return ZiHolder(layoutInflater, listener, RecyclerTextBinding.inflate(layoutInflater, parent, false),
                result.hasVariantChars)
        }

        override fun getItemViewType(position: Int): Int {
            return position
        }
    }

    private val listener = NoOpListener()

    /**
     * Lazy because requireContext throws until the fragment is attached.
     */
    private val layoutManager by lazy {
        LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }
    val linearLayoutManager get() = layoutManager
    fun GroupAdapter(results: List<RhymeIndex>): RecyclerView.Adapter<RecyclerView.ViewHolder> = ResultAdapter(results)

    override fun onVisible(isFirst: Boolean) {
        if (!isFirst) {
            // Assigning LiveData its own value still notifies observers, so the list is rebuilt
            // when the page is shown again.
            viewModel.charLive.value = viewModel.charLive.value
        }
    }

    override fun getToolbarItem(): EditorToolbarItem? = EditorToolbarItem.Pingze

    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        val top = dpToPxInt(1)
        val minPadding = dpToPxInt(10)
        // Padding is 10dp left and bottom, 1dp top and right.
        binding.recyclerView.setPadding(minPadding, top, top, minPadding)
        viewModel.charLive.observe(viewLifecycleOwner, CallbackDispatcher(this))
    }
}
