package app.handlers

import android.content.Context
import android.view.View
import app.backup.ResultCallback
import app.dao.creation.WorkKindAdapter
import app.player.HistoryAdapter
import app.rhyme.GelvShiLine
import app.rhyme.PoemLayout
import app.rhyme.YunGroup
import app.rhyme.PoemValidator
import app.rhyme.RhymeEntry
import app.rhyme.ZiEntry
import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter
import app.rhyme2.JianhuaziRepository
import app.rhyme2.getStringById
import app.rhyme2.openCiGelvActivity
import app.rhyme2.openJianhuaziItem
import app.rhyme2.openJianhuaziPair
import app.rhyme2.openYunbuActivity
import app.rhyme2.showKanwuPopupMenu
import app.rhyme2.showLoginPrompt
import app.rhyme2.showTextPopupMenu
import app.rhyme2.showVipFeatureDialog
import app.solredor.ui.SolreDorLauncher
import app.rhyme.ZiLine
import app.ui.adapters.ClickableRow
import app.ui.binding.TwoTextBinding4
import app.ui.adapters.PronunciationRenderer
import app.ui.adapters.SettingRow
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.data.LvshiCheckResult
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.BookSeries
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.create.EditorToolbarItem
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.model.SolreDor
import com.quavivo.poem.ui.tools.JianhuaziTableActivity
import com.quavivo.poem.ui.tools.JianhuaziTableIndexActivity

// The click dispatch (ClickDispatchListener) was written against other versions of these classes;
// each name below is the smallest alias of the real member it names.

object Utils {
    fun chsCht(chs: String, cht: String) = AppSettings.getResolvedVersion().getValue(chs, cht)
    fun showVipDialog(context: Context, function: String) = showVipFeatureDialog(context, function)
    fun showLoginDialog(context: Context, msg: String) = showLoginPrompt(context, msg)
    fun openCipaiGelv(context: Context, gelv: CipaiGelv, hideDesc: Boolean) = openCiGelvActivity(context, gelv, hideDesc)
    fun showSimplifiedItem(context: Context, item: SimplifiedChineseItem, type: JianhuaziType) = openJianhuaziItem(context, item, type)
    fun showJianhuaZi(context: Context, pair: JianhuaZi) = openJianhuaziPair(context, pair)
    fun showYunZis(context: Context, yunBu: YunBu, items: List<YunZi>?) = openYunbuActivity(context, yunBu, items)
    fun showOverflowMenu(context: Context, v: View, text: String) = showTextPopupMenu(context, v, text)
    fun showPopupMenu(context: Context, v: View, kanwu: String, texts: Array<String>, listeners: Array<() -> Unit>) =
        showKanwuPopupMenu(context, v, kanwu, texts, listeners)
    fun openWebPage(context: Context, url: String, title: String) = app.rhyme2.openWebPage(context, url, title)
    fun copyToClipboard(text: String) = app.rhyme2.copyToClipboard(text)
    fun showMessageDialog(context: Context, msg: String?, title: String) = app.rhyme2.showMessageDialog(context, msg, title)
    fun stringRes(id: Int) = id.getStringById()
}

object ZiDict {
    fun find(ch: Char, type: DiscoverCategory) = JianhuaziRepository.findZisByChar(ch, type)
    fun yitiziTable() = JianhuaziRepository.getYitiziTable()
}

object PoemNavigator {
    fun openPoem(context: Context, id: Int, key: String? = null) = app.audio.callbacks.startActivity(context, id, key)
    fun openAuthor(context: Context, id: Int, version: ChineseVersion?) = app.audio.callbacks.openAuthor(context, id, version)
}

object HtmlDialog {
    fun show(context: Context, title: String, message: String, red: Boolean) =
        app.rhyme2.showMessageDialog(context, message, title, red = red)
}

var AppSettings.sortOrder: SortOrder
    get() = cipuOrderType
    set(value) { cipuOrderType = value }
fun AppSettings.chineseType() = getResolvedVersion()
fun AppSettings.dictTypeMap() = pinyinYunMap
fun DailyLimiter.increase(key: String) = increment(key)
fun EditorToolbarItem.featureKey() = getConstraintKey()
fun EditorToolbarItem.title() = getChinese()
val WorkKindAdapter.onItemClick get() = listener
val HistoryAdapter.onLogClick get() = handler
var JianhuaziTableActivity.Companion.tableData
    get() = sourceTable
    set(value) { sourceTable = value }
val JianhuaziTableIndexActivity.BookViewHolder.tableData get() = table
fun SolreDorLauncher.showSolreDor(context: Context, solreDor: SolreDor) = openSolreDorDetail(context, solreDor)
fun CipaiBook.book() = cipaiData
val ClickableRow.value get() = title
fun ResultCallback.onChoice(row: SettingRow) = onResult(row)

val PoemValidator.result get() = mode
val PoemValidator.sentences get() = lines
val PoemValidator.rhymeInfo get() = rhyme
val RhymeEntry.yunBu get() = yun
val RhymeEntry.extraRhymes get() = extraYunbu
val YunGroup.yuns get() = yunBus
val PoemLayout.yunShu get() = yunshu
val GelvShiLine.state get() = ziCountType
val GelvShiLine.zis get() = entries
fun GelvShiLine.label() = positionName
fun ZiEntry.hasError() = !matched
val ZiEntry.zi get() = ch
val ZiEntry.tone get() = pingze
fun ZiEntry.select(yun: YunBu) = selectYun(yun)
val LvshiCheckResult.chsText get() = nameCHS
val LvshiCheckResult.chtText get() = nameCHT
fun LvshiCheckResult.title() = getLocalizedName()
fun PronunciationRenderer.onYunBuSelected(zi: ZiEntry, line: ZiLine) = update(zi, line)
fun BookSeries.title() = getTitle()
val TwoTextBinding4.name get() = firstText
val TwoTextBinding4.note get() = secondText
var com.google.android.material.button.MaterialButton.imageTintList: android.content.res.ColorStateList?
    get() = iconTint
    set(value) { iconTint = value }
fun com.quavivo.poem.ui.create.EditorActivity.requireBinding() = binding
val app.solredor.ui.DetailCardAdapter.onItemClick get() = listener
val com.quavivo.poem.ui.dashboard.AboutActivity.privacyLauncher get() = resultLauncher
