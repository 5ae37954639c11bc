package app.callbacks

import app.adapter.RhymeIndex
import app.dao.creation.PronunciationPage
import app.dao.creation.RhymeResultFragment
import app.dao.creation.YunListFragment
import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter
import app.rhyme2.DictEntryBuilder
import android.view.View
import app.dao.creation.BasePlayerFragment
import com.quavivo.poem.ui.create.EditorToolbarItem
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.YunShuType

// The names CallbackDispatcher uses for the classes and members it dispatches to.

typealias YunShuCharFragment = RhymeResultFragment
typealias DictCharFragment = PronunciationPage
typealias YunBuFragment = YunListFragment
typealias YunZiGroup = RhymeIndex

val RhymeIndex.charZis: LinkedHashMap<Char, ArrayList<YunZi>> get() = zisByChar
fun RhymeIndex.prepare() = buildIndex()
fun RhymeIndex.results() = matchedZiYun
val RhymeResultFragment.yunShuItem: YunShuType get() = yunShuType
val RhymeResultFragment.limitInfo get() = getToolbarItem()!!
fun DailyLimiter.reachedLimit(key: String): Boolean = isLimitReached(key)
fun DailyLimiter.recordUse(key: String) = increment(key)
internal fun DictEntryBuilder.getEntries(character: Char, dictType: DictType) = queryZiItems(character, dictType)
var AppSettings.useYunshuPinyin: Boolean
    get() = useYunshuPinyinPref
    set(value) { useYunshuPinyinPref = value }
val EditorToolbarItem.constraintReachMax: String get() = getConstraintReachMax()
/** The checker fragment's own view; null before it is created. */
val BasePlayerFragment<*>.currentView: View? get() = view
