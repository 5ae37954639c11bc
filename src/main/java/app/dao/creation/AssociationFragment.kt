/*
 * Shows a list of association candidates from the editor view model, where each row is a category
 * title followed by tappable text items for the works it matched. The recycler is set up once
 * views exist, and the candidates LiveData feeds an AssociationObserver tied to the view
 * lifecycle. When the fragment is shown again, the current value is set again so observers run
 * once more. For each row, the adapter builds new TextViews, trims poem text to the sentence
 * holding the keyword, highlights the keyword, and attaches a ClickActionListener carrying the
 * work, the row and the formatted text.
 */
package app.dao.creation

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.AssociationObserver
import app.data.highlightKeyword
import app.player.DividerDecoration
import app.rhyme.ShengyunHelper
import app.rhyme2.getColorStateListById
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrInvisible
import app.ui.binding.FrameListBinding
import app.ui.binding.YunCategoryBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.common.dpToPxFloat
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.create.EditorToolbarItem
import com.quavivo.poem.ui.model.SolreDor
import com.quavivo.poem.ui.model.VocabularyCi

class AssociationFragment(val viewModel: EditorViewModel) : ViewBindingFragment<FrameListBinding>() {
    /**
     * Built on first access with requireContext(), which throws if the fragment is not attached at
     * that moment.
     */
    val layoutManager by lazy { LinearLayoutManager(requireContext()) }
    /**
     * Renames the getter seen from Java to getAssociationToolbarItem; Kotlin callers still use
     * toolbarItem.
     */
    @get:JvmName("getAssociationToolbarItem")
    val toolbarItem = EditorToolbarItem.Association

    override fun setupViews() {
        binding.recycler.apply {
            // Padding is 10dp on the left and bottom and 1dp on the top and right, each converted
            // to pixels.
            setPadding(dpToPxInt(10), dpToPxInt(1), dpToPxInt(1), dpToPxInt(10))
            adapter = AssociationAdapter()
            addItemDecoration(DividerDecoration(
                46.dpToPxFloat().toInt()
            ))
        }
        // Bound to viewLifecycleOwner, so the observer is dropped when the view is destroyed.
        viewModel.candidatesLive.observe(viewLifecycleOwner, AssociationObserver(this, binding.recycler))
    }

    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden) {
            // Setting the current value back onto the LiveData makes it dispatch again to active
            // observers, so the list is rebuilt when the fragment is shown again; nothing happens
            // while the value is still null.
            viewModel.candidatesLive.value?.let {
                viewModel.candidatesLive.value = it
                binding.recycler.setVisibleOrInvisible(true)
            }
        }
    }
    inner class WorkViewHolder(val binding: YunCategoryBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AssociationAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        /**
         * Both getItemCount and onBindViewHolder read this list, so an adapter position indexes
         * into it directly.
         */
        val result = ArrayList<AssociationResultItem>()

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            WorkViewHolder(YunCategoryBinding.inflate(layoutInflater, parent, false))

        override fun getItemCount(): Int = result.size
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever makes WorkViewHolder, so this check passes for every
            // row here.
            if (holder is WorkViewHolder) {
                val item = result[position]
                holder.binding.titleText.text = item.type.getChinese()
                // Indices rise from 0, so this keeps at most flags items; zero or less gives
                // none.
                val buttons = item.result.withIndex().takeWhile {
                    it.index < item.type.flags
                }.map {(_, work) ->
                    fun createItem(): TextView {
                        return TextView(requireContext()).apply {
                            val padding = 3.dpToPxFloat().toInt()
                            textSize = 18f
                            setTextColor(getColorStateListById(R.color.text_default))
                            setPadding(padding, padding, padding, padding)
                            layoutParams = ViewGroup.MarginLayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT,
                                ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                        }
                    }
                    val view = createItem().also { tv ->
                        var formatted = ""
                        if (work is Works) {
                            var line = work.getContent(item.version)
                            // When the keyword is absent, indexOf gives -1, so the backward scan
                            // is skipped and the forward scan starts at 0; the text then runs up
                            // to the first end character.
                            val keywordIdx = line.indexOf(item.keyword)
                            var startIdx = 0
                            var endIdx = line.length
                            // Expand to the sentence around the keyword
                            var i = keywordIdx - 1
                            while (i > -1) {
                                if (ShengyunHelper.sentenceEndChars.contains(line[i])) {
                                    startIdx = i +1
                                    break
                                }
                                i --
                            }
                            i = keywordIdx + 1
                            while (i < line.length) {
                                if (ShengyunHelper.sentenceEndChars.contains(line[i])) {
                                    endIdx = i
                                    break
                                }
                                i ++
                            }
                            // Both bounds leave out the end characters. With end characters at
                            // indices 2 and 5 and the keyword at 4, startIdx is 3 and endIdx is 5,
                            // so substring keeps only indices 3 and 4.
                            line = line.substring(startIdx, endIdx)
                            formatted = line.highlightKeyword(item.keyword)
                        } else if (work is VocabularyCi) {
                            formatted = work.phrase.highlightKeyword(item.keyword)
                        } else if (work is SolreDor) {
                            val line = work.getName(item.version)
                            formatted = line.highlightKeyword(item.keyword)
                        }
                        tv.setHtmlText(formatted)
                        // The listener gets the formatted HTML as well as the raw work and row, so
                        // it sees exactly what was displayed.
                        tv.setOnClickListener(
                            ClickActionListener(this@AssociationFragment, work, item, formatted)
                        )
                    }
                    view
                }
                // Hands the whole list of new views to this row's category view in one call.
                holder.binding.categoryView.setChildViews(buttons)
            }
        }
    }
}
