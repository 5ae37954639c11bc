/*
 * Shows a poem's rhyme analysis. showMessage lays out the text against the YunShu returned by
 * getYunshu, fills the header buttons and the title and author labels, and stores the layout in
 * guShi. It then applies the dictionary from AppSettings.checkGushiPinyin to every character on
 * the IO dispatcher. Back on the main thread, it binds a YunAdapter to the list and shows the
 * player only when that dictionary has audio. setupViews wires the loading and error observers and
 * the button that toggles AppSettings.yunCheckShowRu along with its icon.
 */
package app.dao.creation

import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.rhyme.PoemRhymeLayout
import app.rhyme2.AppSettings
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.rhyme.RhymeTones
import app.ui.adapters.YunAdapter
import app.ui.binding.PoemDetailBinding3
import com.quavivo.poem.App
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.view.TextPlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DictDetailFragment(val getYunshu: () -> YunShu) :
    BasePlayerFragment<PoemDetailBinding3>() {

    /**
     * Fragments are re-created through a no-argument constructor, which supplies GuShiProvider as
     * the YunShu source.
     */
    constructor(): this(GuShiProvider) {}

    companion object {
        const val DEFAULT_MODE = 0
    }

    /**
     * Both toggle icons are loaded once per instance through the application context.
     */
    val activeIcon: Drawable? = ContextCompat.getDrawable(App.instance, 2131165509)
    val inactiveIcon: Drawable? = ContextCompat.getDrawable(App.instance, 2131165439)
    @SuppressLint("NotifyDataSetChanged")
    override fun setupViews() {
        super.setupViews()
        // The loading dialog is dismissed once loading turns false; true values are ignored here.
        viewModel.loading.observe(this) {
            if (!it) {
                loadingDialog.dismiss()
            }
        }
        // The adapters flag a changed reading with true. Resetting it keeps a re-attached
        // observer from handling it again.
        viewModel.error.observe(this) {
            if (it) {
                viewModel.error.value = false
            }
        }
        // Invisible rather than gone keeps the player's space until showMessage decides whether
        // audio exists.
        binding.playerParent.setVisibleOrInvisible(false)
        // The rhyme label's button shows the rhyme sections and their rhyming characters.
        binding.fourthButton.setOnClickListener(PoemNotesClickListener(0, this))
        // Sync the icon with the stored setting before any click.
        updateIcon()
        binding.firstButton.setOnClickListener {
            AppSettings.yunCheckShowRu = !AppSettings.yunCheckShowRu
            updateIcon()
        }
    }

    override fun showMessage(text: String) {
        super.showMessage(text)
        // getYunshu is invoked on each call, so a changed YunShu applies to the next poem shown.
        val layout = PoemRhymeLayout(text, getYunshu())
        layout.apply {
            val ver = AppSettings.getResolvedVersion()
            val type = layoutType
            RhymeTones.requireTone(type)
            binding.thirdButton.setText(ver.getValue(RhymeTones.groupKey(type), RhymeTones.itemKey(type)))
            binding.fourthButton.text = yunLabel
            binding.secondButton.text = rhymeDict.name
            title?.let {
                binding.secondText.text = it
                binding.secondText.visibility = View.VISIBLE
            } ?: apply {
                binding.secondText.visibility = View.GONE
            }
            author?.let {
                binding.firstText.text = it
                binding.firstText.visibility = View.VISIBLE
            } ?: apply {
                binding.firstText.visibility = View.GONE
            }

            binding.container.visibility = View.VISIBLE
            guShi = layout

            lifecycleScope.launch(Dispatchers.IO) {
                // A null dictionary skips character selection, keeps playable false, hands the
                // adapter null and hides the player.
                val dict = AppSettings.checkGushiPinyin
                var playable = false
                dict?.let {
                    // apply the chosen dictionary to every character of the poem
                    for (sentence in layout.segmentGroups) {
                        for (word in sentence) {
                            for (character in word.entries) {
                                character.selectDict(it)
                            }
                        }
                    }
                    playable = it.hasAudio
                }
                // Adapter and player updates touch views, so they must run on the main dispatcher.
                withContext(Dispatchers.Main) {
                    binding.recyclerView.apply {
                        adapter = YunAdapter(requireContext(), layout, dict, viewModel)
                        layoutManager = LinearLayoutManager(requireContext())
                    }
                    binding.playerParent.setVisibleOrGone(playable)
                    if (playable) {
                        dict?.let { binding.player.setData(layout.segmentYunLists, it) }
                        // Posting runs the reset on a later main-thread pass, after the current
                        // binding work finishes.
                        binding.player.post {
                            binding.player.resetRecyclerViewAndIndex()
                        }
                    }
                }
            }
        }
    }

    override fun getCheckType(): PoemGenre {
        return PoemGenre.Gushi
    }

    override fun getTitleText(): String {
        // With 4 segments and a totalLength of 28, this yields 共4句，28字.
        return "共${guShi.segments.size}句，${guShi.totalLength()}字"
    }

    override fun getPlayerView(): TextPlayerView {
        return binding.player
    }

    fun updateIcon() {
        val icon = if (AppSettings.yunCheckShowRu) activeIcon else inactiveIcon
        binding.firstButton.setIcon(icon)
    }

    /**
     * Set only in showMessage; reading it earlier, as getTitleText does, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var guShi: PoemRhymeLayout

}
