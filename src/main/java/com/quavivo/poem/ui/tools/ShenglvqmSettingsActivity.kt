/*
 * Lets the user pick the pinyin dictionary used by this tool. Each selection writes
 * AppSettings.slqmPinyin at once and marks the screen as changed. Back navigation then reports
 * RESULT_OK only if something was picked, so the caller can rebuild its list. onResume refreshes
 * the list once whenever UserSession.loaded has been set.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.DictSelectAdapter
import app.ui.adapters.DictSelectionListener
import android.annotation.SuppressLint
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.view.NewBaseActivity
import app.ui.binding.ListPanelBinding2
import app.rhyme2.AppSettings
import app.rhyme2.UserSession
import app.rhyme2.createTenDpLayoutParams

class ShenglvqmSettingsActivity : NewBaseActivity() {
    private lateinit var binding: ListPanelBinding2
    /**
     * Set on the first selection and never cleared. A pick that restores the old value still
     * counts as a change.
     */
    private var changed = false

    inner class DictSettingsListener : DictSelectionListener {
        override fun onDictsLoaded(dicts: ArrayList<DictType>) {
            // nothing to do here
        }

        override fun onDictSelected(type: DictType?) {
            AppSettings.slqmPinyin = type
            changed = true
        }
    }

    private val dictListener = DictSettingsListener()

    override fun onBackPressed() {
        // With no selection, no result is set and the caller gets the default RESULT_CANCELED.
        if (changed) {
            setResult(RESULT_OK)
        }
        super.onBackPressed()
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListPanelBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.adapter = DictSelectAdapter(this, AppSettings.slqmPinyin,
            dictListener, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(createTenDpLayoutParams())
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        if (UserSession.loaded) {
            // Clearing the flag first consumes it, so later resumes skip the full refresh until it
            // is set again.
            UserSession.loaded = false
            val adapter = binding.recyclerView.adapter
            adapter?.notifyDataSetChanged()
        }
    }
}
