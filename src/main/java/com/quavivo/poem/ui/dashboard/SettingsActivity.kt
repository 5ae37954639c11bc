/*
 * Builds the top-level settings list: five SettingItem entries are created when the activity
 * object is constructed, and onCreate shows them in a vertical RecyclerView. Each row shows an
 * icon tinted from a cycling color table, the item's name, and the display name of the item's
 * current value. Tapping a row hands it to a click listener. Changing the interface language saves
 * it through AppSettings and sends a local broadcast, and this screen's receiver finishes the
 * activity whenever it gets a broadcast. onResume rebinds every row so that values changed
 * elsewhere show when the user comes back.
 */
package com.quavivo.poem.ui.dashboard

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.adapters.SettingRow
import app.player.ActionReceiver
import app.player.BindingActivity
import app.player.DividerDecoration
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.dpToPxFloat
import app.rhyme2.AppSettings
import app.rhyme2.getColorById
import app.rhyme2.getStringById
import app.rhyme2.visibleOrGone
import app.ui.binding.RecyclerScreenBinding
import app.ui.binding.SwitchItemBinding
import app.handlers.ClickDispatchListener
import app.handlers.ClickHandler
import app.backup.SettingItem
import app.backup.SettingsUtils

class SettingsActivity: BindingActivity<RecyclerScreenBinding>() {
    /**
     * These items are built once in init and kept as fields so onBindViewHolder can compare each
     * row against aboutItem.
     */
    val chineseVersionItem: SettingItem
    val traditionalItem: SettingItem
    val fanqieItem: SettingItem
    val darkModeItem: SettingItem
    val aboutItem: SettingItem

    init {
        // Any broadcast this receiver gets closes the screen. Row names were read from resources
        // once in init, so rebinding alone would not pick up a new language.
        localeChangeReceiver = ActionReceiver { _ ->
            this@SettingsActivity.finish()
        }
        // Offers three ChineseVersion values, and AppSettings.uiLanguage is read again on every
        // bind to find the current one.
        chineseVersionItem = SettingItem(
            getStringById(R.string.ui_language), R.drawable.text,
            { AppSettings.uiLanguage },
            listOf(ChineseVersion.Undefined, ChineseVersion.Simplified, ChineseVersion.Traditional),
            { selected ->
                val version = selected as ChineseVersion
                val settings = AppSettings
                // Only a real change is saved and broadcast, so picking the language already in
                // use sends nothing.
                if (settings.uiLanguage != version) {
                    settings.setUiLanguage(version)
                    // Tell open screens that the interface language changed
                    LocalBroadcastManager.getInstance(this@SettingsActivity)
                        .sendBroadcast(Intent("com.quavivo.poem.LOCALE_CHANGE"))
                }
            },
            true
        )
        // Converted once and truncated to whole pixels. All three rows of the fanqie item share
        // it, while the dark-mode item's second row uses its own 19 dp inset.
        val detailMargin = dpToPxFloat(23).toInt()
        // The options here are SettingRow entries with booleanSetting = true, each tied to a
        // setting key string, not plain values to choose from.
        traditionalItem = SettingItem(
            getStringById(R.string.traditional_chinese), R.drawable.convert,
            options = listOf(
                SettingRow(
                    getStringById(R.string.traditional_union),
                    R.drawable.unionq, -1, booleanSetting = true, settingString = "enableTraditional"
                ),
                SettingRow(
                    getStringById(R.string.shengpizi),
                    R.drawable.pencil, -1, booleanSetting = true, settingString = "enableShengpizi"
                )
            )
        )
        fanqieItem = SettingItem(
            getStringById(R.string.fanqie), R.drawable.language,
            options = listOf(
                SettingRow(
                    getStringById(R.string.fanqie_use_fan),
                    R.drawable.fanqie, -1, booleanSetting = true, settingString = "fanqieUseFan", detailMarginLeft = detailMargin
                ),
                SettingRow(
                    getStringById(R.string.primary_yanwen),
                    R.drawable.ROK, -1, booleanSetting = true, settingString = "krPrimaryYanwen", detailMarginLeft = detailMargin
                ),
                SettingRow(
                    getStringById(R.string.primary_jiaming),
                    R.drawable.judou, -1, booleanSetting = true, settingString = "jpPrimaryJiaming", detailMarginLeft = detailMargin
                ),
            )
        )
        darkModeItem = SettingItem(
            getStringById(R.string.darkmode), R.drawable.darkmode,
            options = listOf(
                SettingRow(
                    getStringById(R.string.enable_system_dark_mode),
                    R.drawable.autodetect, -1, booleanSetting = true, settingString = "enableSystemDarkMode"
                ),
                SettingRow(
                    getStringById(R.string.hide_home_search_report),
                    R.drawable.hidden, -1, booleanSetting = true, settingString = "hideHomeSearchReport",
                    detailMarginLeft = dpToPxFloat(19).toInt()
                )
            )
        )
        // Built with an empty option list. onBindViewHolder gives it a ClickHandler instead of the
        // dispatch listener the other items get.
        aboutItem =
            SettingItem(
                getStringById(R.string.backup_and_restore),
                R.drawable.info,
                options = listOf()
            )
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This order fixes both the row order and, through position, the tint each row gets.
        val items = arrayListOf(
            chineseVersionItem,
            traditionalItem,
            fanqieItem,
            darkModeItem,
            aboutItem,
        )
        binding.recyclerView.layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL, false
        )
        binding.recyclerView.addItemDecoration(
            DividerDecoration(
                dpToPxFloat(50).toInt(),
                color = getColorById(R.color.TEXT_COLOR_GRAY)
            )
        )
        // getItemViewType returns the position, so every row has its own view type and holders are
        // never reused between different rows. onCreateViewHolder still inflates the same layout
        // for all of them.
        binding.recyclerView.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemViewType(position: Int): Int {
                return position
            }

            override fun getItemCount(): Int {
                return items.count()
            }


            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): RecyclerView.ViewHolder {
                val binding = SwitchItemBinding.inflate(layoutInflater, parent, false)
                return ItemViewHolder(binding)
            }

            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                if (holder is ItemViewHolder) {
                    val item = items[position]
                    // The same layout serves as a toggle row in SubSettingsActivity, so here the
                    // switch is hidden and the icon and arrow are shown explicitly.
                    holder.binding.btnSwitch.visibleOrGone(false)
                    holder.binding.itemIcon.icon = ContextCompat.getDrawable(App.instance, item.icon)
                    // Tints cycle through SettingsUtils.iconIds by position. For example, with
                    // three ids, position 4 takes index 4 % 3 = 1.
                    holder.binding.itemIcon.iconTint = ContextCompat.getColorStateList(
                        App.instance, SettingsUtils.iconIds[position % SettingsUtils.iconIds.size]
                    )
                    holder.binding.itemIcon.visibleOrGone(true)
                    holder.binding.subtitleText.text = item.name
                    holder.binding.arrowRight.visibleOrGone(true)
                    // selected is invoked on every bind, so the text shows the current setting
                    // rather than a value captured when the item was built.
                    holder.binding.titleText.text =
                        SettingsUtils.getDisplayName(item.selected.invoke())
                    // aboutItem gets a ClickHandler for this activity, and every other item is
                    // passed, with the activity, to ClickDispatchListener.
                    if (item == aboutItem) {
                        holder.binding.subtitleText.setOnClickListener(ClickHandler(this@SettingsActivity))
                    } else {
                        holder.binding.subtitleText.setOnClickListener(
                            ClickDispatchListener(
                                item, this@SettingsActivity
                            )
                        )
                    }
                }
            }
        }
    }
    @SuppressLint("NotifyDataSetChanged")
    override fun onResume() {
        super.onResume()
        // Rebinding all rows invokes each item's selected lambda again, which picks up values
        // changed while this screen was in the background.
        binding.recyclerView.adapter?.notifyDataSetChanged()
    }

    /**
     * Wraps the switch-item binding so onBindViewHolder can reach its views. The type check there
     * skips any other holder.
     */
    inner class ItemViewHolder(val binding: SwitchItemBinding): RecyclerView.ViewHolder(binding.root)
}
