/*
 * Fragment showing a scrollable rhyme list for the editor view model. Scroll changes go to
 * ScrollChangeListener, and each yunBuLive update goes to CallbackDispatcher, both bound to this
 * fragment.
 */
package app.dao.creation

import app.adapter.YunClickHandler
import app.callbacks.CallbackDispatcher
import app.ui.binding.YunScrollBinding
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi

class YunListFragment(val viewModel: EditorViewModel) : ViewBindingFragment<YunScrollBinding>() {
    val yunListener = object : YunClickHandler {
        // Selecting a YunZi or a YunBu, or deselecting a YunBu, does nothing.
        override fun onYunZiSelected(yunZi: YunZi) {    }

        override fun onYunBuSelected(yunBu: YunBu) {    }

        override fun onYunBuDeselected(yunBu: YunBu) {     }

        // Deselecting a YunZi passes its character to the view model as typed input.
        override fun onYunZiDeselected(yunZi: YunZi) {
            viewModel.onCharInput(yunZi.getZiChar())
        }
    }

    override fun setupViews() {
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this))
        // Using viewLifecycleOwner stops the updates once the fragment's view is destroyed.
        viewModel.yunBuLive.observe(viewLifecycleOwner, CallbackDispatcher(this))
    }
}
