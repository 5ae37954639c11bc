/*
 * Shows one work in ShiciActivity: the title, the dynasty and author line and the body are set as
 * HTML with the keyword highlighted, followed by the foreword and the author's intro. setupViews
 * fills every view from the work, author and version given at construction. An empty intro hides
 * its section. An empty foreword also hides its section and zeroes two top margins. Tapping the
 * author line opens the author page, and scroll changes go to a ScrollChangeListener built on this
 * fragment.
 */
package app.audio.callbacks

import android.view.ViewGroup
import app.data.highlightKeyword
import app.dao.creation.ScrollChangeListener
import app.dao.creation.ViewBindingFragment
import app.rhyme2.AppSettings
import app.rhyme2.FontProvider
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.ui.binding.PoemDetailBinding4
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.Authors
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.shici.ShiciActivity

class ShiciDetailFragment(
    val work: Works, val author: Authors,
    val version: ChineseVersion,
    val keyword: String?,
    val onScrolled: ((Int, Int) -> Unit)?
) : ViewBindingFragment<PoemDetailBinding4>() {
    /**
     * For the fragment manager, which restores the fragment after a turn of the phone with no
     * arguments; ShiciActivity then replaces it with one built from the loaded work.
     */
    constructor() : this(Works(), Authors(), AppSettings.getResolvedVersion(), null, null)

    /**
     * Computed once from the work id when the fragment is built. It sets both the flag passed to
     * getHtmlContent and the foreword heading text.
     */
    val hasCreationBackground = ShiciActivity.isPoemWork(work.id)
    override fun onResume() {
        super.onResume()
        // Cleared on every resume, so a background set on the author line does not last past the
        // fragment coming back to the foreground.
        binding.shiciAuthor.background = null
    }

    override fun setupViews() {
        val title = work.getTitle(version).highlightKeyword(keyword)
        binding.shiciTitle.setHtmlText(title)
        binding.shiciAuthor.setHtmlText(("[${work.getDynasty(version)}] ${work.getAuthor(version)}")
            .highlightKeyword(keyword))
        binding.shiciText.setHtmlText(
            work.getHtmlContent(
                version, keyword, hasCreationBackground
            )
        )
        val foreword = work.getForeword(version)
        val titleText = ShiciRepository.toHtmlParagraphs(foreword, false)
        var visible = titleText.isNotEmpty()
        binding.backgroundTitle.setVisibleOrInvisible(visible)
        binding.shiciBackground.setVisibleOrGone(visible)
        // backgroundTitle is only made invisible, so it still takes up space; zeroing its margin
        // and the author heading's margin pulls the intro up into the gap.
        if (!visible) {
            (binding.backgroundTitle.layoutParams as ViewGroup.MarginLayoutParams).topMargin = 0
            binding.shiciAuthorTitle.layoutParams =
                (binding.shiciAuthorTitle.layoutParams as ViewGroup.MarginLayoutParams).apply {
                    topMargin = 0
                }
        }
        binding.shiciBackground.setHtmlText(titleText)
        val authorIntro = ShiciRepository.toHtmlParagraphs(author.getIntro(version), false)
        visible = authorIntro.isNotEmpty()
        binding.shiciAuthorDescription.setHtmlText(authorIntro)
        binding.shiciAuthorDescription.setVisibleOrGone(visible)
        binding.shiciAuthorTitle.setVisibleOrGone(visible)

        if (hasCreationBackground) {
            // The heading language follows the global resolved version, not this fragment's
            // version field.
            binding.backgroundTitle.text = AppSettings.getResolvedVersion().getValue("创作背景", "創作背景")
        } else {
            binding.backgroundTitle.text = "序"
        }

        binding.shiciText.typeface = FontProvider.getSimkai()
        binding.shiciAuthor.setOnClickListener { openAuthor(requireContext(), author.id, version) }
        binding.scrollView.setOnScrollChangeListener(ScrollChangeListener(this))
    }

    companion object {
        const val VIEW_TYPE_DEFAULT = 0
    }
}
