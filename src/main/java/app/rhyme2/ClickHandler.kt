/*
 * Routes clicks from many list rows, dialogs and settings screens through one
 * View.OnClickListener. Each secondary constructor fixes an integer kind and stores its three
 * arguments in the untyped fields first, second and third. onClick then casts those fields back to
 * the types that constructor took and runs the matching branch, so a constructor's kind and its
 * branch's casts must stay paired or the click ends in a ClassCastException. Most branches toggle
 * or replace a selection held by the passed adapter or activity, redraw the affected row, then
 * tell a listener; others start another screen or launch a coroutine. Some branches also write
 * shared objects outside their arguments, such as SelectedItems.selected, idSet and the
 * YunPopupHelper fields.
 */
package app.rhyme2

import app.adapter.PronGroupAdapter
import app.adapter.YunBuAdapter
import app.adapter.YunClickHandler
import app.adapter.YunListAdapter
import app.ui.adapters.CipuAdapter
import app.ui.adapters.DictSelectAdapter
import app.ui.adapters.RhymeGroupAdapter
import app.ui.adapters.SettingRow
import app.ui.adapters.YunAdapter
import app.ui.adapters.YunPopupHelper
import app.ui.adapters.YunShuAdapter
import android.content.Context
import android.content.Intent
import android.graphics.Point
import android.view.View
import app.backup.DeviceInfoBuilder
import app.backup.ToolSwitchAdapter
import app.ui.binding.DetailPanelBinding
import app.ui.binding.SearchBinding
import app.audio.callbacks.ShiciItemAdapter
import app.audio.callbacks.idSet
import app.audio.callbacks.open
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.quavivo.poem.R
import com.quavivo.poem.data.ShengBu
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.containsHanzi
import com.quavivo.poem.ui.create.AnalysisMode
import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.create.EditorSettingsActivity
import com.quavivo.poem.ui.create.EditorToolbarItem
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.discover.DiscoverChapter
import com.quavivo.poem.ui.discover.DiscoverSection
import com.quavivo.poem.ui.discover.DiscoverSubActivity
import com.quavivo.poem.ui.discover.PhraseActivity
import com.quavivo.poem.ui.discover.ReferenceSettingsActivity
import com.quavivo.poem.ui.home.SearchSettingsActivity
import com.quavivo.poem.ui.model.HistoryLog
import com.quavivo.poem.ui.model.VocabularyCi
import com.quavivo.poem.ui.tools.ChsChtIndexActivity
import com.quavivo.poem.ui.tools.DictUsage
import com.quavivo.poem.ui.tools.GelvSpecialSettingsActivity
import com.quavivo.poem.ui.tools.JianhuaziPairActivity
import com.quavivo.poem.ui.tools.SelectionMode
import com.quavivo.poem.ui.tools.YunbuActivity
import com.quavivo.poem.ui.yun.YunCategoryView
import app.dao.creation.ItemActionListener
import app.solredor.ui.ChapterListAdapter
import app.solredor.ui.SolreDorLauncher
import app.solredor.ui.SelectedItems
import com.alibaba.fastjson.JSONObject
import app.json.JsonUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import app.player.HistorySearchController
import app.player.LoadHistoryCoroutine
import app.rhyme.SelectableZi
import app.rhyme.SpecialRhymeData

/**
 * Click listener shared by several screens: [kind] selects the action,
 * [first], [second] and [third] hold its arguments.
 */
class ClickHandler : View.OnClickListener {
    /**
     * Set once by the chosen constructor, and read by onClick's when to pick a branch. Values 0
     * through 23 have their own branches. Any other value falls to else, and only the
     * PronGroupAdapter constructor produces one (24).
     */
    val kind: Int
    /**
     * The order of arguments differs per constructor, so the branch for a kind, not the field
     * name, says which field holds the holder, the adapter or the item.
     */
    val first: Any
    val second: Any
    val third: Any

    /**
     * Reads only the stored fields, except in case 23, which also uses the clicked view itself for
     * the new background.
     */
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                // Feedback submit: validates the text, disables the button, then runs the request
                // on the main dispatcher. FeedbackDismissAction is built from the same context,
                // binding and sheet and handed to SubmitDialogJob.
                val context = first as Context
                val bind = second as SearchBinding
                val sheet = third as BottomSheetDialog
                val dismiss = FeedbackDismissAction(context, bind, sheet)
                val feedback = bind.etFeedback.text.toString()

                val contact = bind.etContact.text.toString()
                // The empty check comes before the Han character check, so an empty entry always
                // gets the empty message.
                if (feedback.isEmpty()) {
                    showMessage(context, R.string.feedback_empty.getStringById())
                    return
                } else if (!feedback.containsHanzi()) {
                    showMessage(context, R.string.feedback_no_punctuation.getStringById())
                    return
                }
                // The request body carries the feedback, the contact text, which may be empty
                // since it is never checked, and the device info under the key ip.
                val params = JSONObject()
                params["feedback"] = feedback
                params["contact"] = contact
                params["ip"] = DeviceInfoBuilder.buildDeviceInfo()

                // Disabling before the launch keeps a second tap from starting another submission
                // while the job runs; nothing in this branch enables the button again.
                bind.searchButton.isEnabled = false
                // GlobalScope ties the job to no lifecycle, so the context, binding and params
                // stay referenced until submit returns.
                GlobalScope.launch(Dispatchers.Main) { SubmitDialogJob(context, bind, params, dismiss).submit() }
            }
            1 -> {
                // textB is clicked first, so its own listener runs before the item action is
                // reported with the panel's root view and the zi.
                val largeB = first as DetailPanelBinding
                val listener = second as ItemActionListener
                val zi = third as SelectableZi
                largeB.textB.performClick()
                listener.onItemAction(largeB.root, zi)
            }
            2 -> {
                // Adds or removes the item from the editor's toolItems and saves the settings
                // before updating the check mark and refreshing the editor, so the stored list is
                // current when refreshState runs. Example: a hidden check mark gives bValue true,
                // the item is added and the mark becomes visible.
                val holder = first as EditorActivity.ToolbarViewHolder
                val editActivity = second as EditorActivity
                val settings = third as EditorToolbarItem
                // the check mark is hidden while the item is not in the toolbar yet
                val bValue = holder.binding.check.visibility != View.VISIBLE
                if (bValue) {
                    editActivity.settings.toolItems.add(settings)
                } else {
                    editActivity.settings.toolItems.remove(settings)
                }
                AppSettings.saveEditorSettings()
                holder.binding.check.setVisibleOrGone(bValue)
                editActivity.refreshState(true)
            }
            3 -> {
                // bool is the checkbox state after this click. Example: a checked box gives bool
                // false, which means remove.
                val holder = first as EditorSettingsActivity.SettingViewHolder
                val activity = second as EditorSettingsActivity
                val tool = third as AnalysisMode
                val bool = !holder.binding.checkBox.isChecked
                // Unchecking is refused only when the tool is the only entry of associationTools.
                // first() runs only when unchecking, because && short-circuits, and would throw on
                // an empty list.
                if (!bool && activity.settings.associationTools.size == 1 && activity.settings.associationTools.first() == tool) {
                    showMessage(activity, R.string.at_least_one.getStringById())
                    return
                }
                activity.apply {
                    if (bool) {
                        settings.associationTools.add(tool)
                    } else {
                        settings.associationTools.remove(tool)
                    }
                    // settingsChanged is set for both adding and removing. The box below is
                    // updated only after the list, and never on the refused path.
                    this.settingsChanged = true

                }
                holder.binding.checkBox.isChecked = bool
            }
            4 -> {
                val setting = first as SettingRow
                val holder = second as ToolSwitchAdapter.ToolViewHolder
                val adapter = third as ToolSwitchAdapter
                // The label flips the row's switch, whose change listener stores it; the listener is
                // told either way, if one is set.
                if (setting.booleanSetting) {
                    holder.binding.switchButton.toggle(true)
                }
                adapter.listener?.onResult(setting)
            }
            5 -> {
                // Opens the chapter's page, then records it in the shared SelectedItems.selected
                // and recolors the title with selectedColor. The contains check makes a repeated
                // tap add nothing and skip the recolor.
                val act = first as ChapterListAdapter
                val chapter = second as DiscoverChapter
                val holder = third as ChapterListAdapter.ChapterHolder
                val context = act.layoutInflater.context
                openWebPage(context, chapter.fullUrl, chapter.chapter)

                if (!SelectedItems.selected.contains(chapter)) {
                    SelectedItems.selected.add(chapter)
                    holder.binding.titleView.setTextColor(act.selectedColor)
                }
            }
            6 -> {
                // A section with subsections opens DiscoverSubActivity, passing them as JSON plus
                // the title under WebTitle. A section whose list is null or empty opens its own
                // page instead. Either way the section is then marked visited, as in case 5.
                val section = first as DiscoverSection
                val act = second as ChapterListAdapter
                val holder = third as ChapterListAdapter.SectionHolder
                if (!section.subsections.isNullOrEmpty()) {
                    val intent = Intent(act.layoutInflater.context, DiscoverSubActivity::class.java)
                    // The extra key is the simple class name, so renaming DiscoverChapter changes
                    // the key the receiving screen has to read.
                    val chapterName = DiscoverChapter::class.simpleName
                    val chapters = JsonUtils.toJson(section.subsections)
                    intent.putExtra(chapterName, chapters)
                    intent.putExtra("WebTitle", section.section)
                    act.layoutInflater.context.startActivity(intent)
                } else {
                    val context = act.layoutInflater.context
                    openWebPage(context, section.fullUrl, section.section)
                }
                if (!SelectedItems.selected.contains(section)) {
                    SelectedItems.selected.add(section)
                    holder.binding.titleView.setTextColor(act.selectedColor)
                }
            }
            7 -> {
                // Recolors the first line with the launcher's primary color before calling
                // showCandidate with the word.
                val itemViewHolder = first as PhraseActivity.PhraseViewHolder
                val act = second as PhraseActivity
                val itemCi = third as VocabularyCi
                itemViewHolder.firstLine.setTextColor(SolreDorLauncher.primaryColor)
                act.showCandidate(itemCi)
            }
            8 -> {
                // Toggles the scope in selectedScopes but refuses to remove the last one, so this
                // path never empties the set. Example: with {A}, a tap on A only shows the
                // message; with {A, B}, it removes A.
                val activity = first as ReferenceSettingsActivity
                val scope = second as DiscoverCategory
                val holder = third as ReferenceSettingsActivity.ReferenceViewHolder
                if (activity.selectedScopes.contains(scope)) {
                    if (activity.selectedScopes.size == 1) {
                        showMessage(activity, R.string.at_least_one_scope.getStringById())
                        return
                    } else {
                        activity.selectedScopes.remove(scope)
                    }
                } else {
                    activity.selectedScopes.add(scope)
                }
                activity.scopeChanged = true
                // The checkbox is read back from the set rather than flipped, so it matches the
                // set after both adding and removing.
                holder.binding.checkBox.isChecked = activity.selectedScopes.contains(scope)
            }
            9 -> {
                // Acts only on a row that is not selected yet: it marks the box selected and
                // reports the dict. A tap on a row that is already selected does nothing. The
                // view's isSelected state is used here, not isChecked.
                val holder = first as SearchSettingsActivity.DictAdapter.DictViewHolder
                val adapter = second as SearchSettingsActivity.DictAdapter
                val dict = third as DictType
                if (!holder.binding.checkBox.isSelected) {
                    holder.binding.checkBox.isSelected = true
                    adapter.onDictSelected(dict)
                }
            }
            10 -> {
                // Opens the item with the adapter's type and a null last argument, then adds it to
                // the shared idSet and recolors the title. Unlike cases 5 and 6, the add and the
                // recolor happen on every tap.
                val act = first as ShiciItemAdapter
                val item = second
                val holder = third as ShiciItemAdapter.ItemViewHolder
                val context = act.inflater.context
                open(context, item, act.type, null)
                idSet.add(item)
                holder.binding.titleView.setTextColor(SolreDorLauncher.primaryColor)
            }
            11 -> {
                // The selection comes from the listener, not from the adapter. Removing the only
                // selected book is refused. Example: with [X] selected, a tap on X shows the
                // message, while a tap on Y checks Y. The new state is read back from the box and
                // passed to setBookSelected.
                val act = first as CipuAdapter
                val item = second as CipaiBook
                val holder = third as CipuAdapter.ViewHolder
                val selectedItems = act.listener.getBooks()
                if (selectedItems.size == 1 && selectedItems.first() == item) {
                    val context = act.inflater.context
                    showMessage(context, R.string.min_pattern_in_add_test_dialog.getStringById())
                    return
                } else {
                    val checked = !holder.binding.checkBox.isChecked
                    holder.binding.checkBox.isChecked = checked
                    act.listener.setBookSelected(item, holder.binding.checkBox.isChecked)
                }
            }
            12 -> {
                // A type whose VIP requirement is not met opens the upgrade dialog, with the name
                // in book-title marks, and changes nothing. Otherwise, a tap on the current item
                // does nothing. A new item becomes act.selected and its radio is checked directly,
                // and only the old item's row is rebound.
                val item = first as YunShuType
                val act = second as YunShuAdapter
                val holder = third as YunShuAdapter.BindingViewHolder
                if (!item.satisfiedVip()) {
                    val context = act.inflater.context
                    showVipUpgradeDialog(context, "《${item.chinese}》")
                    return
                }
                val checkedItem = act.selected
                if (checkedItem != item) {
                    act.selected = item
                    holder.binding.radioButton.isChecked = true
                    // refresh the row of the previously selected item
                    for (check in act.items.withIndex()) {
                        if (check.value == checkedItem) {
                            act.notifyItemChanged(check.index)
                            break
                        }
                    }
                    // The listener is told only when the selection actually changed.
                    act.listener.onItemSelected(item)

                }
            }
            13 -> {
                // item arrives as Any and is cast here, so a value that is not a
                // SimplifiedChineseItem fails only at click time. Case 15 reaches the same call
                // through a typed constructor.
                val activity = first as ChsChtIndexActivity
                val item = second
                val type = third as JianhuaziType
                openJianhuaziItem(activity, item as SimplifiedChineseItem, type)
            }
            14 -> {
                // Flips the box and stores the new value in the activity's selection map under
                // this special, so a first tap adds an entry set to true. changed marks the screen
                // as modified.
                val holder = first as GelvSpecialSettingsActivity.SpecialViewHolder
                val activity = second as GelvSpecialSettingsActivity
                val special = third as SpecialRhymeData
                holder.binding.checkBox.isChecked = !holder.binding.checkBox.isChecked
                activity.selection[special] = holder.binding.checkBox.isChecked
                activity.changed = true
            }
            15 -> {
                val activity = first as JianhuaziPairActivity
                val item = second as SimplifiedChineseItem
                val type = third as JianhuaziType
                openJianhuaziItem(activity, item, type)
            }
            16 -> {
                // Opens the dict screen for the item's character in the given dict, using the row
                // view's context.
                val holder = first as RhymeGroupAdapter.PronItemHolder
                val item = second as ZiDictPronItem
                val dict = third as DictType
                val context = holder.binding.root.context
                openDictActivity(context, item.character, dict)
            }
            17 -> {
                // Pinyin usage first requires login. Then, only when showVipBadge is on, it
                // requires VIP for the dict. A failing check shows its prompt and returns before
                // any selection changes.
                val adapter = first as DictSelectAdapter
                val dict = second as DictType
                val holder = third as DictSelectAdapter.ItemViewHolder
                if (adapter.dictUsage == DictUsage.Pinyin) {
                    if (!dict.satisfiedLogin()) {
                        val context = adapter.inflater.context
                        showLoginPrompt(context, R.string.pronounce_require_login.getStringById())
                        return
                    } else if (adapter.showVipBadge && !dict.satisfiedDictVip()) {
                        val context = adapter.inflater.context
                        showVipUpgradeDialog(context, dict.getDictName(adapter.dictUsage))
                        return
                    }
                }
                // Single mode: the row is made unclickable, and ResetRunnable makes it clickable
                // again 300 ms later. The old selection is copied and then cleared. Example: with
                // {A}, a tap on B gives {B}, rebinds A's row and reports B; with {A}, a tap on A
                // gives {} and reports null.
                if (adapter.usageType == SelectionMode.Single) {
                    holder.binding.root.isClickable = false
                    val clearItems = HashSet<DictType>()
                    clearItems.addAll(adapter.selectedTypes)
                    adapter.selectedTypes.clear()
                    if (!clearItems.contains(dict)) {
                        adapter.selectedTypes.add(dict)
                    }
                    // The old row is rebound only when exactly one dict was selected before.
                    // indexOfFirst returns -1 when that dict is not in dictTypes, and then nothing
                    // is rebound.
                    if (clearItems.size == 1) {
                        val oldChecked = clearItems.first()
                        val oldIndex = adapter.dictTypes.indexOfFirst { it == oldChecked }
                        if (oldIndex >= 0) {
                            adapter.notifyItemChanged(oldIndex)
                        }
                    }
                    adapter.listener.onDictSelected(
                        if (adapter.selectedTypes.isNotEmpty()) adapter.selectedTypes.first() else null
                    )
                    holder.binding.root.postDelayed(ResetRunnable(holder), 300)
                } else {
                    if (!adapter.selectedTypes.contains(dict)) {
                        adapter.selectedTypes.add(dict)
                    } else {
                        if (adapter.selectedTypes.size == 1 && adapter.selectedTypes.first() == dict) {
                            val context = adapter.inflater.context
                            showMessage(context, R.string.at_least_one.getStringById())
                            return
                        }
                        adapter.selectedTypes.remove(dict)
                    }
                    adapter.listener.onDictsLoaded(adapter.selectedTypes)
                }
                // The box is read back from selectedTypes, so it ends unchecked when single mode
                // has just cleared this dict.
                holder.binding.checkBox.isChecked = adapter.selectedTypes.contains(dict)
            }
            18 -> {
                // Collects the polyphonic line-end characters of lines range.x up to but not
                // including range.y. It then picks the rhyme group's characters that match them in
                // simplified or traditional form and opens YunbuActivity. Both hand-offs go
                // through YunPopupHelper's shared fields, which are set before startActivity.
                // Example: range (2, 4) scans allYunJus[2] and allYunJus[3].
                val adapter = first as YunAdapter
                val zi = second as YunBu
                val range = third as Point
                val context = adapter.inflater.context
                val poetry = adapter.lineResource
                // polyphonic characters at the end of the lines in the range
                val polyZiSet = ArrayList<Char>()
                // range.x must be at least 0 and range.y at most allYunJus.size, or the indexing
                // throws. When x is at least y, nothing is scanned.
                for (i in range.x until range.y) {
                    for (child in poetry.allYunJus[i].children) {
                        // last() throws if a child has no entries.
                        val last = child.entries.last()
                        if (last.polyphonic) {
                            polyZiSet.add(last.ch)
                        }
                    }
                }
                val intent = Intent(context, YunbuActivity::class.java)
                YunPopupHelper.currentYunBu = zi
                val polyYunZis: ArrayList<YunZi> = ArrayList()
                for (item in zi.yunList) {
                    item.yunzis.forEach {
                        // The simplified form is tested first, so matchedZi holds the simplified
                        // character when both forms are in the list. matchedZi is written on the
                        // YunZi objects of zi itself.
                        if (polyZiSet.contains(it.ziCHS)) {
                            it.matchedZi = it.ziCHS
                            polyYunZis.add(it)
                        } else if (polyZiSet.contains(it.ziCHT)) {
                            it.matchedZi = it.ziCHT
                            polyYunZis.add(it)
                        }
                    }
                }
                // yunZis is replaced only when something matched. With no match, it keeps what an
                // earlier click put there.
                if (polyYunZis.isNotEmpty()) {
                    YunPopupHelper.yunZis.clear()
                    YunPopupHelper.yunZis.addAll(polyYunZis)
                }
                context.startActivity(intent)
            }
            19 -> {
                // Loads the history on the IO dispatcher, with the LoadHistoryCoroutine object as
                // the coroutine block. The cast to a function type checks only Function1 at run
                // time, so a wrong parameter type would fail later, when the lambda is called.
                val controller = first as HistorySearchController
                val editText = second as View
                @Suppress("UNCHECKED_CAST")
                val listener = third as (HistoryLog) -> Unit
                GlobalScope.launch(Dispatchers.IO, block = LoadHistoryCoroutine(controller, editText, listener))
            }
            20 -> {
                val adapter = first as YunBuAdapter
                val yunBuName = second as String
                val holder = third as YunBuAdapter.YunBuHolder
                // The !! requires the name to already be a key in checkedYunBu. A missing key
                // throws NullPointerException.
                adapter.checkedYunBu[yunBuName] = !adapter.checkedYunBu[yunBuName]!!
                // The holder redraws from the map, so the map holds the only stored check state.
                holder.bindCheckState(yunBuName)
            }
            21 -> {
                // Cases 21 and 22 flip the expansion flag for this ShengBu in expandStates, which
                // likewise must already contain the key. They differ only in the holder type, and
                // in whether the holder refreshes its whole expand state or just the icon.
                val adapter = first as YunListAdapter
                val sheng = second as ShengBu
                val holder = third as YunListAdapter.ShengLinearHolder
                adapter.expandStates[sheng] = !adapter.expandStates[sheng]!!
                holder.updateExpandState(sheng)
            }
            22 -> {
                val adapter = first as YunListAdapter
                val sheng = second as ShengBu
                val holder = third as YunListAdapter.ShengCategoryHolder
                adapter.expandStates[sheng] = !adapter.expandStates[sheng]!!
                holder.updateExpandIcon(sheng)
            }
            23 -> {
                // Clears the background and highlight of the previous selectedView, if there is
                // one. It then reports the YunZi in viewItem's tag to the handler, puts the
                // selected background on the clicked view, and highlights viewItem, which becomes
                // selectedView.
                val yunView = first as YunCategoryView
                val handler = second as YunClickHandler
                val viewItem = third as View
                yunView.selectedView?.also {
                    it.background = null
                    yunView.setZiHighlight(it, false)
                }
                // viewItem.tag must hold a YunZi, or the cast throws.
                handler.onYunZiDeselected(viewItem.tag as YunZi)
                view.background = YunCategoryView.selectedBackground
                yunView.setZiHighlight(viewItem, true)
                yunView.selectedView = viewItem
            }
            else -> {
                // Reached by kind 24. Flips expandedState for the group's key; the entry's own
                // Boolean is never read, and the key must already be in the map.
                val adapter = first as PronGroupAdapter
                @Suppress("UNCHECKED_CAST")
                val group = second as Map.Entry<String, Boolean>
                val holder = third as PronGroupAdapter.GroupViewHolder
                adapter.expandedState.put(group.key, !adapter.expandedState[group.key]!!)
                holder.updateExpandIcon(group.key)
            }
        }
    }

    /**
     * Each constructor's parameter types differ from the others', so overload resolution picks the
     * kind. The two YunListAdapter constructors are told apart only by their holder type.
     */
    constructor(context: Context, bind: SearchBinding, sheet: BottomSheetDialog) {
        kind = 0
        first = context
        second = bind
        third = sheet
    }

    constructor(item: YunShuType, act: YunShuAdapter, holder: YunShuAdapter.BindingViewHolder) {
        kind = 12
        first = item
        second = act
        third = holder
    }

    constructor(holder: EditorActivity.ToolbarViewHolder, editActivity: EditorActivity, settings: EditorToolbarItem) {
        kind = 2
        first = holder
        second = editActivity
        third = settings
    }

    constructor(holder: EditorSettingsActivity.SettingViewHolder, activity: EditorSettingsActivity, tool: AnalysisMode) {
        kind = 3
        first = holder
        second = activity
        third = tool
    }

    constructor(section: DiscoverSection, act: ChapterListAdapter, holder: ChapterListAdapter.SectionHolder) {
        kind = 6
        first = section
        second = act
        third = holder
    }

    constructor(itemViewHolder: PhraseActivity.PhraseViewHolder, act: PhraseActivity, itemCi: VocabularyCi) {
        kind = 7
        first = itemViewHolder
        second = act
        third = itemCi
    }

    constructor(activity: ReferenceSettingsActivity, scope: DiscoverCategory, holder: ReferenceSettingsActivity.ReferenceViewHolder) {
        kind = 8
        first = activity
        second = scope
        third = holder
    }

    constructor(holder: SearchSettingsActivity.DictAdapter.DictViewHolder, adapter: SearchSettingsActivity.DictAdapter, dict: DictType) {
        kind = 9
        first = holder
        second = adapter
        third = dict
    }

    /**
     * item is typed Any, so this overload accepts any value, and the cast waits until onClick.
     */
    constructor(activity: ChsChtIndexActivity, item: Any, type: JianhuaziType) {
        kind = 13
        first = activity
        second = item
        third = type
    }

    constructor(holder: GelvSpecialSettingsActivity.SpecialViewHolder, activity: GelvSpecialSettingsActivity, special: SpecialRhymeData) {
        kind = 14
        first = holder
        second = activity
        third = special
    }

    constructor(activity: JianhuaziPairActivity, item: SimplifiedChineseItem, type: JianhuaziType) {
        kind = 15
        first = activity
        second = item
        third = type
    }

    constructor(yunView: YunCategoryView, handler: YunClickHandler, viewItem: View) {
        kind = 23
        first = yunView
        second = handler
        third = viewItem
    }

    constructor(largeB: DetailPanelBinding, listener: ItemActionListener, zi: SelectableZi) {
        kind = 1
        first = largeB
        second = listener
        third = zi
    }

    constructor(act: ChapterListAdapter, chapter: DiscoverChapter, holder: ChapterListAdapter.ChapterHolder) {
        kind = 5
        first = act
        second = chapter
        third = holder
    }

    /**
     * item stays Any here; onClick passes it unchanged to open and to idSet.
     */
    constructor(act: ShiciItemAdapter, item: Any, holder: ShiciItemAdapter.ItemViewHolder) {
        kind = 10
        first = act
        second = item
        third = holder
    }

    constructor(adapter: YunAdapter, zi: YunBu, range: Point) {
        kind = 18
        first = adapter
        second = zi
        third = range
    }

    constructor(act: CipuAdapter, item: CipaiBook, holder: CipuAdapter.ViewHolder) {
        kind = 11
        first = act
        second = item
        third = holder
    }

    constructor(holder: RhymeGroupAdapter.PronItemHolder, item: ZiDictPronItem, dict: DictType) {
        kind = 16
        first = holder
        second = item
        third = dict
    }

    constructor(adapter: DictSelectAdapter, dict: DictType, holder: DictSelectAdapter.ItemViewHolder) {
        kind = 17
        first = adapter
        second = dict
        third = holder
    }

    constructor(setting: SettingRow, holder: ToolSwitchAdapter.ToolViewHolder, adapter: ToolSwitchAdapter) {
        kind = 4
        first = setting
        second = holder
        third = adapter
    }

    /**
     * The lambda is stored as Any, and case 19 casts it back.
     */
    constructor(controller: HistorySearchController, editText: View, listener: (HistoryLog) -> Unit) {
        kind = 19
        first = controller
        second = editText
        third = listener
    }

    constructor(adapter: YunBuAdapter, yunBuName: String, holder: YunBuAdapter.YunBuHolder) {
        kind = 20
        first = adapter
        second = yunBuName
        third = holder
    }

    constructor(adapter: YunListAdapter, sheng: ShengBu, holder: YunListAdapter.ShengLinearHolder) {
        kind = 21
        first = adapter
        second = sheng
        third = holder
    }

    constructor(adapter: YunListAdapter, sheng: ShengBu, holder: YunListAdapter.ShengCategoryHolder) {
        kind = 22
        first = adapter
        second = sheng
        third = holder
    }

    /**
     * kind 24 has no branch of its own and is handled by the else branch.
     */
    constructor(adapter: PronGroupAdapter, group: Map.Entry<String, Boolean>, holder: PronGroupAdapter.GroupViewHolder) {
        kind = 24
        first = adapter
        second = group
        third = holder
    }


    /**
     * Posted with a 300 ms delay by case 17 to make the row clickable again. It holds the holder,
     * not a position.
     */
    private class ResetRunnable(private val holder: DictSelectAdapter.ItemViewHolder): Runnable {
        override fun run() {
            holder.binding.root.isClickable = true
        }

    }


}
