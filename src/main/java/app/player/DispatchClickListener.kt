/*
 * One listener class serves eight click actions. Each public constructor fixes a kind code and
 * stores a target and payload, and onClick casts both back to the types that constructor took. The
 * actions show a text popup menu, submit search input after hiding the keyboard, or forward
 * rhyme-group or character choices to a handler. Others open rhyme-group, feedback or dictionary
 * screens. The casts rely on these pairings, so a new action needs both a constructor with a fresh
 * kind and a matching branch.
 */
package app.player

import android.view.View
import androidx.viewbinding.ViewBinding
import app.solredor.ui.BindingViewHolder
import app.adapter.ResultAdapter
import app.adapter.YunResultAdapter.ZiHolder
import app.adapter.RhymeIndex
import app.adapter.YunClickHandler
import app.rhyme.LinyunBu
import app.rhyme2.getStringById
import app.rhyme2.hideKeyboard
import app.rhyme2.openDictActivity
import app.rhyme2.openYunbuActivity
import app.rhyme2.showFeedbackDialog
import app.rhyme2.showTextPopupMenu
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.view.HtmlActivity
import com.quavivo.poem.ui.view.SearchBarView

/**
 * The constructor is private, so kind, target and payload can only arrive as one of the pairings
 * below.
 */
class DispatchClickListener private constructor(
    private val kind: Int,
    private val target: Any,
    private val payload: Any
) : View.OnClickListener {
    constructor(activity: HtmlActivity, title: String) : this(0, activity, title)
    constructor(searchBar: SearchBarView, listener: (str: String) -> Unit) : this(1, searchBar, listener)
    constructor(clickListener: YunClickHandler, lyun: LinyunBu) : this(2, clickListener, lyun)
    constructor(holder: BindingViewHolder, entry: Map.Entry<YunBu, List<YunZi>>) : this(3, holder, entry)
    constructor(holder: ZiHolder, clickYun: YunBu) : this(4, holder, clickYun)
    constructor(holder: ZiHolder, zis: ArrayList<YunZi>) : this(5, holder, zis)
    constructor(result: RhymeIndex, adapter: ResultAdapter) : this(6, result, adapter)
    constructor(binding: ViewBinding, zi: YunZi) : this(7, binding, zi)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val activity = target as HtmlActivity
                val title = payload as String
                showTextPopupMenu(activity, activity.binding.overflowMenu, title)
            }
            1 -> {
                val searchBar = target as SearchBarView
                val listener = payload as (str: String) -> Unit
                // The text is read before the keyboard is hidden and passed on unchanged, even
                // when it is empty.
                val str = searchBar.binding.searchInput.text.toString()
                hideKeyboard(searchBar.context, searchBar.binding.searchInput)
                listener(str)
            }
            2 -> {
                val clickListener = target as YunClickHandler
                val lyun = payload as LinyunBu
                clickListener.onYunBuSelected(lyun)
            }
            3 -> {
                val holder = target as BindingViewHolder
                val entry = payload as Map.Entry<YunBu, List<YunZi>>
                val ctx = holder.binding.root.context
                openYunbuActivity(ctx, entry.key, entry.value)
            }
            4 -> {
                val holder = target as ZiHolder
                val clickYun = payload as YunBu
                holder.handler.onYunBuDeselected(clickYun)
            }
            5 -> {
                val holder = target as ZiHolder
                val zis = payload as ArrayList<YunZi>
                // Only the first character is forwarded, and an empty list throws here.
                holder.handler.onYunZiSelected(zis[0])
            }
            6 -> {
                val result = target as RhymeIndex
                val adapter = payload as ResultAdapter
                val sb = StringBuilder()
                // Keys are joined in map iteration order; for example, keys 'a' and 'b' with shu
                // name X give "[label]X-ab".
                result.zisByChar.keys.forEach { sb.append(it) }
                val text = "[${getStringById(2131755462)}]" + "${result.shu.name}-${sb}"
                val ctx = adapter.inflater.context
                showFeedbackDialog(ctx, text)
            }
            else -> {
                val binding = target as ViewBinding
                val zi = payload as YunZi
                val ctx = binding.root.context
                openDictActivity(ctx, zi.getZiChar(), null)
            }
        }
    }
}
