/*
 * Lists yunshu types in the settings RecyclerView, one row per array entry. Each row shows the
 * type's Chinese name, a VIP badge, the name of the pinyin dictionary mapped to it in
 * AppSettings.pinyinYunMap, and an audio or no-audio icon. A click on the row goes to a
 * ClickDispatchListener built with the activity and that type.
 */
package ui.searchsettings

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.handlers.ClickDispatchListener
import app.rhyme2.AppSettings
import app.rhyme2.getAudioDrawable
import app.rhyme2.getNoAudioDrawable
import app.rhyme2.setVisibleOrGone
import app.ui.binding.ImageTextItemBinding
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.home.SearchSettingsActivity

class YunShuAdapter(val activity: SearchSettingsActivity, val types: Array<YunShuType>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun getItemCount(): Int {
        return types.size;
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only BindingViewHolder rows are filled; any other holder is left unchanged.
        if (holder is SearchSettingsActivity.BindingViewHolder) {
            val type = types[position];
            // The !! throws if the map has no entry for this type, so every listed type needs one.
            val pinyin: DictType = AppSettings.pinyinYunMap[type]!!;
            val binding = holder.binding;
            binding.titleText.text = type.chinese;
            setVisibleOrGone(binding.vip, type.isVip);
            binding.subtitleText.text = pinyin.pinyinName;
            binding.imageLeft.setImageDrawable(if (pinyin.hasAudio) getAudioDrawable() else getNoAudioDrawable());
            binding.contentLayout.setOnClickListener(ClickDispatchListener(activity, type));
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ImageTextItemBinding.inflate(activity.layoutInflater, parent, false);
        return activity.BindingViewHolder(binding);
    }

}
