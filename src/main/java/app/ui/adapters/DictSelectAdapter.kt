package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.rhyme2.AppSettings
import app.rhyme2.ClickHandler
import app.rhyme2.getAudioIcon
import app.rhyme2.getNoAudioIcon
import app.rhyme2.tintNormal
import app.rhyme2.tintSelected
import app.ui.binding.CheckItemBinding
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.tools.DictUsage
import com.quavivo.poem.ui.tools.SelectionMode

/**
 * Adapter for selecting dictionary types.
 *
 * @param context The context.
 * @param selectedTypes The currently selected dictionary types.
 * @param dictUsage The usage context (e.g., Pinyin).
 * @param listener The listener for selection events.
 * @param usageType The selection mode (e.g., single).
 * @param showVipBadge Whether to show the VIP badge for premium dictionaries.
 */
class DictSelectAdapter(
  context: Context,
  val selectedTypes: ArrayList<DictType>,
  val dictUsage: DictUsage,
  val listener: DictSelectionListener,
  val usageType: SelectionMode,
  val showVipBadge: Boolean = false,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  /**
   * Single-selection, Pinyin-usage form. A null type gives an empty selection, so no row starts
   * checked.
   */
  constructor(
    context: Context, type: DictType?, listener: DictSelectionListener,
    showVipBadge: Boolean
  ) : this(context, arrayListOf<DictType>().apply {
    if (type != null) {
      add(type)
    }
  }, DictUsage.Pinyin, listener, SelectionMode.Single, showVipBadge)

  /**
   * Only the inflater is kept from the context; the context itself is not stored.
   */
  val inflater = LayoutInflater.from(context)

  val dictTypes = dictUsage.getDictTypes()

  // This class represents the ViewHolder for the RecyclerView items of DictSelectAdapter
  inner class ItemViewHolder(val binding: CheckItemBinding) : RecyclerView.ViewHolder(binding.root)

  // This override function provides the count of items in the RecyclerView
  override fun getItemCount(): Int {
    return dictTypes.size
  }

  // This override function binds data to the ViewHolder at a given position
  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Check if the ViewHolder is an instance of ItemViewHolder
    if (holder is ItemViewHolder) {
      // Retrieve the DictType item for the given position
      val dictType = dictTypes[position]
      // Check state is recomputed from selectedTypes on every bind, so a recycled row never keeps
      // a tick from its previous item.
      holder.binding.checkBox.isChecked = isSelected(this, dictType)
      holder.binding.checkBox.text = dictType.getDictName(dictUsage)
      // Badges appear only for Pinyin usage. Other usages clear the icon so a recycled row drops
      // any badge it had.
      if (dictUsage == DictUsage.Pinyin) {
        // Logged-in state of the user
        if (AppSettings.mmkv.getBoolean("userItem_login", false)) {
          // Logged in: the VIP badge shows only when the dictionary is VIP and showVipBadge is
          // set. Otherwise the icon is cleared.
          holder.binding.imageFilter.setImageDrawable(
            if (dictType.isVip && showVipBadge) ToolIcons.vipIcon else null
          )
          holder.binding.imageFilter.imageTintList = ToolIcons.vipTint
        } else {
          // Logged out: dictionaries that need login get the login icon whatever showVipBadge
          // says.
          holder.binding.imageFilter.setImageDrawable(
            if (dictType.requireLogin) ToolIcons.loginIcon
            else null
          )
          holder.binding.imageFilter.imageTintList = ToolIcons.loginTint
        }
      } else {
        holder.binding.imageFilter.setImageDrawable(null)
      }
      holder.binding.button.setText(R.string.audio)
      holder.binding.button.setIcon(if (dictType.hasAudio) getAudioIcon() else getNoAudioIcon())
      holder.binding.button.iconTint = if (dictType.hasAudio) tintSelected else tintNormal
      // A count of 3500 shows as "3500字".
      holder.binding.titleText.text = "${dictType.count}字"
      // The checkbox takes no taps itself, so a tap anywhere on the row goes to the root's click
      // handler.
      holder.binding.checkBox.isClickable = false
      holder.binding.root.setOnClickListener(ClickHandler(this, dictType, holder))
    }
  }

  // This override function creates a new ViewHolder when needed
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    // Inflate the layout for individual items in the RecyclerView
    return ItemViewHolder(CheckItemBinding.inflate(inflater, parent, false))
  }

  companion object {
    const val VIEW_TYPE = 0

    /**
     * Membership uses DictType equality. Duplicates in selectedTypes do not change the result.
     */
    fun isSelected(adapter: DictSelectAdapter, dict: DictType): Boolean {
      return adapter.selectedTypes.contains(dict)
    }
  }
}
