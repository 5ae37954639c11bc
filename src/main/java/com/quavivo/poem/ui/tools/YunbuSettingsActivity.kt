/*
 * Lets the user pick a character layout through two radio options and a pronunciation dictionary
 * from a list. The radios start from AppSettings.getYunziType(), and the list starts from
 * AppSettings.showPronType. Radio and button clicks go to YunbuSettingsClickListener with codes 0,
 * 1 and 2. A dictionary pick is saved to AppSettings.showPronType at once and sets
 * settingsChanged, which makes back navigation return RESULT_OK to the caller.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.DictSelectAdapter
import app.ui.adapters.DictSelectionListener
import app.ui.adapters.YunbuSettingsClickListener
import android.app.Activity
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.YunbuYunziCategoryType
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.AppSettings
import app.rhyme2.createTenDpLayoutParams
import app.ui.binding.RadioOptionsBinding

class YunbuSettingsActivity: NewBaseActivity() {
    lateinit var binding: RadioOptionsBinding
    /**
     * Set only by a dictionary pick; the radio clicks shown here never change it.
     */
    var settingsChanged = false
    private val dictSelectionListener = object : DictSelectionListener {
        override fun onDictsLoaded(dicts: ArrayList<DictType>) {
        }

        override fun onDictSelected(dict: DictType?) {
            // A null pick is stored as is, so YunbuActivity then skips pronunciation setup.
            AppSettings.showPronType = dict
            settingsChanged = true
        }
    }

    override fun onBackPressed() {
        // Without a dictionary change no result is set, so a caller such as YunbuActivity's
        // resultLauncher leaves its list as is.
        if (settingsChanged) {
            this.setResult(Activity.RESULT_OK)
            this.finish()
        }
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        RadioOptionsBinding.inflate(layoutInflater).also { binding = it }
        setContentView(binding.root)

        // Any other type leaves both radios unchecked.
        when (AppSettings.getYunziType()) {
            YunbuYunziCategoryType.Tile -> binding.firstRadio.isChecked = true
            YunbuYunziCategoryType.Yunmu -> binding.secondRadio.isChecked = true
            else -> {}
        }
        binding.firstRadio.setOnClickListener(YunbuSettingsClickListener(this,0))
        binding.secondRadio.setOnClickListener(YunbuSettingsClickListener(this,1))
        binding.recyclerView.adapter = DictSelectAdapter(this, AppSettings.showPronType, dictSelectionListener, false)
        binding.recyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.addItemDecoration(createTenDpLayoutParams())
        binding.button.setOnClickListener(YunbuSettingsClickListener(this, 2))
    }
}
