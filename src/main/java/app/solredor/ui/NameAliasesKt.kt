package app.solredor.ui

import androidx.core.view.children
import app.data.EmptyCallback
import app.data.PoemDao
import app.data.SolreDorDatabaseHolder
import app.data.WorkDao
import app.data.WorkRepository
import app.rhyme2.AppSettings
import app.rhyme2.ListUtils
import app.rhyme2.PoemRepository
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.model.SolreDor

// The names the discover, reference-search, rhyme-search and poems screens use for members that
// stand elsewhere under another name. Each forwards to the real member.

val SolreDorDatabaseHolder.dao: PoemDao get() = getDao()
val SolreDorDatabaseHolder.instance: PoemDao get() = getDao()
@JvmName("getInstanceOf")
fun SolreDorDatabaseHolder.getInstance(): PoemDao = getDao()
val WorkRepository.dao: WorkDao get() = getDao()
val WorkRepository.instance: WorkDao get() = getDao()
@JvmName("getInstanceOf")
fun WorkRepository.getInstance(): WorkDao = getDao()

fun PoemDao.findByKeyword(keyword: String) = findSolreDorByKeyword(keyword)
fun PoemDao.getSolreDor(id: Int) = findSolreDorById(id)
fun PoemDao.getDianGusByAuthor(author: String) = findSolreDorByAuthor(author)
fun PoemDao.findWorks(title: String) = findWorkByTitle(title)
fun PoemDao.findAuthor(name: String) = findAuthorByName(name)
val PoemDao.allAuthors get() = getAllAuthors()
val PoemDao.allWorks get() = getAllWorks()
val PoemDao.chinesePairs get() = getChinesePairs()
fun WorkDao.getAuthorByName(name: String) = findAuthorByName(name)
fun WorkDao.findAuthorsByName(name: String) = searchAuthorsByName(name)

val EmptyCallback.instance: EmptyCallback get() = this
val PoemRepository.instance: PoemRepository get() = this
fun <T> ListUtils.serialize(list: List<T>) = joinToString(list)

fun YunShu.getShengYunMap() = shengYunMap
val SolreDor.solredorItems get() = getSolredorItems()
fun DiscoverCategory.getLocalizedName() = localizedName
fun DiscoverCategory.getItemCountKey() = itemCountKey
val SolreDorLauncher.typeMap get() = getTypeMap()

val AppSettings.yunShuSearch: List<YunShuType> get() = getYunShuSearch()
val AppSettings.referenceScope: List<DiscoverCategory> get() = getReferenceScope()
val AppSettings.getResultOrder get() = getResultOrder()
fun AppSettings.setLastEditorWork(id: Int) { lastEditorWork = id }


/** The rhyme search's argument names for a divider: start offset, line height, line colour. */
fun DividerDecoration(offset: Int, hr: Float, dividerColor: Int) =
    app.player.DividerDecoration(startMargin = offset, dividerHeight = hr, color = dividerColor)

/** The rhyme search's argument name for the row background flag. */
fun WorkKindAdapter(context: android.content.Context, items: List<Any>, hasBackground: Boolean, listener: (Any) -> Unit) =
    app.dao.creation.WorkKindAdapter(context, items, hasBackground, listener)

fun YunShuType.setSearchPrefPinyin(type: com.quavivo.poem.ui.common.DictType?) { searchPrefPinyin = type }

/** The search settings' name for walking a chip group's chips. */
object ChipGroupUtils {
    fun children(group: android.view.ViewGroup) = group.children
}
