/*
 * Lists the enabled DiscoverCategory values as reference scopes, using ReferenceSettingsAdapter.
 * selectedScopes starts as a copy of the saved scope list. On back, a changed selection is saved
 * and reported to the caller.
 */
package com.quavivo.poem.ui.discover

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.solredor.ui.ReferenceSettingsAdapter
import app.rhyme2.AppSettings
import app.rhyme2.ListUtils
import app.rhyme2.createTenDpLayoutParams
import app.ui.binding.CheckItemBinding
import app.ui.binding.RecyclerCardBinding2
import com.quavivo.poem.ui.view.NewBaseActivity

class ReferenceSettingsActivity: NewBaseActivity() {
    lateinit var binding: RecyclerCardBinding2
    var scopeChanged: Boolean = false
    override fun onBackPressed() {
        if (scopeChanged) {
            // The list is saved under "referenceScope" and RESULT_OK is set only when scopeChanged
            // is true. Otherwise the caller gets the default result.
            AppSettings.mmkv.putString("referenceScope", ListUtils.joinToString(selectedScopes))
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }
    /**
     * A new ArrayList, so editing it does not change the list that getReferenceScope returned.
     */
    val selectedScopes = ArrayList(AppSettings.getReferenceScope())
    class ReferenceViewHolder(val binding: CheckItemBinding): RecyclerView.ViewHolder(binding.root) {
        companion object {
            const val VIEW_TYPE = 0
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = RecyclerCardBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        // Only categories whose isEnabled() returns true are offered, in the order they are
        // declared.
        val scopes = DiscoverCategory.values().filter { it.isEnabled() }
        binding.recyclerView.addItemDecoration(createTenDpLayoutParams())
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = ReferenceSettingsAdapter(this, scopes)
    }
}

/** The settings adapter's name for the row holder. */
typealias ReferenceViewHolder = ReferenceSettingsActivity.ReferenceViewHolder
