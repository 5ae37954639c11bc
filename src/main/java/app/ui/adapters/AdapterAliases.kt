package app.ui.adapters

import app.rhyme.PingzeRules
import app.rhyme.PoemValidator
import app.rhyme.ZiLine
import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter
import app.rhyme2.SoundManager
import app.player.DismissDialogAction
import app.adapter.YunListAdapter
import app.ui.binding.AudioPlayerBinding
import app.ui.binding.ConstraintAvatarBinding
import app.ui.binding.ConstraintListBinding
import app.ui.binding.IconCategoryBinding
import app.ui.binding.LinearListBinding
import app.ui.binding.RecyclerBinding2
import app.ui.binding.YunCategoryRowBinding
import app.rhyme2.ZiDictPronItem
import app.rhyme2.ZiDictResultItem
import app.rhyme2.Book
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.Dynasty
import com.quavivo.poem.ui.common.JianhuaziTable
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.tools.JianhuaziPairActivity
import com.quavivo.poem.ui.tools.JianhuaziTableActivity
import com.quavivo.poem.ui.tools.GelvIntroActivity
import com.quavivo.poem.ui.tools.DictUsage
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.PoemGenre
import android.view.View
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.PronunciationTone
import com.quavivo.poem.ui.common.getScreenWidth
import com.quavivo.poem.ui.yun.YunCategoryView

// The adapters were written against other versions of these classes; each name below is the
// smallest alias of the real member it names.

typealias ZiListener = PronunciationRenderer

fun dpToPx(dp: Int) = com.quavivo.poem.ui.common.dpToPxFloat(dp)
fun dpToPxFloat(dp: Float) = com.quavivo.poem.ui.common.dpToPx(dp)
fun List<YunBu>.classifyYuns() = PingzeRules.classifyYuns(this)

object ScreenMetrics {
    val width get() = getScreenWidth()
    val screenWidth get() = getScreenWidth()
}
val ColorPalette get() = PronunciationPopup

val SoundManager.instance get() = this
val DailyLimiter.instance get() = this

val ZiLine.cis get() = entries
val ZiLine.pingZes get() = getPingzes()
val ToneCategory.nameCHS get() = label
val ToneCategory.chineseName get() = label
val PoemValidator.gelvShijus get() = lines
val ZiLine.zis get() = entries
fun ZiDictPronItem.matchesPingze(pingze: ToneCategory) = isPingZe(pingze)
val ZiDictPronItem.audio get() = audioName
val ZiDictPronItem.dbItem get() = zi
val PronunciationTone.tune get() = toneNumber
val Book.title get() = name
val Book.vip get() = isVip
val Book.poemCount get() = count
fun Dynasty.displayName() = localizedName
val ZiDictResultItem.pronunciation get() = pron
val ZiDictResultItem.character get() = char
val PoemGenre.shiciCheckKey get() = getShiciCheckKey()
fun YunCategoryView.addViews(views: List<View>) = setChildViews(views)
fun JianhuaziTable.getAllZis() = allZis
fun CipaiBook.getLocalizedTitle() = localizedTitle
fun PoemGenre.getTitle() = title
val DismissDialogAction.INSTANCE get() = this
val IconCategoryBinding.content get() = root
val YunListAdapter.ShengLinearHolder.button get() = collapseButton
typealias CrEvent = SettingRow
val Int.dpToPxInt get() = com.quavivo.poem.ui.common.dpToPxInt(this)
fun View.animateWidthWithDuration(targetWidth: Int, duration: Long, finishMove: () -> Unit) =
    app.rhyme2.animateWidthWithDuration(this, targetWidth, duration, finishMove)
val AppSettings.chineseType get() = getResolvedVersion()
val JianhuaziType.subTitle get() = getSubTitle()
val JianhuaziType.description get() = getDescription()
val JianhuaziType.image get() = getImage()
val JianhuaziPairActivity.JhzViewHolder.binding get() = jhzBinding
val JianhuaziTableActivity.type get() = jianhuaziType
fun CipaiBook.localizedTitle() = localizedTitle
var AppSettings.isCipaiGelvShowSymbol
    get() = cipaiGelvShowSymbol
    set(value) { cipaiGelvShowSymbol = value }
fun app.dao.creation.CipaiGelvFragment.refresh() = refreshContent()
fun GelvIntroActivity.applyContent() = updateContent()
val DictUsage.dictTypes get() = getDictTypes()
fun DictType.isVip() = isVip
fun YunCategoryView.setItemPadding(padding: Int) { itemPadding = padding }
val ConstraintListBinding.titleText get() = listTitle
val ConstraintListBinding.listView get() = recyclerView
val YunCategoryRowBinding.textView get() = yunPoetText
val YunCategoryRowBinding.shijus get() = yunCategoryView
val RecyclerBinding2.resultYun get() = recyclerView
val LinearListBinding.pingze get() = firstText
val LinearListBinding.recyclerView get() = rvMain
val ConstraintAvatarBinding.nameText get() = name
val ConstraintAvatarBinding.infoText get() = comment
val ConstraintAvatarBinding.timeText get() = time
val AudioPlayerBinding.commentButton get() = thirdButton
val app.ui.binding.DetailPanelBinding.panel get() = pronunciation
fun com.google.android.material.button.MaterialButton.activate() = performClick()
val app.ui.binding.DetailsBinding.content get() = contentLayout
val YunCategoryView.Companion.backgroundFactory get() = this
fun YunCategoryView.Companion.createBackground() = getMatchedBackground()
