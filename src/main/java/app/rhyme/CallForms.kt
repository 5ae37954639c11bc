package app.rhyme

import app.data.ZiSelectRepository
import app.rhyme2.AppSettings
import app.rhyme2.CipaiIndex
import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.data.PoemForm2
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.RhymeType

// The names the checking engine uses for classes and members that stand under other names.

typealias DictFragment = RhymeDefaults
typealias TextRules = ShengyunHelper
typealias HanziUtils = ChineseNumbers
typealias ChineseNumber = ChineseNumbers

/** The layoutType PoemLayout gives a poem whose lines all have seven characters. */
object LineType {
    const val Seven = 3
}

/** Joins two texts, e.g. a seven-character head and a five-character pattern. */
object ResourceTextAppender {
    fun append(first: String, second: String): String = first + second
    fun normalize(text: String, end: String): String = text + end
}

val ZiSelectRepository.instance: ZiSelectRepository get() = this
val PoemForm2.yunShu: YunShu get() = getYunShu()
val CipaiBook.data: CipaiIndex get() = cipaiData
val CipaiIndex.gelvsByZiCount2 get() = gelvsByZiCount
val ToneCategory.ch: Char get() = label.first()
val ToneCategory.value: Int get() = flags
val RhymeType.colorResId: Int get() = RhymeType.resourceIdByType[this]!!
fun RhymeType.getLocalizedName(): String = localizedName
fun ZiDictPronItem.matchesYunBu(yunBu: YunBu): Boolean = containYunBu(yunBu)
fun ZiDictPronItem.supportsYiDu(): Boolean = isYiDuZi
fun YunBu.getFourShengType() = fourShengType
fun loadSpecials(settings: AppSettings): List<SpecialRhymeData> = with(PingzeRules) { settings.loadSpecials() }
fun reloadTables(settings: AppSettings) = with(PingzeRules) { settings.reloadTables() }
