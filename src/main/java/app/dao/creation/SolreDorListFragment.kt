/*
 * Fragment that shows one SolreDor as a vertical list: setupViews attaches a SolreDorDetailAdapter
 * built from the item and version, then a top-to-bottom linear layout manager.
 */
package app.dao.creation

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.solredor.ui.SolreDorDetailAdapter
import app.ui.binding.FrameListBinding
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.model.SolreDor

class SolreDorListFragment(val solreDor: SolreDor, val version: ChineseVersion): ViewBindingFragment<FrameListBinding>() {

    override fun setupViews() {
        // requireContext throws if the fragment is not attached, so setupViews must run after
        // attachment.
        binding.recyclerView.adapter = SolreDorDetailAdapter(requireContext(), solreDor, version)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
    }
}
