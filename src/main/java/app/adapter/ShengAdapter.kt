/*
 * Adapter for the linyun table. Each sheng reuses the icon-category row layout with its collapse
 * button hidden. The row's category view gets one button per linyun group from populateYunButtons,
 * which also receives the highlighted group so it can draw that group selected.
 */
package app.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import app.rhyme.LinyunBu
import app.rhyme.SelectableShengBu
import app.rhyme2.openYunbuActivity
import app.rhyme2.setVisibleOrGone
import app.ui.binding.IconCategoryBinding
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.tools.LinyunActivity

/**
 * One row per sheng of the linyun table: the sheng's name over a button for each of its linyun
 * groups. The highlighted group is drawn selected; a click opens the group's rhyme page.
 */
class ShengAdapter(
    private val activity: LinyunActivity,
    private val highlighted: LinyunBu?,
    private val shengs: List<SelectableShengBu>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val inflater = LayoutInflater.from(activity)

    inner class ShengCategoryHolder(binding: IconCategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        val shengNameView = binding.txtShengBu
        val collapseButton = binding.btnCollapse
        val yunCategoryView = binding.yunContents
    }

    override fun getItemCount() = shengs.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ShengCategoryHolder(IconCategoryBinding.inflate(inflater, parent, false))

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val sheng = shengs[position]
        (holder as ShengCategoryHolder).run {
            shengNameView.text = sheng.name
            // The button is hidden on every bind because rows of this table never fold.
            collapseButton.setVisibleOrGone(false)
            yunCategoryView.populateYunButtons(sheng.yunbus, highlighted)
            // Each button holds its group as tag (set by populateYunButtons).
            for (child in yunCategoryView.children) {
                // These listeners are attached after populateYunButtons, so every child must
                // already carry a YunBu tag, or the cast throws on click. The null third argument
                // passes nothing extra to openYunbuActivity.
                child.setOnClickListener { openYunbuActivity(activity, it.tag as YunBu, null) }
            }
        }
    }
}
