/*
 * Routes many unrelated clicks through one View.OnClickListener. Each public constructor fixes a
 * kind code and stores its four arguments in the untyped target, payload, extra and argument
 * slots, and onClick switches on that code and casts the slots back. Kind 0 forwards an
 * association pick to the fragment's view model, and 1 saves an edited author and the work through
 * Room. Kind 2 opens PhraseActivity on a search hit, 3, 6 and the fallback 7 show pronunciation
 * popups for a character, 4 opens CiGelvActivity for a name, and 5 expands or collapses a
 * dictionary list. The main constructor is private, so each branch's casts must stay in step with
 * its own constructor's argument order.
 */
package app.dao.creation

import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.room.Room
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavivo.poem.App
import app.json.JsonUtils
import com.quavivo.poem.ui.common.CipaiBook as CipuBook
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.create.CreationDatabase
import com.quavivo.poem.ui.create.WorkPreviewActivity
import com.quavivo.poem.ui.discover.PhraseActivity
import com.quavivo.poem.ui.model.VocabularyCi
import com.quavivo.poem.ui.model.ZiDictDbItem
import com.quavivo.poem.ui.tools.CiGelvActivity
import com.quavivo.poem.ui.tools.CipuIndexActivity
import app.data.DateConverter
import app.ui.binding.CategoryPanelBinding
import app.ui.binding.DetailPanelBinding
import app.ui.adapters.PoemSentenceAdapter
import app.ui.adapters.PronunciationAdapter
import app.ui.adapters.ShijuAdapter
import app.ui.adapters.YunAdapter
import app.ui.adapters.ZiDictAdapter
import app.ui.adapters.PronunciationPopup.getHintIcon
import app.ui.adapters.PronunciationPopup.showPronunciationPopup
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.rhyme.GelvShiLine
import app.rhyme.ZiEntry
import app.rhyme.ZiLine
import app.solredor.ui.SearchResultAdapter
import app.rhyme2.AppSettings
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import java.util.Date

class ClickActionListener private constructor(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
    val extra: Any?,
    val argument: Any?,
) :
    View.OnClickListener {
    constructor(
        activity: WorkPreviewActivity,
        dialogBinding: CategoryPanelBinding,
        historyAuthors: MutableList<String>,
        bottomSheetDialog: BottomSheetDialog,
    ) : this(1, activity, dialogBinding, historyAuthors, bottomSheetDialog)

    /**
     * The order is swapped here: owner is passed fourth and item last, so in kind 4 extra holds
     * owner and argument holds item.
     */
    constructor(context: CipuIndexActivity, book: CipuBook, item: String, owner: CipuIndexActivity) : this(
        4,
        context,
        book,
        owner,
        item
    )

    constructor(ziBinding: DetailPanelBinding, zi: ZiEntry, adapter: ShijuAdapter, ju: GelvShiLine) : this(
        3,
        ziBinding,
        zi,
        adapter,
        ju
    )

    constructor(
        binding: DetailPanelBinding,
        adapter: YunAdapter,
        sczi: ZiEntry,
        ju: ZiLine,
    ) : this(7, binding, adapter, sczi, ju)

    constructor(
        binding: DetailPanelBinding,
        holder: PoemSentenceAdapter.SentenceViewHolder,
        zi: ZiEntry,
        ju: ZiLine,
    ) : this(6, binding, holder, zi, ju)

    constructor(
        items: List<Any?>,
        obj: Any,
        adapter: SearchResultAdapter,
        holder: SearchResultAdapter.ResultViewHolder,
    ) : this(2, items, obj, adapter, holder)

    constructor(
        fragment: AssociationFragment,
        obj: Any,
        item: AssociationResultItem,
        matchedJu: String,
    ) : this(0, fragment, obj, item, matchedJu)

    constructor(
        holder: PronunciationAdapter.PronunciationViewHolder,
        adapter: PronunciationAdapter,
        items: List<Any>,
        dict: DictType,
    ) : this(5, holder, adapter, items, dict)

    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val fragment = target as AssociationFragment
                val obj = payload
                val item = extra as AssociationResultItem
                // Hands the clicked object, the result item and the matched line unchanged to the
                // listener held by the fragment's view model; nothing else happens in this branch.
                val matchedJu = argument as String
                (fragment.viewModel.associationListener)(
                    obj,
                    item,
                    matchedJu
                )
            }

            1 -> {
                val activity = target as WorkPreviewActivity
                val dialogBinding = payload as CategoryPanelBinding
                val historyAuthors = extra as MutableList<String>
                val bottomSheetDialog = argument as BottomSheetDialog
                // The typed text is written to the work even when empty; the emptiness check only
                // keeps an empty author out of the history, and a name already in the history is
                // neither added again nor re-saved.
                activity.work.author = dialogBinding.editText.text.toString()
                if (!TextUtils.isEmpty(activity.work.author)) {
                    if (!historyAuthors.contains(activity.work.author!!)) {
                        historyAuthors.add(
                            activity.work.author!!
                        )
                        // stored as a JSON string
                        AppSettings.historyAuthor = JsonUtils.toJson(historyAuthors)
                    }
                }
                bottomSheetDialog.dismiss()
                val work = activity.work
                // updateTime is refreshed on every confirm, even when the author text did not
                // change.
                work.updateTime = Date()
                val db = CreationDbHelper.operationDb
                // The shared database is rebuilt when it was never opened or has been closed;
                // allowMainThreadQueries is needed because the update below runs synchronously
                // inside this click, and DateConverter lets Room store the Date fields.
                if (db == null || !db.isOpen) {
                    CreationDbHelper.operationDb =
                        Room.databaseBuilder(App.instance, CreationDatabase::class.java, "creation.db")
                            .allowMainThreadQueries()
                            .addTypeConverter(DateConverter())
                            .build()
                }
                CreationDbHelper.operationDb!!.dao.update(work)
                // Refreshes the activity's info line after the work has been written.
                activity.updateInfoLine()
            }

            2 -> {
                val items = target as List<Any?>
                val obj = payload!!
                val adapter = extra as SearchResultAdapter
                val holder = argument as SearchResultAdapter.ResultViewHolder
                // indexOf compares with equals and yields -1 when obj is not in items; that value
                // is sent as clickedIndex unchanged.
                val indexOf = items.indexOf(obj)
                // Every item is cast to VocabularyCi, so a null or any other type in the list
                // makes the cast throw; the items are appended to whatever getCandidates already
                // holds.
                PhraseActivity.getCandidates()
                    .addAll(items.map { it as VocabularyCi })
                val context = adapter.context
                val intent = Intent(adapter.context, PhraseActivity::class.java)
                // The keyword travels under a key equal to VocabularyCi's simple class name.
                intent.putExtra(
                    VocabularyCi::class.simpleName,
                    adapter.keyword
                )
                intent.putExtra("clickedIndex", indexOf)
                context.startActivity(intent)
                // The hit is marked visited only after the activity has been started.
                holder.markVisited(
                    holder.type,
                    obj
                )
            }

            3 -> {
                val ziBinding = target as DetailPanelBinding
                val zi = payload as ZiEntry
                val adapter = extra as ShijuAdapter
                val ju = argument as GelvShiLine
                // Sets the hint background and fires textB's own click handling before any popup
                // is shown.
                ziBinding.root.setBackground(getHintIcon())
                ziBinding.textB.performClick()
                // A polyphonic character with at most one reading for this dict gets its
                // readings for the dict loaded on IO. The popup is then shown on Main,
                // because views may only be touched there. Any other character shows the popup at
                // once.
                if (zi.polyphonic && adapter.dictType != null) {
                    GlobalScope.launch(Dispatchers.IO) {
                        if (zi.candidates.size <= 1) {
                            zi.selectDict(adapter.dictType)
                        }
                        withContext(Dispatchers.Main) {
                            // This delayed path passes false as the last popup argument, while the
                            // immediate path below leaves that argument at its default.
                            showPronunciationPopup(
                                ziBinding.root,
                                zi,
                                ju,
                                adapter.ziListener,
                                adapter.dictType,
                                false
                            )
                        }
                    }
                } else {
                    showPronunciationPopup(
                        ziBinding.root,
                        zi,
                        ju,
                        adapter.ziListener,
                        adapter.dictType
                    )
                }
            }

            4 -> {
                val context = target as CipuIndexActivity
                val book = payload as CipuBook
                val item = argument as String
                val owner = extra as CipuIndexActivity
                val intent = Intent(context, CiGelvActivity::class.java)
                // The extra key is the simple name of the imported class; the import alias does
                // not change it.
                intent.putExtra(
                    CipuBook::class.simpleName,
                    book
                )
                intent.putExtra("name", item)
                // The activity is started from owner rather than context, and only then is the
                // name recorded under the recent key derived from this book.
                owner.startActivity(intent)
                AppSettings.addRecent(
                    AppSettings.getRecentKey(book),
                    item
                )
            }

            5 -> {
                val holder = target as PronunciationAdapter.PronunciationViewHolder
                val adapter = payload as PronunciationAdapter
                // The cast to List<ZiDictDbItem> is unchecked because of type erasure, so element
                // types are not verified here.
                val items = extra as List<ZiDictDbItem>
                val dict = argument as DictType
                // The list's visibility serves as the open/closed state: visible means collapse,
                // any other state expands it.
                if (holder.binding.detailsRecycler.visibility == View.VISIBLE) {
                    // Collapsing detaches the adapter, so each expand builds a fresh ZiDictAdapter
                    // and LinearLayoutManager from the items captured at construction.
                    holder.binding.detailsRecycler.adapter = null
                    holder.binding.detailsRecycler.setVisibleOrGone(false)
                    holder.binding.divider.setVisibleOrGone(false)
                    holder.binding.button.icon = adapter.firstIcon
                } else {
                    holder.binding.detailsRecycler.adapter = ZiDictAdapter(adapter.inflater, items, dict)
                    holder.binding.detailsRecycler.layoutManager = LinearLayoutManager(adapter.inflater.context)
                    holder.binding.detailsRecycler.setVisibleOrGone(true)
                    // Expanding shows the divider through setVisibleOrInvisible, while collapsing
                    // hides it through setVisibleOrGone.
                    holder.binding.divider.setVisibleOrInvisible(true)
                    holder.binding.button.icon = adapter.secondIcon
                }
            }

            6 -> {
                val binding = target as DetailPanelBinding
                val holder = payload as PoemSentenceAdapter.SentenceViewHolder
                val zi = extra as ZiEntry
                val ju = argument as ZiLine
                // Unlike kind 3, textB is clicked before the background is set, and the dictionary
                // comes from AppSettings.slqmPinyin rather than an adapter, with false as the last
                // popup argument.
                binding.textB.performClick()
                val listener = holder.listener
                binding.root.setBackground(getHintIcon())
                showPronunciationPopup(
                    binding.root,
                    zi,
                    ju,
                    listener,
                    AppSettings.slqmPinyin,
                    false
                )
            }

            else -> {
                // Handles kind 7 and any other kind value: uses the YunAdapter's zhiListener and
                // dictType, with the popup's default last argument.
                val binding = target as DetailPanelBinding
                val adapter = payload as YunAdapter
                val sczi = extra as ZiEntry
                val ju = argument as ZiLine
                binding.textB.performClick()
                val ziClickListener = adapter.zhiListener
                binding.root.setBackground(getHintIcon())
                val owner = adapter
                showPronunciationPopup(
                    binding.root,
                    sczi,
                    ju,
                    ziClickListener,
                    owner.dictType
                )
            }
        }
    }
}
