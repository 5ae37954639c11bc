package app.player

import app.data.CollectItemDao
import app.data.CollectDatabaseProvider
import app.data.HistoryLogRepository
import app.rhyme2.AppSettings
import app.solredor.ui.truncateText
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.model.CollectDatabase
import com.quavivo.poem.ui.model.CollectItem
import com.quavivo.poem.ui.model.CollectType
import com.quavivo.poem.ui.model.SearchPage
import java.util.Date

// The names the collect toggle uses for members that stand under other names.

fun CollectDatabaseProvider.getInstance(): CollectDatabaseProvider = this
fun CollectDatabase.collectDao(): CollectItemDao = collectItemDao()
fun CollectItemDao.findByPeople(people: String, type: String) = findByTwoFields(people, type)
fun CollectItemDao.findCipai(name: String, cige: String, cipu: String) = findByFields(name, cige, cipu)
fun CollectItemDao.findByIdAndType(itemId: Int, type: String) = findByTypeAndKey(itemId, type)
fun AppSettings.getMMKV() = mmkv
val WorkKind.collectType: CollectType get() = getCollectType()
fun CipaiBook.displayText(): String = localizedTitle
fun String.truncate(endIndex: Int): String = truncateText(endIndex)

/**
 * A collected item under the names the collect toggle gives its fields: the chapter is stored as
 * contents, the description as subTitle and the footnote as description.
 */
fun CollectItem(
    id: Int, type: CollectType, title: String, itemId: Int, chapter: String, description: String,
    footnote: String, insertDate: Date, author: String?, editor: String?
) = CollectItem(id, type, chapter, itemId, title, description, footnote, insertDate, author, editor)

val HistoryLogRepository.instance: HistoryLogRepository get() = this
val HistoryLogRepository.historyLogs get() = pageLogs
fun HistoryLogRepository.getRecentLogs(page: SearchPage) = recentLogs(page)
