/*
 * Lets the user pick which special rhyme rules are enabled from a list, and saves the picks when
 * leaving the screen. specials is loaded when the activity is constructed. selection holds the
 * checked state for each entry in insertion order, and changed decides whether anything is saved.
 * onBackPressed writes the enabled names as JSON and reloads the tables before finishing.
 */
package com.quavivo.poem.ui.tools

import app.ui.adapters.SpecialSettingsAdapter
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.AppSettings
import app.rhyme2.createEmptyLayoutParams
import app.ui.binding.CheckItemBinding3
import app.ui.binding.ListButtonBinding
import app.handlers.ClickHandler
import app.rhyme.SpecialRhymeData
import app.rhyme.PingzeRules
import app.json.JsonUtils
import java.util.LinkedHashMap

class GelvSpecialSettingsActivity : NewBaseActivity() {
    lateinit var binding: ListButtonBinding
    val specials = with(PingzeRules) { AppSettings.loadSpecials() }
    val selection = LinkedHashMap<SpecialRhymeData, Boolean>()
    var changed = false

    var initialEnabled = AppSettings.gelvSpecialShowSymbol
    /**
     * Only entries mapped to true are kept. Their special names are stored under the key
     * gelvSpecial, and reloadTables runs after that write. When changed is false, nothing is
     * stored or reloaded.
     */
    override fun onBackPressed() {
        if (changed) {
            val enabled = selection.filter {
                it.value
            }.keys.toList()
            val names = enabled.map { it.special }
            AppSettings.mmkv.putString("gelvSpecial", JsonUtils.toJSONString(names))
            with(PingzeRules) { AppSettings.reloadTables() }
        }
        super.onBackPressed()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ListButtonBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.addItemDecoration(createEmptyLayoutParams())
        binding.recyclerView.adapter = SpecialSettingsAdapter(this)
        binding.primaryButton.setOnClickListener(ClickHandler(this))
    }

    inner class SpecialViewHolder(val binding: CheckItemBinding3) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The auto-size call exists only from API 26, so older devices keep a fixed text size. On
         * newer ones, valueText shrinks from 16sp down to 10sp in 1sp steps.
         */
        init {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                binding.valueText.setAutoSizeTextTypeUniformWithConfiguration(
                    10, 16, 1,
                    TypedValue.COMPLEX_UNIT_SP
                )
            }
        }
    }
}
