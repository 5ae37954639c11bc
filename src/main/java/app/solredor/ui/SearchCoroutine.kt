/*
 * Runs one search for the owning SearchFragment and shows the outcome in its result list. search()
 * first records the keyword in the history. It then queries each source for the categories the
 * fragment has selected and fills two insertion-ordered maps that share the same category keys:
 * one holds the matched objects, the other holds the display strings for each object at the same
 * index. Dictionary and variant-character lookups run only for single-character text. Once every
 * query has finished, it switches to the main dispatcher, re-enables the controls, and either
 * resets the search with a message or installs a SearchResultAdapter built from both maps.
 */
package app.solredor.ui

import com.alibaba.fastjson.JSON
import com.jay.widget.StickyHeadersLinearLayoutManager
import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.Authors
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.quavivo.poem.ui.discover.MatchField
import com.quavivo.poem.ui.model.SolreDor
import app.rhyme2.AppSettings
import app.rhyme2.JianhuaziRepository
import app.rhyme2.RhymeRepository
import app.rhyme2.setVisibleOrGone
import app.rhyme2.setVisibleOrInvisible
import app.rhyme2.showMessageById
import app.data.SolreDorDatabaseHolder
import app.data.EmptyCallback
import app.data.VocabularyRepository
import app.data.WorkRepository
import app.data.ZiDictDatabase
import app.solredor.ui.highlightKeyword
import app.data.recordSearch as logSearch
import app.solredor.ui.mapOfPairs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * keyword is used for the history, the search log, the work queries and the MatchIndicator; text
 * drives every other query and all filtering and highlighting.
 */
internal class SearchCoroutine(
    private val owner: SearchFragment,
    private val keyword: String,
    private val text: String
) {

    /**
     * Every query runs on the caller's dispatcher; only the final block switches to
     * Dispatchers.Main, where the fragment's views are changed.
     */
    suspend fun search() {
        val keywordInput = keyword
        val searchText = text
        val historyHelper = owner.historyHelper
        // The search is recorded before any query runs, and the shown history reloaded.
        historyHelper.recordSearch(keyword, null)
        historyHelper.refreshAdapterLogs()
        // The version is read once and decides the order in which the SolreDor, author and work
        // result lists are merged.
        val version = AppSettings.getResolvedVersion()
        // Each branch writes the same category key to both maps, with one highlight entry per
        // result in the same order, so the adapter can pair them by index.
        val results: LinkedHashMap<DiscoverCategory, List<Any>> = linkedMapOf()
        val highlightResults = linkedMapOf<DiscoverCategory, List<List<String>>>()

        val selectedCategories = owner.results

        // A one-character text such as "月" adds the Hanyu dictionary and the Jianhuazi and Yitizi
        // lookups; longer text skips all three.
        if (searchText.length == 1) {
            val keywordChar = searchText.first()

            // Hanyu Dictionary
            if (selectedCategories.contains(DiscoverCategory.HanyuDict)) {
                // A null dictionary item leaves the HanyuDict category out of both maps.
                val hanyu = ZiDictDatabase.queryItem(keywordChar, DictType.Hanyu)
                if (hanyu != null) {
                    results[DiscoverCategory.HanyuDict] = listOf(hanyu)
                    val highlighted = highlightKeyword(searchText, searchText)
                    // Builds one line per pronunciation, each meaning passed through
                    // truncateTextDefault with 20, joined by <br /> with no trailing break, e.g.
                    // two readings give "◎ a …<br />◎ b …".
                    val displayText = buildString {
                        hanyu.pronunciation.forEachIndexed { index, pron ->
                            append("◎ $pron ${truncateTextDefault(hanyu.getMeaning(index), 20)}")
                            if (index != hanyu.pronunciation.lastIndex) {
                                append("<br />")
                            }
                        }
                    }
                    highlightResults[DiscoverCategory.HanyuDict] = listOf(listOf(highlighted, displayText))
                }
            }

            // Jianhuazi & Yitizi
            for (category in arrayOf(DiscoverCategory.Jianhuazi, DiscoverCategory.Yitizi)) {
                if (selectedCategories.contains(category)) {
                    // The variants are expanded inside the loop, so this runs once for each
                    // selected category.
                    val variants = RhymeRepository.expandVariants(listOf(keywordChar))
                    // The HashSet removes characters found through several variants; its iteration
                    // order, not the variant order, sets the list order.
                    val allZis = hashSetOf<JianhuaZi>()
                    variants.forEach { v ->
                        val result = JianhuaziRepository.findZisByChar(v, category)
                        if (result != null) allZis.addAll(result)
                    }
                    if (allZis.isNotEmpty()) {
                        results[category] = allZis.toList()
                        highlightResults[category] = allZis.map { zi ->
                            listOf(highlightKeyword(zi.toString(), searchText))
                        }
                    }
                }
            }
        }

        // Phrases & Idioms
        if (selectedCategories.contains(DiscoverCategory.Phrase)) {
            // Selecting Phrase fetches both phrases and idioms, and both are stored under the
            // Phrase key.
            val phrases = VocabularyRepository.searchVocabulary(searchText, DiscoverCategory.Phrase)
            val idioms = VocabularyRepository.searchVocabulary(searchText, DiscoverCategory.Idiom)
            if (phrases.isNotEmpty() || idioms.isNotEmpty()) {
                // Items whose first character equals the text's first character come first,
                // phrases before idioms; e.g. for "花", phrases [花开, 开花] and idioms [花好月圆] give
                // [花开, 花好月圆, 开花].
                val combined = buildList {
                    addAll(phrases.filter { it.phrase.first() == searchText.first() })
                    addAll(idioms.filter { it.phrase.first() == searchText.first() })
                    addAll(phrases.filter { it.phrase.first() != searchText.first() })
                    addAll(idioms.filter { it.phrase.first() != searchText.first() })
                }
                results[DiscoverCategory.Phrase] = combined
                highlightResults[DiscoverCategory.Phrase] = combined.map { item ->
                    listOf(highlightKeyword(item.phrase, searchText), truncateTextDefault(item.meaning, 20))
                }
            }
        }

        // SolreDor
        if (selectedCategories.contains(DiscoverCategory.Solredor)) {
            // The category and title queries get the text wrapped in percent signs, while the text
            // and keyword queries get it unwrapped.
            val wrappedKeyword = "%$searchText%"
            val contentMatches = SolreDorDatabaseHolder.getDao().searchSolreDorByText(searchText)
            val keywordMatches = SolreDorDatabaseHolder.getDao().findSolreDorByKeyword(searchText)
            val categoryMatches = SolreDorDatabaseHolder.getDao().findSolreDorByCategory(wrappedKeyword)
            val titleMatches = SolreDorDatabaseHolder.getDao().findSolreDorByTitle(wrappedKeyword)

            val combined = mutableListOf<MatchObject>()
            val versionMap = if (version == ChineseVersion.Simplified) {
                mapOfPairs(
                    contentMatches to ChineseVersion.Simplified,
                    categoryMatches to ChineseVersion.Simplified,
                    keywordMatches to ChineseVersion.Traditional,
                    titleMatches to ChineseVersion.Traditional
                )
            } else {
                mapOfPairs(
                    keywordMatches to ChineseVersion.Traditional,
                    titleMatches to ChineseVersion.Traditional,
                    contentMatches to ChineseVersion.Simplified,
                    categoryMatches to ChineseVersion.Simplified
                )
            }
            // Every match is wrapped with the version paired with its list, so the highlight step
            // knows which script it matched in.
            versionMap.forEach { (list, v) -> combined += list.map { MatchObject(it, v) } }

            // distinctBy keeps the first entry for each id, so the iteration order of versionMap
            // decides which version a SolreDor found by several queries is highlighted with.
            val uniqueMatches = combined.distinctBy { (it.obj as SolreDor).id }
            if (uniqueMatches.isNotEmpty()) {
                results[DiscoverCategory.Solredor] = uniqueMatches
                // Each entry is the list that matchOtherNameKeyword returns for that SolreDor in
                // its recorded version.
                highlightResults[DiscoverCategory.Solredor] = uniqueMatches.mapTo(mutableListOf()) {
                    (it.obj as SolreDor).matchOtherNameKeyword(searchText, it.version)
                }
            }
        }

        // People
        if (selectedCategories.contains(DiscoverCategory.People)) {
            val wrappedKeyword = "%$searchText%"
            // Each returned pair carries simplified (chs) and traditional (cht) names as JSON
            // string arrays.
            val peopleMatches = SolreDorDatabaseHolder.getDao().searchChinesePairs(wrappedKeyword)
            if (peopleMatches.isNotEmpty()) {
                val versions = arrayOf(ChineseVersion.Simplified, ChineseVersion.Traditional)
                val matches = mutableListOf<MatchObject>()
                peopleMatches.forEach { pair ->
                    for ((idx, arr) in arrayOf(pair.chs, pair.cht).withIndex()) {
                        val name = JSON.parseArray(arr, String::class.java)
                        var hasMatch = false
                        name.forEach { m ->
                            if (m.contains(searchText)) {
                                // Exact matches go first
                                if (m == searchText) matches.add(0, MatchObject(m, versions[idx]))
                                else matches.add(MatchObject(m, versions[idx]))
                                hasMatch = true
                            }
                        }
                        // Skip the traditional names once the simplified ones matched
                        if (hasMatch) break
                    }
                }
                // Names are deduplicated by their text, keeping the first occurrence, so an exact
                // match placed at the front survives over a later copy.
                val unique = matches.distinctBy { it.obj.toString() }
                results[DiscoverCategory.People] = unique
                highlightResults[DiscoverCategory.People] = unique.map {
                    listOf(highlightKeyword(it.obj.toString(), searchText))
                }
            }
        }

        // Authors
        if (selectedCategories.contains(DiscoverCategory.Author)) {
            val wrappedKeyword = "%$searchText%"
            val authorMatchesList = WorkRepository.getDao().searchAuthors(wrappedKeyword)
            val authorAliasMatchesList = WorkRepository.getDao().searchAuthorsByName(wrappedKeyword)
            // The order of the two lists depends on the version, and distinctBy below keeps the
            // first entry per author id, which fixes the version used by matchKeyword.
            val combined = if (version == ChineseVersion.Simplified) {
                mapOfPairs(authorMatchesList to ChineseVersion.Simplified, authorAliasMatchesList to ChineseVersion.Traditional)
            } else {
                mapOfPairs(authorAliasMatchesList to ChineseVersion.Traditional, authorMatchesList to ChineseVersion.Simplified)
            }
            val internalList = mutableListOf<MatchObject>()
            combined.forEach { (list, v) -> internalList += list.map { MatchObject(it, v) } }

            val uniqueMatches = internalList.distinctBy { (it.obj as Authors).id }
            if (uniqueMatches.isNotEmpty()) {
                results[DiscoverCategory.Author] = uniqueMatches
                highlightResults[DiscoverCategory.Author] = uniqueMatches.map {
                    // matchKeyword yields one string, wrapped as a single-element list to fit the
                    // highlight map.
                    val keyword = (it.obj as Authors).matchKeyword(searchText, it.version)
                    listOf(keyword)
                }
            }
        }

        // Works
        val wrappedKeyword = "%$keyword%"
        val workMatchList = mutableListOf<MatchObject>()
        val titleMatches = WorkRepository.getDao().findWorksByKeyword(wrappedKeyword)
        val contentMatches = WorkRepository.getDao().findWorksByAuthor(wrappedKeyword)
        val authorMatches = WorkRepository.getDao().findWorksByTitle(wrappedKeyword)
        val dynastyMatches = WorkRepository.getDao().findWorksByDynasty(wrappedKeyword)

        val combinedWorkMatches = if (version == ChineseVersion.Simplified) {
            mapOfPairs(titleMatches to ChineseVersion.Simplified, authorMatches to ChineseVersion.Simplified, contentMatches to ChineseVersion.Traditional, dynastyMatches to ChineseVersion.Traditional)
        } else {
            mapOfPairs(contentMatches to ChineseVersion.Traditional, dynastyMatches to ChineseVersion.Traditional, titleMatches to ChineseVersion.Simplified, authorMatches to ChineseVersion.Simplified)
        }
        combinedWorkMatches.forEach { (list, v) ->
            workMatchList += list.map { MatchObject(it, v) }
        }
        // Works found by several queries are kept once per id, with the version of the first list
        // in which they appear.
        val uniqueWorkMatches = workMatchList.distinctBy { (it.obj as Works).id }

        // Poetry Search by Type
        DiscoverCategory.POETRY_TYPES.forEach { type ->
            if (selectedCategories.contains(type)) {
                // A work goes under a poetry type when its kind equals the type's string form,
                // ignoring case.
                val filtered = uniqueWorkMatches.filter { (it.obj as Works).kind.equals(type.toString(), ignoreCase = true) }
                if (filtered.isNotEmpty()) {
                    results[type] = filtered
                    highlightResults[type] = filtered.map {
                        (it.obj as Works).toHtmlTextWithResultIndicator(
                            MatchIndicator(searchText, MatchField.Mix, listOf(keyword)), it.version
                        )
                    }
                }
            }
        }

        // This second record, made after all queries, goes through app.data.recordSearch with a
        // fixed prefix and an EmptyCallback, separate from the history helper call at the start.
        logSearch("[诗词参考]$keywordInput", EmptyCallback)
        // Android views may only be changed on the main thread, so all UI updates are grouped
        // here.
        withContext(Dispatchers.Main) {
            owner.binding.resultRView.isEnabled = true
            owner.historyHelper.showHistorySearch(false)
            owner.binding.searchButton.isEnabled = true
            setVisibleOrGone(owner.binding.loadingGif, false)
            owner.binding.resultRView.setBackgroundColor(owner.hintColor)
            // The list is shown only when at least one category produced results.
            setVisibleOrInvisible(owner.binding.resultRView, results.isNotEmpty())
            if (results.isEmpty()) {
                // With no results it resets the search, shows the sorry message, and returns
                // before any adapter is created.
                owner.resetSearch()
                showMessageById(owner.requireContext(), R.string.sorry)
                return@withContext
            }
            // Both maps are LinkedHashMaps, so sections appear in insertion order: HanyuDict,
            // Jianhuazi, Yitizi, Phrase, Solredor, People, Author, then the poetry types.
            owner.binding.resultRView.adapter = SearchResultAdapter(owner.requireContext(), results, highlightResults, keyword)
            owner.binding.resultRView.layoutManager = StickyHeadersLinearLayoutManager<SearchResultAdapter>(owner.requireContext())
        }
    }
}
