package app.dao.creation

import android.content.Context
import android.view.View
import android.widget.ScrollView
import androidx.appcompat.widget.AppCompatEditText
import com.google.android.material.button.MaterialButton
import com.quavivo.poem.R
import com.quavivo.poem.ui.create.SelectionEditText
import app.ui.binding.DrawerEditorBinding
import app.ui.binding.YunPageBinding
import androidx.viewbinding.ViewBinding
import app.data.PoemDao
import app.data.VocabularyQueryService
import app.data.WorkDao
import app.rhyme.CiRhymeChecker
import app.rhyme.PoemRhymeLayout
import app.rhyme.ZiLine
import app.rhyme2.AppSettings
import app.rhyme2.FontProvider
import com.quavivo.poem.data.LvshiCheckResult
import com.quavivo.poem.data.PoemForm
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.dpToPxInt
import com.quavivo.poem.ui.common.getStrokeCount
import app.solredor.ui.truncateText
import com.quavivo.poem.ui.create.AnalysisMode
import com.quavivo.poem.ui.create.CreationWork
import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.create.EditorToolbarItem
import com.quavivo.poem.ui.model.VocabularyDatabase
import com.quavivo.poem.ui.view.TextPlayerView
import com.quavivo.poem.ui.yun.YunCategoryView

// The names this area's code uses for members declared elsewhere under other names.

fun AppSettings.getCiCheckPinyin(): DictType? = checkCiPinyin
val AppSettings.gelvCheckPinyin: DictType? get() = checkGelvshiPinyin
fun AppSettings.getCiCheckYunshu(): YunShuType = checkCiYunshu
fun AppSettings.getEditorSettings() = editorSettings
/** The gushi checker's pronunciation dictionary. */
fun AppSettings.getDictPronunciation(): DictType? = checkGushiPinyin

val FontProvider.nanum_myeongjo get() = getNaunmMyeongjo()

fun PoemDao.getAuthorById(id: Int) = findAuthorById(id)
fun WorkDao.getAuthorById(id: Int) = findAuthorById(id)
fun VocabularyDatabase.vocabularyDao() = getVocabularyDao()
fun VocabularyQueryService.findByPrefix(prefix: String) = searchByPrefix(prefix)

val PoemForm.simplified: String get() = nameCHS
val PoemForm.traditional: String get() = nameCHT
val LvshiCheckResult.localizedName: String get() = getLocalizedName()
val ToneCategory.ch: String get() = label
val ToneCategory.toneChar: String get() = label
val YunZi.ziChar: Char get() = getZiChar()!!
val WorkKind.creationName: String get() = getCreationName()
val WorkKind.icon get() = getIcon()
@set:JvmName("setIsDeleted")
var CreationWork.isDeleted: Boolean
    get() = deleted
    set(value) { deleted = value }
fun CreationWork.getDeleted() = deleted
fun CreationWork.setDeleted(value: Boolean) { deleted = value }

val CiRhymeChecker.titleLine: String? get() = hasIdentifiedTitleOrAuthor
val CiRhymeChecker.subtitle: String? get() = author
val CiRhymeChecker.count: Int get() = ziCount
fun CiRhymeChecker.getStatus() = status
fun PoemRhymeLayout.getSegmentYunLists() = segmentYunLists
fun PoemRhymeLayout.getYunLabel() = yunLabel

val AnalysisMode.title: String get() = AppSettings.getResolvedVersion().getValue(simplifiedName, traditionalName)
val AnalysisMode.chinese: String get() = title
/** The association tools show at most this many hits each. */
val AnalysisMode.maxCount: Int get() = flags
val EditorToolbarItem.chinese: String get() = getChinese()

fun EditorActivity.getSettings() = settings
fun EditorActivity.getBinding(): ViewBinding = binding

fun YunCategoryView.setViews(views: List<View>) = setChildViews(views)
fun YunCategoryView.Companion.newLine(context: Context) = createNewLine(context)
fun TextPlayerView.setCheckType(type: PoemGenre) { checkType = type }

fun Int.dpToPxInt() = dpToPxInt(this)
fun com.quavivo.poem.ui.common.CipaiBook.cipaiData() = cipaiData
/** Each key spans the lines [x, y) that rhyme in its value's group. */
val PoemRhymeLayout.yunBuRanges get() = yunMap
val com.quavivo.poem.ui.common.RhymeType.strokeCount: Int get() = getStrokeCount()
fun truncateText(text: String, endIndex: Int, maxLength: Int) = text.truncateText(endIndex, maxLength)
/** The layout's sentences are its segment groups; their words are lines of characters. */
val PoemRhymeLayout.sentences get() = segmentGroups
val ArrayList<ZiLine>.words: List<ZiLine> get() = this
val ZiLine.chars get() = entries

// The editor layout's views under the names the editor's helpers use.
val DrawerEditorBinding.contentsEdit: SelectionEditText get() = editor
val DrawerEditorBinding.contentInput: SelectionEditText get() = editor
val DrawerEditorBinding.titleEdit: AppCompatEditText get() = titleInput
val DrawerEditorBinding.prefaceEdit: AppCompatEditText get() = bodyInput
val DrawerEditorBinding.toolbar: ScrollView get() = root.findViewById(R.id.toolbar)
val DrawerEditorBinding.moreButton: MaterialButton get() = root.findViewById(R.id.moreButton)
val YunPageBinding.firstButton: MaterialButton get() = btnCiGe
fun YunCategoryView.setKeepWidth(keep: Boolean) { keepWidth = keep }
fun com.quavivo.poem.ui.discover.PhraseActivity.Companion.vocabularyList() = getCandidates()
val app.ui.adapters.YunAdapter.ziClickListener get() = zhiListener
