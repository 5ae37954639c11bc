/*
 * Routes clicks from many screens through one View.OnClickListener. Each constructor stores its
 * target in item and fixes a numeric type, and onClick switches on that type, casts item back to
 * the matching class and runs one action. Most actions forward the click to another view with
 * performClick, so that view's own listener does the work. Others open a text popup menu, launch a
 * settings screen for a result, toggle audio playback, close a search bar, ask before clearing
 * search history or load more categories.
 */
package app.ui.adapters

import android.app.Activity
import android.content.Intent
import android.view.View
import com.quavivo.poem.ui.tools.LinyunActivity
import com.quavivo.poem.ui.tools.ShenglvQimengPartActivity
import com.quavivo.poem.ui.tools.ShenglvqmSettingsActivity
import com.quavivo.poem.ui.tools.ToolsSettingsActivity
import com.quavivo.poem.ui.tools.YunbuActivity
import com.quavivo.poem.ui.tools.YunshuActivity
import com.quavivo.poem.ui.view.ProgressAudioPlayerView
import com.quavivo.poem.ui.view.SearchBarView
import com.quavivo.poem.ui.yun.YunCategoryView
import app.rhyme2.AppSettings
import app.rhyme2.showMessageDialog
import app.rhyme2.showTextPopupMenu
import app.rhyme2.showVipFeatureDialog
import app.rhyme2.showOrHide
import app.rhyme2.hideKeyboard
import app.rhyme2.getPlayIcon
import app.rhyme2.getPauseIcon
import app.rhyme2.getStringById
import app.ui.binding.DetailPanelBinding
import app.ui.binding.GifPageBinding
import app.player.ClearConfirmAction
import app.player.DismissDialogAction
import app.player.HistorySearchController
import app.adapter.YunListAdapter
import app.adapter.RhymeResultAdapter as YunResultAdapter
import app.ui.adapters.PoemSentenceAdapter as CommentListAdapter
import app.ui.adapters.RhymeGroupAdapter as PronAdapter

class ClickHandler : View.OnClickListener {
    // Which click action runs, fixed by the constructor used
    private val type: Int
    /**
     * Target of the action; type and item are set together in each constructor, so the cast in the
     * matching branch of onClick always fits.
     */
    private val item: Any
    constructor(item: DetailPanelBinding) {
        type = 4
        this.item = item
    }
    constructor(item: SearchBarView) {
        type = 10
        this.item = item
    }
    constructor(item: YunListAdapter.ShengCategoryHolder) {
        type = 13
        this.item = item
    }
    constructor(item: ToolsSettingsActivity) {
        type = 5
        this.item = item
    }
    constructor(item: CommentListAdapter.SentenceViewHolder) {
        type = 3
        this.item = item
    }
    constructor(item: PronAdapter.PronItemHolder) {
        type = 1
        this.item = item
    }
    constructor(item: HistorySearchController) {
        type = 8
        this.item = item
    }
    constructor(item: ProgressAudioPlayerView) {
        type = 9
        this.item = item
    }
    constructor(item: YunResultAdapter.ResultHolder) {
        type = 11
        this.item = item
    }
    constructor(item: YunListAdapter.ShengLinearHolder) {
        type = 12
        this.item = item
    }
    constructor(item: YunbuActivity) {
        type = 6
        this.item = item
    }
    constructor(item: YunshuActivity) {
        type = 7
        this.item = item
    }
    constructor(item: YunCategoryView) {
        type = 14
        this.item = item
    }
    constructor(item: LinyunActivity) {
        type = 0
        this.item = item
    }
    constructor(item: ShenglvQimengPartActivity) {
        type = 2
        this.item = item
    }
    /**
     * The clicked view v is not used; the action depends only on type and item.
     */
    override fun onClick(v: View) {
        // Types 0 to 13 each have a branch here, so the trailing else runs only for type 14, from
        // the YunCategoryView constructor, and calls its loadMore.
        when (type) {
            3 -> {
                with(item as CommentListAdapter.SentenceViewHolder) {
                    // Flips the holder's expanded flag and passes the new value to updatePlayer,
                    // so a second click undoes the first.
                    expanded = !expanded
                    updatePlayer(expanded)
                }
            }
            4 -> {
                val button = (item as DetailPanelBinding)
                // Forwards the click so the pronunciation view's own listener runs.
                button.pronunciation.performClick()
            }
            6 -> {
                val model2 = item as YunbuActivity
                // The activity's binding is treated as a GifPageBinding to reach its actionButton.
                val binding = (model2.binding as GifPageBinding)
                binding.actionButton.performClick()
            }
            5 -> {
                val activity = item as ToolsSettingsActivity
                val overflowMenu = activity.binding.overflowMenu
                // The popup title is checkType's title followed by whichever of the two label
                // variants AppSettings.getResolvedVersion() picks.
                val str = activity.checkType.title + AppSettings.getResolvedVersion().getValue("设置页", "設置頁")
                activity.showTextPopupMenu(overflowMenu, str)
            }
            12 -> {
                val button = (item as YunListAdapter.ShengLinearHolder).collapseButton
                button.performClick()
            }
            13 -> {
                val holder = item as YunListAdapter.ShengCategoryHolder
                holder.collapseButton.performClick()
            }
            0 -> {
                val h2 = item as LinyunActivity
                val a2 = (h2.binding).overflowMenu
                // The popup is titled with the text currently shown in the activity's label.
                h2.showTextPopupMenu(a2, (h2.binding).label.text.toString())
            }
            2 -> {
                // Launching through the activity's resultLauncher rather than startActivity lets
                // the settings screen's result come back to ShenglvQimengPartActivity; the
                // activity itself is the Intent's context.
                val v5 = (item as ShenglvQimengPartActivity).resultLauncher
                val shenglvQimengSettingsActivity =
                        Intent((item), ShenglvqmSettingsActivity::class.java)
                v5.launch(shenglvQimengSettingsActivity)
            }
            1 -> {
                val holder = item as PronAdapter.PronItemHolder
                holder.binding.contentLayout.performClick()
            }
            7 -> {
                val h2 = item as YunshuActivity
                h2.showTextPopupMenu(h2.binding.overflowMenu, h2.yunShu.name)
            }
            9 -> {
                item as ProgressAudioPlayerView
                // If mediaPlayer is null the click does nothing.
                item.mediaPlayer?.apply {
                    if (isPlaying) {
                        // Progress updates stop before pausing so none run while paused, and the
                        // button goes back to the play icon.
                        item.stopProgressUpdates()
                        pause()
                        item.binding.playButton.icon = getPlayIcon()
                    } else if (item.shenglvType.canPlayTextSound()) {
                        // Reached when not playing and canPlayTextSound() returns true: a VIP
                        // feature dialog named after the shenglvType title is shown and playback
                        // does not start.
                        val context = item.context
                        val type = item.shenglvType.title
                        context.showVipFeatureDialog(type)
                    } else {
                        start()
                        // Stop any previous updates and start progress updates
                        item.stopProgressUpdates()
                        // Posting to the root view runs progressUpdater on that view's UI thread.
                        item.binding.root.post(item.progressUpdater)
                        // Pause button
                        item.binding.playButton.icon = getPauseIcon()
                    }
                }
            }
            11 -> {
                val h2 = item as YunResultAdapter.ResultHolder
                h2.binding.root.performClick()
            }
            10 -> {
                val searchBar = item as SearchBarView
                // Hides the bar first, then hides the keyboard only when the context is an
                // Activity, then calls onCloseListener if one is set.
                searchBar.showOrHide(false)
                val context = searchBar.context
                if (context is Activity)
                    context.hideKeyboard(searchBar.binding.searchText)
                searchBar.onCloseListener?.invoke()

            }
            8 -> {
                // This local item shadows the field; the dialog gets DismissDialogAction and a
                // ClearConfirmAction bound to this controller, with all its texts loaded by
                // resource id.
                val item = item as HistorySearchController
                (item.context).showMessageDialog(
                    message = getStringById(2131755275),
                    title = getStringById(2131755164),
                    getStringById(2131755122),
                    getStringById(2131755216),
                    DismissDialogAction, ClearConfirmAction(item)
                )
            }
            else -> {
                (item as YunCategoryView).loadMore()
            }
        }
    }
}
