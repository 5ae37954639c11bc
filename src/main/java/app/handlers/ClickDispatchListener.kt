/*
 * Routes clicks from many screens, list rows and dialogs through one View.OnClickListener class.
 * Each public constructor stores a fixed action id and two objects, and onClick switches on that
 * id, casts the two objects back to their types and then opens a screen, shows a dialog or menu,
 * changes a setting or calls a callback. Some branches read or write shared state: AppSettings and
 * its mmkv store, UsageCounter, and static fields on JianhuaziTableActivity, SubSettingsActivity
 * and YunBuPicker. Some branches require a static field to be set before an activity starts, or a
 * selection to be updated before a listener is told.
 */
package app.handlers

import com.quavivo.poem.ui.create.EditorInsertAction
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.rhyme.PoemValidator as ShiCheck
import app.rhyme.ZiEntry as ZiCheck
import app.adapter.CipaiClickListener
import com.quavivo.poem.R
import com.quavivo.poem.data.LvshiCheckResult as CheckResult
import com.quavivo.poem.data.CompareResult as CheckState
import com.quavivo.poem.data.CipaiBase
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.data.SolreDorExample
import com.quavivo.poem.data.SolreDorQuote
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.CipaiBook as CipuType
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.BookSeries as ShenglvType
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.dpToPxFloat as dpToPx
import com.quavivo.poem.ui.create.CreationIndexActivity
import com.quavivo.poem.ui.create.CreationWork
import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.create.EditorTool
import com.quavivo.poem.ui.dashboard.CollectionActivity
import com.quavivo.poem.ui.dashboard.SettingsActivity
import com.quavivo.poem.ui.dashboard.SubSettingsActivity
import com.quavivo.poem.ui.discover.SolreDorPeopleActivity
import com.quavivo.poem.ui.discover.DiscoverCategory as ZiDictType
import com.quavivo.poem.ui.home.SearchSettingsActivity
import com.quavivo.poem.ui.model.CollectItem
import com.quavivo.poem.ui.model.CollectType
import com.quavivo.poem.ui.model.SolreDor
import com.quavivo.poem.ui.model.HistoryLog
import com.quavivo.poem.ui.tools.ChsChtIndexActivity
import com.quavivo.poem.ui.tools.CipuActivity
import com.quavivo.poem.ui.tools.JianhuaziSpecialActivity
import com.quavivo.poem.ui.tools.JianhuaziTableActivity
import com.quavivo.poem.ui.tools.JianhuaziTableIndexActivity
import com.quavivo.poem.ui.tools.LinyunActivity
import com.quavivo.poem.ui.tools.ShenglvqimengIndexActivity
import com.quavivo.poem.ui.tools.YunbuActivity
import com.quavivo.poem.ui.tools.YunshuActivity
import app.rhyme2.AppSettings
import app.rhyme2.BookSource as ToolBook
import app.rhyme2.DailyLimiter as UsageCounter
import app.rhyme2.JianhuaziRepository
import app.handlers.CipaiHeaderAdapter as SortHeaderAdapter
import app.ui.binding.DrawerEditorBinding as ActivityEditorBinding
import app.ui.binding.CategoryPanelBinding as WorkPreviewDialogBinding
import app.solredor.ui.SolreDorDetailAdapter
import app.solredor.ui.DetailCardAdapter as SolreDorListAdapter
import app.solredor.ui.SolreDorLauncher as SolreDorNavigator
import app.rhyme2.copyToClipboard
import app.rhyme2.getStringById
import app.rhyme2.openCiGelvActivity
import app.rhyme2.openJianhuaziItem
import app.rhyme2.openJianhuaziPair
import app.rhyme2.openWebPage
import app.rhyme2.openYunbuActivity
import app.rhyme2.showKanwuPopupMenu
import app.rhyme2.showLoginPrompt
import app.rhyme2.showMessageDialog
import app.rhyme2.showTextPopupMenu
import app.rhyme2.showVipFeatureDialog
import app.audio.callbacks.openAuthor
import app.audio.callbacks.startActivity
import app.dao.creation.WorkKindAdapter as ItemAdapter
import app.dao.creation.PoemPlayerFragment as ShiCheckFragment
import ui.searchsettings.PinyinPickAction as DictSelectListener
import app.backup.SettingItemViewHolder as ChoiceAdapter
import app.backup.SettingItem as SettingsRow
import app.ui.adapters.ClickableRow as ChoiceRow
import app.ui.adapters.PoemSentenceAdapter as CommentsAdapter
import app.ui.adapters.JianhuaziTypeAdapter
import app.ui.adapters.ToolCategoryAdapter as ToolOptionsAdapter
import app.ui.adapters.BookAdapter as ToolsAdapter
import app.ui.adapters.PronunciationPopup as YunBuPicker
import app.ui.adapters.YunBuPickerAdapter
import app.ui.adapters.OpenSettingsAction as YunbuMenuAction
import app.ui.adapters.DictResultAdapter as ZiListAdapter
import app.player.HistoryAdapter
import app.player.DividerDecoration as SpaceItemDecoration
import java.io.Serializable

/**
 * One listener type serves every action. Because the primary constructor is private, the only ids
 * are the ones the public constructors below pass.
 */
class ClickDispatchListener
/**
 * actionId picks the branch in onClick, and target and payload are the two constructor arguments
 * stored untyped. The order is not uniform. Some constructors store the host activity or adapter
 * as target. Others (row/activity for 8, row/adapter for 9, holder/adapter for 1, 23 and 25,
 * base/adapter for 19, type/adapter for 22, shi/fragment for 4) put the clicked item first. The
 * casts in onClick must mirror each constructor exactly, or the click throws ClassCastException.
 */
private constructor(private val actionId: Int, private val target: Any, private val payload: Any) : View.OnClickListener {
      constructor(inflater: LayoutInflater, yunZi: YunZi) : this(16, inflater, yunZi)
      constructor(type: JianhuaziType, adapter: JianhuaziTypeAdapter) : this(22, type, adapter)
      constructor(activity: CreationIndexActivity, item: CreationWork) : this(2, activity, item)
      constructor(activity: EditorActivity, item: EditorTool) : this(3, activity, item)
      constructor(activity: CollectionActivity, item: CollectItem) : this(7, activity, item)
      constructor(activity: SolreDorPeopleActivity, solredor: SolreDor) : this(11, activity, solredor)
      constructor(activity: SolreDorPeopleActivity, name: String) : this(10, activity, name)
      constructor(activity: SearchSettingsActivity, shuType: YunShuType) : this(18, activity, shuType)
      // The item is typed Any here, but branch 20 casts it to JianhuaZi, so callers must pass one.
      constructor(context: ChsChtIndexActivity, item: Any) : this(20, context, item)
      constructor(holder: JianhuaziTableIndexActivity.BookViewHolder, activity: JianhuaziTableIndexActivity) : this(23, holder, activity)
      constructor(activity: YunbuActivity, title: String) : this(27, activity, title)
      constructor(activity: YunshuActivity, type: YunShuType) : this(28, activity, type)
      // The stored order is result first, fragment second. Branch 4 reads the fragment only to get
      // a Context for the dialog.
      constructor(shi: ShiCheck, fragment: ShiCheckFragment) : this(4, shi, fragment)
      constructor(dialogBinding: WorkPreviewDialogBinding, text: String) : this(6, dialogBinding, text)
      constructor(listener: Function1<String, Unit>, text: String) : this(12, listener, text)
      constructor(holder: SortHeaderAdapter.HeaderViewHolder, adapter: SortHeaderAdapter) : this(1, holder, adapter)
      constructor(base: ToolBook, adapter: ToolsAdapter) : this(19, base, adapter)
      // Branch 5 passes this item untouched to the adapter's listener, so any type the listener
      // accepts works.
      constructor(adapter: ItemAdapter, item: Any) : this(5, adapter, item)
      constructor(row: SettingsRow, activity: SettingsActivity) : this(8, row, activity)
      constructor(adapter: SolreDorDetailAdapter, example: SolreDorExample) : this(13, adapter, example)
      constructor(adapter: SolreDorDetailAdapter, quote: SolreDorQuote) : this(14, adapter, quote)
      constructor(adapter: SolreDorListAdapter, obj: Any) : this(15, adapter, obj)
      constructor(adapter: ToolOptionsAdapter, row: ChoiceRow) : this(26, adapter, row)
      // Branch 21 casts this item to CharSequence and takes its first character. An empty sequence
      // would throw there.
      constructor(adapter: ZiListAdapter, item: Any) : this(21, adapter, item)
      constructor(adapter: YunBuPickerAdapter, yun: YunBu) : this(24, adapter, yun)
      constructor(holder: CommentsAdapter.SentenceViewHolder, adapter: CommentsAdapter) : this(25, holder, adapter)
      constructor(row: ChoiceRow, adapter: ChoiceAdapter) : this(9, row, adapter)
      constructor(adapter: HistoryAdapter, log: HistoryLog) : this(29, adapter, log)
      // Id 0 simply forwards the CipaiBase to the given CipaiClickListener.
      constructor(listener: CipaiClickListener, cp: CipaiBase) : this(0, listener, cp)

      // The suppression covers the unchecked cast to Function1<String, Unit> in branch 12, which
      // the runtime cannot verify because of type erasure.
      @Suppress("UNCHECKED_CAST")
      override fun onClick(view: View) {
            // Id 17 is never produced by any constructor. The else branch at the end therefore
            // handles only id 29.
            when (actionId) {
                  0 -> {
                        val listener = target as CipaiClickListener
                        val cp = payload as CipaiBase
                        listener.onCipaiClick(cp)
                  }
                  1 -> {
                        val holder = target as SortHeaderAdapter.HeaderViewHolder
                        val adapter = payload as SortHeaderAdapter

                        // Cycle to the next sort order
                        AppSettings.cipuOrderType = when (AppSettings.cipuOrderType.ordinal) {
                              // The next order comes from the current ordinal. Ordinal 0 becomes
                              // YungeOrder, ordinal 2 becomes AzOrder, and every other ordinal
                              // becomes ZiCountOrder. For example, starting from ordinal 0,
                              // successive clicks move through whatever ordinals those three
                              // constants have.
                              0 -> SortOrder.YungeOrder
                              2 -> SortOrder.AzOrder
                              else -> SortOrder.ZiCountOrder
                        }
                        holder.refreshSortButton()
                        // The setting is written and the button refreshed first, so the listener
                        // sees the new order. It is called with an empty string, which serves only
                        // as a trigger.
                        adapter.orderListener.onResult("")
                  }
                  2 -> {
                        val activity = target as CreationIndexActivity
                        val item = payload as CreationWork
                        val launcher = activity.editorLauncher
                        val intent = Intent(activity, EditorActivity::class.java)

                        // The extras are keyed by the simple class names of WorkKind and
                        // CreationWork. EditorActivity must read them back with the same keys, and
                        // they carry the work's kind and id rather than the object.
                        intent.putExtra(WorkKind::class.simpleName, item.kind)
                        intent.putExtra(CreationWork::class.simpleName, item.id)
                        // The launch goes through the activity's own launcher with no options, so
                        // any result is delivered to whatever callback that launcher was
                        // registered with.
                        launcher.launch(intent, null)
                  }
                  3 -> {
                        val activity = target as EditorActivity
                        val item = payload as EditorTool
                        (activity.binding as ActivityEditorBinding).toolPanel.setExpanded(false)

                        // The tool panel has already been collapsed above, so it closes even when
                        // the click is refused below.
                        val ordinal = item.ordinal
                        // These tools have a usage limit for users without VIP
                        if (ordinal == 2 || ordinal == 3 || ordinal == 4) {
                              // A missing VIP flag defaults to false, so an unknown user is
                              // treated as non-VIP.
                              val isVip = AppSettings.mmkv.getBoolean("userItem_isVip", false)
                              if (!isVip && UsageCounter.isLimitReached(item.featureKey())) {
                                    showVipFeatureDialog(activity, item.title())

                                    return
                              }
                              // The count is increased for VIP users too. Only non-VIP users are
                              // blocked once isLimitReached returns true for the tool's feature
                              // key.
                              UsageCounter.increment(item.featureKey())
                        }

                        // The tool is not run here. It is stored as the view model's pending
                        // action, so the editor decides when it takes effect.
                        activity.viewModel.pendingAction = EditorInsertAction(activity, item)
                  }
                  4 -> {
                        val shi = target as ShiCheck
                        val fragment = payload as ShiCheckFragment
                        var message = ""

                        // The mode ordinal picks the message. Ordinal 1 leaves the message empty,
                        // so no dialog appears. Ordinals 6 and 7 build an HTML list of faulty
                        // characters. Every other ordinal shows the mode's own name in one of its
                        // two script variants.
                        when (shi.mode.ordinal) {
                              1 -> {}
                              6, 7 -> {
                                    val sb = StringBuilder()
                                    // Characters with errors, grouped by sentence
                                    val errorsBySentence = LinkedHashMap<String, ArrayList<ZiCheck>>()
                                    for (sentence in shi.lines) {
                                          // A sentence whose character count is not Ok counts as
                                          // faulty as a whole. However, only its unmatched entries
                                          // are listed, so a sentence with a wrong count and all
                                          // characters matched shows only its heading.
                                          val hasError = if (sentence.ziCountType == CheckState.Ok) {
                                                sentence.entries.any { !it.matched }
                                          } else {
                                                true
                                          }
                                          if (hasError) {
                                                val label = sentence.positionName
                                                // Sentences sharing a positionName merge into one
                                                // list. LinkedHashMap keeps headings in the order
                                                // each name was first seen.
                                                if (!errorsBySentence.containsKey(label)) {
                                                      errorsBySentence[label] = ArrayList()
                                                }
                                                val list = errorsBySentence[label]!!
                                                for (check in sentence.entries) {
                                                      if (!check.matched) {
                                                            list.add(check)
                                                      }
                                                }
                                          }
                                    }
                                    // Each heading is followed by one entry per unmatched
                                    // character. A tone fault shows the actual tone label and the
                                    // expected tone. A rhyme fault shows the rhyme group, taken
                                    // from bigYun below.
                                    for ((key, value) in errorsBySentence) {
                                          sb.append("<big><font color=\"#000080\">" + key + "</font></big>\uff1a<br />")
                                          for (check in value) {
                                                sb.append("<span>\u3000\u3000</span><font color=\"#FF0000\"><big><b>" + check.ch
                                                      + "</b></big></font><span>\u3000</span>")
                                                // The continue after the tone text skips the rhyme
                                                // text, so each character reports exactly one kind
                                                // of fault.
                                                if (!check.isRhymeError) {
                                                      sb.append("<b>" + check.pingze.label + "</b>" + AppSettings.getResolvedVersion().getValue("\u58f0", "\u8072") + "\uff0c"
                                                            + AppSettings.getResolvedVersion().getValue("\u5e94\u4e3a", "\u61c9\u70ba")
                                                            + "<font color=\"#008000\"><b><big>" + check.expectedTone + "</big></b></font>"
                                                            + AppSettings.getResolvedVersion().getValue("\u58f0", "\u8072") + "<br />")
                                                      continue
                                                }
                                                // bigYun is read through safe calls, and the result
                                                // is passed through toString() when appended.
                                                val bigYun = shi.rhyme?.yun?.bigYun
                                                sb.append("\u4e0d\u5728"
                                                      + AppSettings.getResolvedVersion().getValue("\u62bc\u97f5\u97f5\u90e8", "\u62bc\u97fb\u97fb\u90e8")
                                                      + "<b><big><font color=\"#008000\">" + bigYun.toString() + "</font></big></b><br />")
                                          }
                                    }
                                    message = sb.toString()
                              }
                              else -> {
                                    val result = shi.mode
                                    message = AppSettings.getResolvedVersion().getValue(result.nameCHS, result.nameCHT)
                              }
                        }

                        // The dialog is shown only when a message was produced. It is marked red
                        // for every mode except Pass, including the plain mode-name messages.
                        if (message.isNotEmpty()) {
                              showMessageDialog(fragment.requireContext(), message, shi.mode.getLocalizedName(), red = shi.mode != CheckResult.Pass)
                        }
                  }
                  5 -> {
                        val adapter = target as ItemAdapter
                        // The payload goes to the adapter's listener as it is, with no cast,
                        // unlike most other branches.
                        adapter.listener.invoke(payload)
                  }
                  6 -> {
                        val dialogBinding = target as WorkPreviewDialogBinding
                        // A history author fills the field that the confirm reads.
                        dialogBinding.editText.setText(payload as String)
                  }
                  7 -> {
                        val activity = target as CollectionActivity
                        val item = payload as CollectItem

                        // The collected item's type and contents are logged to standard output
                        // before dispatching.
                        println("item " + item.type + ", contents: " + item.contents)

                        // Navigation depends on the collected type. The five work types share one
                        // opener keyed by itemId, SolreDorPeople uses contents rather than itemId,
                        // and types not listed do nothing.
                        when (item.type) {
                              CollectType.SolreDor -> SolreDorNavigator.openSolreDor(activity, item.itemId, null)
                              CollectType.Shi, CollectType.Qu, CollectType.Wen, CollectType.Fu, CollectType.Ci ->
                                    startActivity(activity, item.itemId)
                              CollectType.Author -> openAuthor(activity, item.itemId, null)
                              CollectType.SolreDorPeople -> SolreDorNavigator.openSolreDorPeople(activity, item.contents, null)
                              CollectType.Cipai -> {
                                    // contents must hold the exact name of a CipuType constant,
                                    // because valueOf throws IllegalArgumentException otherwise.
                                    // The entry is then found by matching title plus a single
                                    // space plus subTitle against toFullName.
                                    val cipuType = CipuType.valueOf(item.contents)
                                    val name = item.title + " " + item.subTitle
                                    val book = cipuType.cipaiData
                                    var gelv: CipaiGelv? = null
                                    for (cipai in book.cipais.values) {
                                          // Only the first gelv whose full name matches is used.
                                          // The loop stops at the first cipai that yields one, and
                                          // if none match, nothing opens.
                                          gelv = cipai.gelvs.firstOrNull { it.toFullName() == name }
                                          if (gelv != null) {
                                                break
                                          }
                                    }
                                    if (gelv != null) {
                                          openCiGelvActivity(activity, gelv, false)
                                    }
                              }
                              CollectType.Hebingzi, CollectType.Tongxingzi -> {
                                    try {
                                          // Here contents names the JianhuaziType, and the first
                                          // character of the title is matched against each zi's
                                          // chs. An unknown type name or an empty title throws and
                                          // is caught below, so the click silently does nothing.
                                          val type = JianhuaziType.valueOf(item.contents)
                                          val first = item.title.first()
                                          val zi = type.zis.firstOrNull { it.chs == first }
                                          if (zi != null) {
                                                openJianhuaziItem(activity, zi, type)
                                          }
                                    } catch (e: Exception) {
                                          e.printStackTrace()
                                    }
                              }
                              CollectType.Yitizi, CollectType.Jianhuazi -> {
                                    // The lookup category follows the collected type: Yitizi items
                                    // search ZiDictType.Yitizi and Jianhuazi items search
                                    // ZiDictType.Jianhuazi. title.first() is outside any try, so
                                    // an empty title throws.
                                    val zis = JianhuaziRepository.findZisByChar(item.title.first(),
                                          if (item.type == CollectType.Yitizi) ZiDictType.Yitizi else ZiDictType.Jianhuazi)
                                    if (zis != null && !zis.isEmpty()) {
                                          // Only the first match is opened, and a null or empty
                                          // result opens nothing.
                                          openJianhuaziPair(activity, zis.first() as JianhuaZi)
                                    }
                              }
                              else -> {}
                        }
                  }
                  8 -> {
                        val row = target as SettingsRow
                        val activity = payload as SettingsActivity

                        // The row is handed to SubSettingsActivity through a static field, not an
                        // intent extra. It is set before startActivity so it is in place when the
                        // new screen is created.
                        SubSettingsActivity.pendingRow = row
                        activity.startActivity(Intent(activity, SubSettingsActivity::class.java))
                  }
                  9 -> {
                        val row = target as ChoiceRow
                        val adapter = payload as ChoiceAdapter

                        // The safe call makes the click a no-op when the adapter has no listener.
                        adapter.listener?.onResult(row)
                  }
                  10 -> {
                        val activity = target as SolreDorPeopleActivity
                        val name = payload as String
                        val overflowMenu = activity.binding.overflowMenu

                        // The popup is anchored to the activity's overflow menu view, not to the
                        // clicked view, and its text is the fixed label followed by the person's
                        // name.
                        showTextPopupMenu(activity, overflowMenu, "典故人物: " + name)
                  }
                  11 -> {
                        val activity = target as SolreDorPeopleActivity
                        val solredor = payload as SolreDor

                        SolreDorNavigator.openSolreDorDetail(activity, solredor)
                  }
                  12 -> {
                        // The stored Function1 receives the payload string directly. This cast is
                        // why the suppression on onClick is needed.
                        val listener = target as Function1<String, Unit>

                        listener.invoke(payload as String)
                  }
                  13 -> {
                        val adapter = target as SolreDorDetailAdapter
                        val example = payload as SolreDorExample

                        // Examples open with both i and j, while quotes in branch 14 open with i
                        // only. The Context comes from the adapter's inflater.
                        startActivity(adapter.inflater.context, example.i, example.j)
                  }
                  14 -> {
                        val adapter = target as SolreDorDetailAdapter
                        val quote = payload as SolreDorQuote

                        startActivity(adapter.inflater.context, quote.i)
                  }
                  15 -> {
                        val adapter = target as SolreDorListAdapter

                        adapter.listener.invoke(payload)
                  }
                  16 -> {
                        val inflater = target as LayoutInflater
                        val yunZi = payload as YunZi

                        // The rhyme screen opens for the character's yun, with the clicked YunZi
                        // as a one-item list.
                        openYunbuActivity(inflater.context, yunZi.yun, listOf(yunZi))
                  }
                  18 -> {
                        val activity = target as SearchSettingsActivity
                        val shuType = payload as YunShuType
                        val listView = RecyclerView(activity, null)
                        // The dialog is created, not shown, before its list is set up. This lets
                        // the selection listener below receive the dialog while the adapter is
                        // wired in.
                        val dialog = AlertDialog.Builder(activity).setTitle(shuType.chinese).setView(listView).setCancelable(true).setPositiveButton("好", null).create()
                        // pinyinYunMap must contain every YunShuType that can reach here, because
                        // a missing key throws on `!!`.
                        val dictType = AppSettings.pinyinYunMap[shuType]!!
                        // The listener gets the dictionary type, the activity and the dialog, and
                        // the adapter built from the activity's inner DictAdapter class uses it
                        // for row picks.
                        val listener = DictSelectListener(shuType, activity, dialog)
                        listView.adapter = activity.DictAdapter(dictType, listener)
                        listView.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
                        // The dp values are converted to pixels and truncated with toInt. Items
                        // are spaced by 20 dp and the list is padded by 10 dp on all four sides.
                        val spacing = dpToPx(20).toInt()
                        listView.addItemDecoration(SpaceItemDecoration(spacing))
                        val padding = dpToPx(10).toInt()
                        listView.setPadding(padding, padding, padding, padding)

                        dialog.show()
                  }
                  19 -> {
                        val base = target as ToolBook
                        val adapter = payload as ToolsAdapter

                        // The screen opened depends on the book's concrete type. A ToolBook that
                        // is none of the three types checked here does nothing. Each intent
                        // carries the book as a Serializable extra keyed by its class's simple
                        // name.
                        if (base is CipuType) {
                              val intent = Intent(adapter.context, CipuActivity::class.java)
                              intent.putExtra(CipuType::class.simpleName, base as Serializable)
                              adapter.context.startActivity(intent)
                        } else if (base is ShenglvType) {
                              val intent = Intent(adapter.context, ShenglvqimengIndexActivity::class.java)
                              intent.putExtra(ShenglvType::class.simpleName, base as Serializable)
                              adapter.context.startActivity(intent)
                        } else if (base is YunShuType) {
                              // In the isLinyun mode every YunShuType opens LinyunActivity with no
                              // login check.
                              if (adapter.isLinyun) {
                                    val intent = Intent(adapter.context, LinyunActivity::class.java)
                                    intent.putExtra(YunShuType::class.simpleName, base as Serializable)
                                    adapter.context.startActivity(intent)
                              } else {
                                    // Only books flagged isVip need a login, and only the stored
                                    // login flag is checked, not VIP status. A missing flag counts
                                    // as logged out, and the prompt replaces opening the book.
                                    if (base.isVip && !AppSettings.mmkv.getBoolean("userItem_login", false)) {
                                          showLoginPrompt(adapter.context, "\u67e5\u770b\u300a" + base.getName() + "\u300b")
                                          return
                                    }
                                    val intent = Intent(adapter.context, YunshuActivity::class.java)
                                    intent.putExtra(YunShuType::class.simpleName, base as Serializable)
                                    adapter.context.startActivity(intent)
                              }
                        }
                  }
                  20 -> {
                        val context = target as ChsChtIndexActivity

                        openJianhuaziPair(context, payload as JianhuaZi)
                  }
                  21 -> {
                        val adapter = target as ZiListAdapter
                        val context = adapter.inflater.context
                        // The payload must be a non-empty CharSequence. Only its first character
                        // is used, both in the address and as the page title.
                        val first = (payload as CharSequence).first()

                        // The address is a fixed prefix followed by that single character.
                        openWebPage(context, "https://www.zdic.net//hans/" + first, first.toString())
                  }
                  22 -> {
                        val type = target as JianhuaziType
                        val adapter = payload as JianhuaziTypeAdapter

                        when (type) {
                              JianhuaziType.Yitizi -> {
                                    val intent = Intent(adapter.context, JianhuaziTableActivity::class.java)

                                    // JianhuaziTableActivity reads its table from a static field,
                                    // so it is set before the start. Yitizi uses the whole table
                                    // from JianhuaziRepository. Jianhuazi goes to an index where
                                    // each book sets its own table (branch 23).
                                    JianhuaziTableActivity.sourceTable = JianhuaziRepository.getYitiziTable()
                                    intent.putExtra(JianhuaziType::class.simpleName, JianhuaziType.Yitizi)
                                    adapter.context.startActivity(intent)
                              }
                              // The index screen gets no extra and no table, because each book
                              // there sets its own table in branch 23.
                              JianhuaziType.Jianhuazi -> adapter.context.startActivity(Intent(adapter.context, JianhuaziTableIndexActivity::class.java))
                              else -> {
                                    val intent = Intent(adapter.context, JianhuaziSpecialActivity::class.java)
                                    intent.putExtra(JianhuaziType::class.simpleName, type)
                                    adapter.context.startActivity(intent)
                              }
                        }
                  }
                  23 -> {
                        val holder = target as JianhuaziTableIndexActivity.BookViewHolder
                        val activity = payload as JianhuaziTableIndexActivity

                        // The table is taken from the clicked book's holder, and the type extra is
                        // always Jianhuazi, whatever book was picked.
                        JianhuaziTableActivity.sourceTable = holder.table
                        val intent = Intent(activity, JianhuaziTableActivity::class.java)
                        intent.putExtra(JianhuaziType::class.simpleName, JianhuaziType.Jianhuazi)
                        activity.startActivity(intent)
                  }
                  24 -> {
                        val adapter = target as YunBuPickerAdapter
                        val yun = payload as YunBu

                        // The selection is updated before the listener is told, so update sees the
                        // new yun. The open popup, if any, is dismissed in between through its
                        // static reference.
                        adapter.selection.selectYun(yun)
                        YunBuPicker.currentPopup?.dismiss()
                        adapter.listener.update(adapter.selection, adapter.anchor)
                  }
                  25 -> {
                        val holder = target as CommentsAdapter.SentenceViewHolder
                        val adapter = payload as CommentsAdapter

                        // Each line is trimmed on both ends and the lines are joined with
                        // newlines, so the copied text has no trailing newline.
                        val allComments = holder.lines.joinToString("\n") {
                              it.trim()
                        }
                        copyToClipboard(allComments)

                        // The confirmation dialog uses the adapter's book title as its heading.
                        showMessageDialog(adapter.inflater.context, "文本已经拷贝到剪贴板!", adapter.slbook.getTitle())
                  }
                  26 -> {
                        val adapter = target as ToolOptionsAdapter
                        val row = payload as ChoiceRow

                        // Only the row's title reaches the listener, not the row itself.
                        adapter.listener.onTextSelected(row.title)
                  }
                  27 -> {
                        val activity = target as YunbuActivity
                        val title = payload as String
                        val sb = StringBuilder()
                        val yunBu = activity.yunBu

                        // The menu is anchored to the clicked view. Its title is the rhyme book's
                        // name, a hyphen and the clicked title. It has one entry, the settings
                        // string, paired by index with a YunbuMenuAction for the activity.
                        showKanwuPopupMenu(activity, view, sb.append(yunBu.shu.name).append('-').append(title).toString(),
                              arrayOf(R.string.settings.getStringById()), arrayOf<() -> Unit>(YunbuMenuAction(activity)))
                  }
                  28 -> {
                        val activity = target as YunshuActivity
                        val type = payload as YunShuType

                        // The dialog shows the YunShuType's description under its name.
                        showMessageDialog(activity, type.description, type.getName())
                  }
                  else -> {
                        // Only id 29 reaches this branch. It passes the HistoryLog to the
                        // adapter's handler.
                        val adapter = target as HistoryAdapter

                        adapter.handler.invoke(payload as HistoryLog)
                  }
            }
      }
}
