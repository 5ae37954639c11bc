/*
 * Screen for search settings: result order, which rhyme books appear at home and in search, and
 * whether rhyme-book pinyin is used. Views are inflated into SettingsBinding2 and first set from
 * AppSettings. Their events go to OrderClickListener, YunShuCheckListener and CallbackDispatcher,
 * each given this activity. The resultChanged flag decides whether leaving the screen returns
 * RESULT_OK. The tabs and the search-chip check-up are posted so they run after onCreate has added
 * every chip.
 */
package com.quavivo.poem.ui.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.chip.Chip
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.ResultOrderType
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.view.NewBaseActivity
import app.rhyme2.AppSettings
import app.rhyme2.UserSession
import app.rhyme2.audioIcon
import app.rhyme2.noAudioIcon
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.tintNormal
import app.rhyme2.tintSelected
import androidx.core.content.ContextCompat as ResourceHelper
import app.ui.binding.ImageTextItemBinding
import app.ui.binding.OptionItemBinding
import app.ui.binding.SettingsBinding2
import androidx.core.view.children
import app.callbacks.CallbackDispatcher
import app.ui.binding.ChipBinding
import app.ui.binding.ChipBinding2
import ui.searchsettings.OrderClickListener
import ui.searchsettings.YunShuAdapter
import ui.searchsettings.YunShuCheckListener

class SearchSettingsActivity : NewBaseActivity() {
    lateinit var binding: SettingsBinding2
    /**
     * When true, backing out sets RESULT_OK before finishing; otherwise no result is set.
     */
    var resultChanged: Boolean = false
    /**
     * Color lists are resolved once per activity instance from the application context and reused
     * for every chip.
     */
    val tintPrimary = ResourceHelper.getColorStateList(App.instance, R.color.colorPrimary)
    val tintSecondary = ResourceHelper.getColorStateList(App.instance,
        R.color.colorSecondaryDark
    )
    val tintAccent = ResourceHelper.getColorStateList(App.instance,
        R.color.colorAccent
    )
    val tintText = ResourceHelper.getColorStateList(App.instance,
        R.color.colorText
    )
    // Adapter listing the dictionaries that have pinyin
    inner class DictAdapter(
        private val selectedDict: DictType,
        val onDictSelected: (DictType) -> Unit
    ) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        // Define types based on whether they have pinyin capabilities
        private val pinyinTypes = DictType.values().filter { it.hasPinyin }

        inner class DictViewHolder(val binding: OptionItemBinding) : RecyclerView.ViewHolder(binding.root)

        // One row per pinyin-capable dictionary type, in DictType declaration order.
        override fun getItemCount() = pinyinTypes.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val itemBinding =  OptionItemBinding.inflate(
                layoutInflater, parent, false)
            return DictViewHolder(itemBinding)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // onCreateViewHolder only ever makes DictViewHolder, so this check always passes here.
            if (holder is DictViewHolder) {
                val type = pinyinTypes[position]
                // selectedDict is fixed when the adapter is built, so a click calls onDictSelected
                // but does not move this check mark.
                holder.binding.radioButton.isChecked = type == selectedDict
                holder.binding.radioButton.text = type.pinyinName
                holder.binding.vip.setVisibleOrGone(false)
                // Icon and tint show whether the dictionary has audio
                holder.binding.optionButton.icon = if (type.hasAudio) audioIcon() else noAudioIcon()
                holder.binding.optionButton.iconTint = if (type.hasAudio) tintSelected else tintNormal
                // Set count label
                holder.binding.labelText.text = "${type.count}字"

                // Handle clicks on the entire item
                holder.binding.root.setOnClickListener {
                    onDictSelected(type)
                }
            }
        }
    }

    // View holder for image text items
    inner class BindingViewHolder(val binding: ImageTextItemBinding) : RecyclerView.ViewHolder(binding.root)

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (resultChanged)
            setResult(RESULT_OK)
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = SettingsBinding2.inflate(layoutInflater)
        setContentView(binding.root)
        // Both are cleared first, so an order other than these two leaves neither button checked.
        binding.yunOrder.isChecked = false
        binding.ziOrder.isChecked = false
        when (AppSettings.getResultOrder()) {
            ResultOrderType.OrderByYun -> binding.yunOrder.isChecked = true
            ResultOrderType.OrderByZi -> binding.ziOrder.isChecked = true
            else -> {}
        }
        // One listener class serves all three controls, told apart by the index 0, 1 or 2.
        binding.yunOrder.setOnClickListener(OrderClickListener(this, 0))
        binding.ziOrder.setOnClickListener(OrderClickListener(this, 1))
        binding.overflowMenu.setOnClickListener(OrderClickListener(this, 2))
        // One chip per book in each group, checked from the saved lists before its listener is set.
        for (yunShu in YunShuType.values()) {
            // Inflated with attachToRoot true, so the chip is added to its group right away and
            // later found through children.
            val home = ChipBinding2.inflate(layoutInflater, binding.allYunshuGroup, true)
            home.btnFirst.text = yunShu.chinese
            home.btnFirst.tag = yunShu
            home.btnFirst.isChecked = AppSettings.getYunShuHome().contains(yunShu)
            // Checked home chips use the primary tint and unchecked ones the secondary tint;
            // search chips below use accent and text instead.
            home.btnFirst.chipBackgroundColor = if (home.btnFirst.isChecked) tintPrimary else tintSecondary
            home.btnFirst.setOnCheckedChangeListener(YunShuCheckListener(yunShu, this, home))
            val search = ChipBinding.inflate(layoutInflater, binding.searchYunshuGroup, true)
            search.chipRoot.text = yunShu.chinese
            search.chipRoot.tag = yunShu
            search.chipRoot.isChecked = AppSettings.getYunShuSearch().contains(yunShu)
            search.chipRoot.chipBackgroundColor = if (search.chipRoot.isChecked) tintAccent else tintText
            search.chipRoot.setOnCheckedChangeListener(YunShuCheckListener(yunShu, this, search))
        }
        // The switch and the allPinyin section start from the same preference; later toggles go to
        // CallbackDispatcher.
        binding.switchIsHz.isChecked = AppSettings.useYunshuPinyinPref
        binding.switchIsHz.setOnCheckedChangeListener(CallbackDispatcher(this))
        binding.allPinyin.setVisibleOrGone(AppSettings.useYunshuPinyinPref)
        // The list covers every rhyme book type, not only the checked ones.
        binding.recyclerView.adapter = YunShuAdapter(this, YunShuType.values())
        // Invisible rather than gone, so it keeps its layout space.
        binding.demoTabs.setVisibleOrInvisible(false)
        // Posted to the root view's queue, so both steps run after onCreate returns, once every
        // chip exists.
        binding.root.post {
            setupDictButtons()
            checkYunShuChips()
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // UserSession.loaded works as a one-shot flag: it is cleared before the refresh, so each
        // time it is set the list redraws once.
        if (UserSession.loaded) {
            UserSession.loaded = false
            binding.recyclerView.adapter?.notifyDataSetChanged()
        }
    }
    /**
     * Only turns chips on: a search chip for a book not in the home list keeps its state. A chip
     * that changes from unchecked fires the YunShuCheckListener set in onCreate.
     */
    fun checkYunShuChips() {
        val checkedYunShuId = AppSettings.getYunShuHome()
        for (chip in binding.searchYunshuGroup.children) {
            val chipView = chip as Chip
            val yunShu = chipView.tag as YunShuType
            if (checkedYunShuId.contains(yunShu)) {
                chipView.isChecked = true
            }
        }
    }

    /**
     * "全部" comes first, then the home books' names, so two home books give three tabs with the
     * first one selected.
     */
    fun setupDictButtons() {
        val contents = mutableListOf<String>()
        contents.add("全部")
        contents.addAll(AppSettings.getYunShuHome().map { it.chinese })
        binding.demoTabs.setTabTexts(*contents.toTypedArray())
        binding.demoTabs.setSelectedTab(0)
    }
}
