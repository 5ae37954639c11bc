/*
 * Shows one cipai's gelv through a CipaiGelvFragment, plus a collapsible description area.
 * onCreate reads the cipai book, the cipai name and the optional "ge" and "hideDesc" values from
 * the intent extras. It then sets the fragment's cipaiGelv and only afterwards commits the
 * fragment into publicFrame. toggleDescription switches the description area between its measured
 * height and zero, either at once or animated. The current gelv is what createCollectTarget
 * returns.
 */
package com.quavivo.poem.ui.tools

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import app.dao.creation.CipaiGelvFragment
import app.rhyme2.animateHeight
import app.rhyme2.setViewHeight
import app.rhyme2.setVisibleOrGone
import app.ui.adapters.CiGelvClickListener
import app.ui.binding.MainContentBinding
import com.quavivo.poem.R
import com.quavivo.poem.data.Cipai
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.ui.common.CipaiBook as CipuBook
import com.quavivo.poem.ui.view.NewBaseActivity

class CiGelvActivity : NewBaseActivity() {
    lateinit var binding: MainContentBinding
    private lateinit var cipai: Cipai
    lateinit var cipu: CipuBook

    /**
     * The fragment is built lazily from cipai, so its first access must come after cipai is
     * assigned in onCreate; earlier access throws UninitializedPropertyAccessException.
     */
    private val gelvFragment: CipaiGelvFragment by lazy {
        CipaiGelvFragment(cipai, CiGelvTitleUpdater(this), null, CiGelvScrollListener(this))
    }

    /**
     * The full height of the description area is cached here, where 0 means not yet measured;
     * toggleDescription fills it on its first run.
     */
    private var descriptionHeight = 0

    fun getCurrentGelv() : CipaiGelv {
        return getGelvFragment().cipaiGelv
    }
    companion object {
        const val DEFAULT_VALUE = 0
    }
    init {
        themeColor = R.color.plum
    }
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = MainContentBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Extras are required, and the book is stored under the simple class name of CipuBook.
        cipu = intent.extras!!.getSerializable(CipuBook::class.simpleName) as CipuBook
        // A missing "name" becomes the text "null" through toString, and the map lookup below then
        // fails its !!.
        val name = intent.extras!!["name"].toString()
        val ge = intent.extras!!["ge"]
        val hideDescriptionOnStart = intent.extras!!["hideDesc"]
        // When present, "hideDesc" must be a Boolean; true starts with the collapsed look that
        // toggleDescription produces, with the page3 icon and the middle separator shown.
        if (hideDescriptionOnStart != null && hideDescriptionOnStart as Boolean) {
            binding.firstButton.setIconResource(R.drawable.page3)
            binding.separatorMiddle.setVisibleOrGone(true)
            binding.descriptionArea.setVisibleOrGone(false)
        }
        cipai = cipu.cipaiData.cipais[name]!!
        binding.labelThree.text = "【${name}】"
        binding.labelTwo.text = cipai.description
        binding.labelOne.setOnClickListener(CiGelvClickListener(this, 0))
        binding.secondButton.setOnClickListener(CiGelvClickListener(this, 1))
        binding.titleText.setOnClickListener(CiGelvClickListener(this, 2))

        // "ge" is compared to cige as text, so an Int 2 matches "2"; without "ge" the first gelv's
        // cige is used, and first throws if no gelv matches.
        val defaultGelv = cipai.gelvs.first()
        // This call creates the lazy fragment from cipai before its cipaiGelv is assigned.
        getGelvFragment()
        // pick the gelv from the fragment's own cipai, defaulting to the first one
        getGelvFragment().cipaiGelv = getGelvFragment().cipai!!.gelvs.first { it.cige == (ge ?: defaultGelv.cige).toString() }
        // The fragment is added only after its cipaiGelv has been assigned. It replaces the one
        // restored after a turn of the phone, which has no cipai.
        supportFragmentManager.commit {
            replace(R.id.publicFrame, getGelvFragment())
        }
    }

    override fun onResume() {
        super.onResume()
        binding.titleText.background = null
    }
    override fun createCollectTarget(): Any {
        return getCurrentGelv()
    }
    /**
     * Called when another gelv is shown; the favourite icon follows the current gelv.
     */
    fun isDescriptionVisible(): Boolean {
        // A visible area that has been collapsed to height 0 still counts as hidden.
        return binding.descriptionArea.height > 0 && binding.descriptionArea.isVisible
    }
    fun toggleDescription(wait: Boolean) {
        // isVisible is the state being switched to, the opposite of the current one.
        val isVisible = !isDescriptionVisible()
        binding.firstButton.setIconResource(if (isVisible) R.drawable.show_info else R.drawable.page3)
        binding.separatorMiddle.setVisibleOrGone(!isVisible)
        if (descriptionHeight == 0) {
            if (binding.descriptionArea.height == 0) {
                binding.descriptionArea.setVisibleOrGone(true)
                // The width is capped at the card's width, and the height spec 0 is UNSPECIFIED,
                // so measuredHeight is the full content height.
                binding.descriptionArea.measure(
                    View.MeasureSpec.makeMeasureSpec(
                        binding.cardOne.width,
                        View.MeasureSpec.AT_MOST
                    ), 0
                )
                descriptionHeight = binding.descriptionArea.measuredHeight
            } else {
                descriptionHeight = binding.descriptionArea.height
            }
        }
        // With wait the height is set at once and layout is requested, and otherwise the height is
        // animated to the target.
        if (wait) {
            setViewHeight(binding.descriptionArea, if (isVisible) descriptionHeight else 0)
            binding.descriptionArea.requestLayout()
        } else {
            binding.descriptionArea.animateHeight(
                false,
                if (isVisible) descriptionHeight else 0
            )
        }
    }

    /**
     * Java callers see this method as gelvFragmentOf.
     */
    @JvmName("gelvFragmentOf")
    fun getGelvFragment() = gelvFragment
}
