/*
 * Shows the tool categories as sections of titled rows with icons, and opens the matching screen
 * when a row's title is selected. The sections map keeps insertion order and is handed, together
 * with clickListener, to ToolCategoryAdapter in initViews. The adapter reports a selected title
 * back as a string. clickListener matches that string against the title fields and either starts
 * an activity or, for the shi and ci rows, launches a creation loader on the IO dispatcher. Since
 * dispatch is by string and a Kotlin when takes the first matching branch, title values need to
 * stay distinct.
 */
package app.ui.adapters

import android.content.Intent
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.recyclerview.widget.LinearLayoutManager
import app.player.BindingFragment
import app.rhyme2.getStringById
import app.ui.binding.ListBinding
import app.dao.creation.ScrollChangeListener
import com.quavivo.poem.App
import com.quavivo.poem.R
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.create.CreationIndexActivity
import com.quavivo.poem.ui.tools.ChsChtIndexActivity
import com.quavivo.poem.ui.tools.CipuIndexActivity
import com.quavivo.poem.ui.tools.DictActivity
import com.quavivo.poem.ui.tools.GuhanyuDictActivity
import com.quavivo.poem.ui.tools.KangxiDictActivity
import com.quavivo.poem.ui.tools.LinyunIndexActivity
import com.quavivo.poem.ui.tools.ShiciCheckerActivity
import com.quavivo.poem.ui.tools.YunshuIndexActivity

class ToolsIndexFragment :
    BindingFragment<ListBinding>() {
    /**
     * Titles are read when the fragment is constructed. The same vals both label the rows in
     * sections and key the branches in clickListener, so a row's label and its branch come from
     * one value.
     */
    private val creationTitle = getStringById(R.string.creation_works)
    private val shiTitle = getStringById(R.string.shi)
    private val ciTitle = getStringById(R.string.ci)
    private val chsChtTitle = App.instance.getString(R.string.jiantifanti)
    private val pronounceDictTitle = App.instance.getString(R.string.pronunciation_dictionary)

    private val gelvTitle = App.instance.getString(R.string.gelu_check)
    private val gushiTitle = App.instance.getString(R.string.gushi_check)
    private val ciCheckTitle = App.instance.getString(R.string.ci_check)
    private val yunshuTitle = App.instance.getString(R.string.yunshu)
    private val cipuTitle = App.instance.getString(R.string.cipu)
    private val linyunTitle = App.instance.getString(R.string.shi_linyun_table)
    private val kangxiTitle = App.instance.getString(R.string.kangxizidian)
    private val guhanyuTitle = App.instance.getString(R.string.guhanyu)

    /**
     * linkedMapOf keeps the categories in the written order: creation, rhyme tools, poem checks,
     * then dictionary tools.
     */
    private val sections = linkedMapOf(
        getStringById(R.string.creation_title) to listOf(
            SettingRow(creationTitle,  R.drawable.ic_teenage_28,),
            SettingRow(shiTitle,  R.drawable.ic_edit_square_28,),
            SettingRow(ciTitle,  R.drawable.ic_edit_outline_green_28,),
        ),
        getStringById(R.string.yun_tools_title) to arrayListOf(
            SettingRow(yunshuTitle,  R.drawable.ic_yinyun_28,),
            SettingRow(cipuTitle,  R.drawable.ic_category_outline_28,),
            SettingRow(linyunTitle, R.drawable.ic_library_group_28,),
        ),
        getStringById(R.string.shige_check_title) to arrayListOf(
            SettingRow(gushiTitle, R.drawable.ic_poem_28,),
            SettingRow(gelvTitle, R.drawable.ic_double_quote_outline_28,),
            SettingRow(ciCheckTitle, R.drawable.ic_category_2_28,),
        ),
        getStringById(R.string.dict_tools_title) to arrayListOf(
            SettingRow(pronounceDictTitle, R.drawable.ic_pronunciation_28,),
            SettingRow(chsChtTitle, R.drawable.ic_language_2_28,),
            SettingRow(kangxiTitle, R.drawable.ic_cloud_28,),
            SettingRow(guhanyuTitle, R.drawable.ic_cabinet_28,),
        )
    )
    /**
     * Dispatches on the title text; a title with no matching branch does nothing.
     */
    private val clickListener = object : OnTextSelectedListener {
        override fun onTextSelected(title: String) {
            when(title) {
                cipuTitle -> startActivity(Intent(requireContext(), CipuIndexActivity::class.java))
                yunshuTitle -> startActivity(Intent(requireContext(), YunshuIndexActivity::class.java))
                linyunTitle-> startActivity(Intent(requireContext(), LinyunIndexActivity::class.java))
                // The three checker rows open the same activity and differ only in the PoemGenre
                // extra, whose key is the enum's simple class name.
                gushiTitle -> startActivity(Intent(requireContext(), ShiciCheckerActivity::class.java).apply { putExtra(
                    PoemGenre::class.simpleName, PoemGenre.Gushi) })
                gelvTitle-> startActivity(Intent(requireContext(), ShiciCheckerActivity::class.java).apply { putExtra(
                    PoemGenre::class.simpleName, PoemGenre.GelvShi) })
                chsChtTitle -> startActivity(Intent(requireContext(), ChsChtIndexActivity::class.java))
                ciCheckTitle-> startActivity(Intent(requireContext(), ShiciCheckerActivity::class.java).apply { putExtra(
                    PoemGenre::class.simpleName, PoemGenre.Ci) })
                kangxiTitle -> startActivity(Intent(requireContext(), KangxiDictActivity::class.java))
                pronounceDictTitle-> startActivity(Intent(requireContext(), DictActivity::class.java))
                guhanyuTitle-> startActivity(Intent(requireContext(), GuhanyuDictActivity::class.java))
                creationTitle-> startActivity(Intent(requireContext(), CreationIndexActivity::class.java))
                // Shi and ci open no activity here; they go through startWorkKind, which runs a
                // loader for the given WorkKind.
                shiTitle -> startWorkKind(this@ToolsIndexFragment, WorkKind.Shi)
                ciTitle -> startWorkKind(this@ToolsIndexFragment, WorkKind.Ci)
                else -> {}
            }
        }
    }
    companion object {
        private const val defaultFlag = 0

        // Runs the creation loader for the given kind in the fragment's lifecycle scope
        private fun startWorkKind(fragment: ToolsIndexFragment, kind: WorkKind) {
            // Runs on the IO dispatcher inside lifecycleScope, so the load is cancelled if the
            // fragment's lifecycle is destroyed first.
            fragment.lifecycleScope.launch(Dispatchers.IO) { CreationDbLoader(kind, fragment).load() }
        }
    }

    /**
     * Sets this screen's status bar colour and light-style flag as fields at construction time.
     */
    init {
        statusBarColor = R.color.allTypeBgColor
        lightStatusBar = true
    }

    /**
     * 15 dp converted to whole pixels when the fragment is constructed.
     */
    val spanCount = dpToPxInt(15)
    override fun initViews() {
        binding.recyclerView.run {
            layoutManager = LinearLayoutManager(this@ToolsIndexFragment.context)
            // The adapter receives the sections and the listener, so it builds the rows and
            // reports selections back as title strings.
            adapter = ToolCategoryAdapter(requireContext(), clickListener, sections)
        }
        // Scroll changes on the outer container are passed to a ScrollChangeListener that holds
        // this fragment.
        binding.scrollContainer.setOnScrollChangeListener(ScrollChangeListener(this@ToolsIndexFragment))
    }
}
