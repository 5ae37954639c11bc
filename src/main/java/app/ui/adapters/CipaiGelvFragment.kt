/*
 * Hosts a two-step picker in one container: a cipai list first, then the gelv page for the tapped
 * cipai, each swapped in by a child fragment transaction. Moving to the gelv page widens and
 * enables the avatar navigation control, and returning to the list collapses and disables it. A
 * gelv chosen on the second page lands in selectedCipaiGelv through CipaiGelvSelectLambda.
 */
package app.ui.adapters

import app.dao.creation.CipaiGelvFragment as CipaiGelvPage
import app.dao.creation.CipaiListPage
import app.dao.creation.ViewBindingFragment
import app.rhyme2.AppSettings
import app.rhyme2.animateWidthWithDuration
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.data.SearchViewModel
import app.ui.binding.ProfileBinding
import com.quavivo.poem.R
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.ui.common.dpToPxInt

class CipaiGelvFragment(val gelvSource: SearchViewModel?, val onSelectCipaiGelv: (CipaiGelv) -> Unit) : ViewBindingFragment<ProfileBinding>() {
    // Set by the gelv page once a gelv is chosen
    var selectedCipaiGelv: CipaiGelv? = null
    companion object {
        const val defaultMode = 0
    }
    override fun setupViews() {
        val binding = binding!!
        // Posted so it runs after layout; the toolbar grows by statusBarHeight in both height and
        // top padding, so its content keeps its own size below the status bar.
        binding.rootView.post(Runnable {
            val lp = binding.toolbar.layoutParams;
            lp.also {
                it.height += statusBarHeight;
            }
            binding.toolbar.layoutParams = lp
            binding.toolbar.setPadding(binding.toolbar.paddingLeft, binding.toolbar.paddingTop + statusBarHeight, binding.toolbar.paddingRight, binding.toolbar.paddingBottom)
        })
        // The title goes back to the list as the back icon does; the name confirms the chosen gelv.
        binding.detailText.setOnClickListener(ClickDispatcher(this, 0))
        binding.avatarView.setOnClickListener(ClickDispatcher(this, 1))
        binding.nameText.setOnClickListener(ClickDispatcher(this, 2))
        // The picker opens on the cipai list.
        showCipaiList()
    }
    /**
     * Hiding shrinks the avatar to zero width over 300 ms and only then hides and disables it;
     * showing makes it visible first so the 500 ms widening to 20 dp can be seen, and enables
     * clicks only when that ends.
     */
    fun animateNavigation(show: Boolean) {
        val binding = binding!!
        if (!show) {
            animateWidthWithDuration(binding.avatarView, 0, 300) {
                binding.avatarView.setVisibleOrGone(false)
                binding.avatarView.isEnabled = false
                binding.nameText.isEnabled = false
                binding.dividerView.setVisibleOrInvisible(false)
            }
        } else {
            binding.avatarView.setVisibleOrGone(true)
            binding.dividerView.setVisibleOrInvisible(true)
            animateWidthWithDuration(binding.avatarView, dpToPxInt(20), 500) {
                binding.avatarView.isEnabled = true
                binding.nameText.isEnabled = true
            }
        }
    }
    fun showCipaiList() {
        animateNavigation(false)
        childFragmentManager.beginTransaction().apply {
            // The list's callback receives the tapped cipai and replaces the list with that
            // cipai's gelv page in the same container.
            replace(R.id.content_main, CipaiListPage(AppSettings.getCiCheckCipu(), gelvSource) { cipai->
                animateNavigation(true)
                childFragmentManager.beginTransaction().apply {
                    replace(R.id.content_main, CipaiGelvPage(cipai, CipaiGelvSelectLambda(this@CipaiGelvFragment)))
                    commit()
                }
            })
            commit()
        }
    }
}
