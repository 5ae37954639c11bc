/*
 * Reacts to new association results by either blocking the list behind a limit banner or loading
 * the results into the fragment's adapter. Non-VIP users are checked against DailyLimiter using
 * the toolbar item's constraintKey, and VIP status is read from AppSettings.mmkv on every change.
 */
package app.callbacks

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.dao.creation.AssociationFragment
import app.dao.creation.AssociationResultItem
import app.handlers.ClickHandler
import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter
import app.rhyme2.setHtmlText
import app.rhyme2.setVisibleOrGone
import app.ui.binding.FrameListBinding

/**
 * 联想结果观察者：监听 LiveData 变化并刷新列表。
 * Association result observer: watches LiveData changes and refreshes the list.
 */
class AssociationObserver(
    private val query: AssociationFragment,
    private val consumer: RecyclerView
) : Observer<List<Any>> {

    override fun onChanged(value: List<Any>) {
        // Nothing is refreshed or counted while query is hidden.
        if (!query.isHidden) {
            // 检查次数限制 / Check usage limit
            val isVip = AppSettings.mmkv.getBoolean("userItem_isVip", false)
            
            // The VIP flag short-circuits the check, so VIP users never consult the limiter and
            // always take the display branch.
            if (!isVip && DailyLimiter.isLimitReached(query.toolbarItem.constraintKey)) {
                // 达到上限，显示提示框 / Limit reached, show banner
                consumer.layoutManager = null
                setHtmlText((query.binding as FrameListBinding).infoBanner, query.toolbarItem.getConstraintReachMax())
                setVisibleOrGone((query.binding as FrameListBinding).infoBanner, true)
                (query.binding as FrameListBinding).infoBanner.setOnClickListener(ClickHandler(query))
            } else {
                // 未达到上限，正常显示 / Normal display
                setVisibleOrGone((query.binding as FrameListBinding).infoBanner, false)
                // Every refresh that reaches this branch counts as one use, including a repeated
                // emission of the same list.
                DailyLimiter.increment(query.toolbarItem.constraintKey)
                
                consumer.layoutManager = query.layoutManager
                val adapter = consumer.adapter as AssociationFragment.AssociationAdapter
                synchronized(adapter.result) {
                    adapter.result.clear()
                    adapter.result.addAll(value.filterIsInstance<AssociationResultItem>())
                }
                adapter.notifyDataSetChanged()
            }
        }
    }
}
