/*
 * Shows a parsed poem on a player screen. showMessage turns raw text into a PoemValidator using
 * the rhyme book from getYunshu, fills the title and author labels, and stores the poem as the
 * view model's repository before refreshing the header buttons. A background coroutine then
 * applies the pinyin dictionary to every token. Back on the main thread it installs the line
 * adapter and, when audio exists, loads the player. refreshPoemInfo and getTitleText rely on
 * showMessage having run first.
 */
package app.dao.creation

import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.handlers.ClickDispatchListener
import app.handlers.ClickHandler
import app.rhyme.PoemValidator
import app.rhyme2.AppSettings
import app.rhyme2.setVisibleOrGone
import app.ui.adapters.ShijuAdapter
import app.ui.binding.PoemDetailBinding2
import com.quavivo.poem.data.LvshiCheckResult
import com.quavivo.poem.data.PoemForm2
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.view.TextPlayerView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class PoemPlayerFragment(private val getYunshu: () -> YunShu = { PoemForm2.GelvShi.getYunShu() }) : BasePlayerFragment<PoemDetailBinding2>() {
    // Assigned only at the end of showMessage; getTitleText throws if it is called before any
    // message has been shown.
    lateinit var gelvshi: PoemValidator
    private val pageType: PoemGenre = PoemGenre.GelvShi

    override fun setupViews() {
        super.setupViews()
        binding.scrollContainer.visibility = View.GONE
        binding.thirdButton.setOnClickListener(ClickHandler(this))
        shiViewModel.error.observe(viewLifecycleOwner, DictObserver(this, 0))
        shiViewModel.loading.observe(viewLifecycleOwner, DictObserver(this, 1))
    }

    override fun showMessage(text: String) {
        super.showMessage(text)
        val poem = PoemValidator(text, getYunshu())
        binding.scrollContainer.visibility = View.VISIBLE
        if (poem.title != null) {
            binding.labelText2.text = poem.title
            binding.labelText2.visibility = View.VISIBLE
        } else {
            binding.labelText2.visibility = View.GONE
        }
        if (poem.author != null) {
            binding.labelText1.text = poem.author
            binding.labelText1.visibility = View.VISIBLE
        } else {
            binding.labelText1.visibility =
                View.GONE
        }
        // refreshPoemInfo reads the poem back from the repository with a cast, so this assignment
        // must come first.
        shiViewModel.repository = poem
        refreshPoemInfo()

        lifecycleScope.launch(Dispatchers.IO) {
            val gelvDict = AppSettings.checkGelvshiPinyin
            var hasAudio = false
            // With no dictionary, tokens are left untouched and hasAudio stays false, so the
            // player area is hidden.
            if (gelvDict != null) {
                hasAudio = gelvDict.hasAudio
                poem.lines.forEach { line ->
                    line.entries.forEach { token ->
                        token.selectDict(
                            gelvDict
                        )
                    }
                }
            }
            // View updates run on the main thread
            withContext(Dispatchers.Main) {
                binding.recyclerView.setAdapter(
                    ShijuAdapter(requireContext(), shiViewModel, AppSettings.checkGelvshiPinyin))
                binding.recyclerView.setLayoutManager(
                    LinearLayoutManager(
                        requireContext(), LinearLayoutManager.VERTICAL, false))
                binding.playerParent.setVisibleOrGone(hasAudio)
                if (hasAudio) {
                    // hasAudio can only be true when gelvDict was non-null, so let here just
                    // unwraps the nullable value.
                    gelvDict?.let { binding.player.setData(poem.lineTokens, it) }
                    // Posting defers the reset until after the current main-thread work, once the
                    // adapter and layout manager set above are in place.
                    binding.playerParent.post {
                        binding.player.resetRecyclerViewAndIndex()
                    }
                }
            }
        }
        // Set synchronously, before the coroutine above has finished tagging tokens.
        gelvshi = poem
    }

    override fun getCheckType(): PoemGenre = pageType

    // For example, 4 segments holding 28 characters in total give "共4句，28字".
    override fun getTitleText(): String = "共" + gelvshi.segments.size + "句，" +
            gelvshi.totalLength() + '字'

    override fun getPlayerView(): TextPlayerView {
        return binding.player
    }

    companion object {
        const val INITIAL_INDEX = 0
    }

    fun refreshPoemInfo() {
        val poem = shiViewModel.repository!! as PoemValidator
        binding.titleText.setText(poem.mode.getLocalizedName())
        // Only a Pass result keeps the normal text colour; every other result is highlighted.
        if (poem.mode == LvshiCheckResult.Pass) {
            binding.titleText.setTextColor(textColor)
        } else {
            binding.titleText.setTextColor(highlightColor)
        }
        binding.titleText.setOnClickListener(
            ClickDispatchListener(poem, this))
        binding.secondButton.setText(
            AppSettings.getResolvedVersion().getValue(poem.poemType.nameCHS, poem.poemType.nameCHT))
        binding.firstButton.setText(
            AppSettings.getResolvedVersion().getValue(poem.tonePattern.simplified, poem.tonePattern.traditional))
        // Without a rhyme the button shows "?" and is disabled, so its ClickHandler cannot fire.
        binding.thirdButton.setText(if (poem.rhyme != null) poem.rhyme.toString() else "?")
        binding.thirdButton.setEnabled(poem.rhyme != null)
    }
}
