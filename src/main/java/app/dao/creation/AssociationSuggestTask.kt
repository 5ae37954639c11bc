/*
 * Builds the editor's association suggestions from the text being written and hands them to the
 * view model. run reads the current text. For each association mode that is enabled in settings,
 * in the order vocabulary, allusion, reference, it adds at most one result item. The finished list
 * is published on the main thread through SuggestionPublisher. Null or empty text returns before
 * publishing, so the previous candidates are left as they were.
 */
package app.dao.creation

import app.data.SolreDorDatabaseHolder
import app.data.VocabularyRepository
import app.data.WorkRepository
import app.data.DatabaseMigrations.mapOfPairs
import app.rhyme2.AppSettings
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.create.AnalysisMode
import com.quavivo.poem.ui.create.EditorActivity
import com.quavivo.poem.ui.model.VocabularyCi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AssociationSuggestTask(private val activity: EditorActivity) {

    /**
     * Holds a finished result list and writes it into the view model's candidatesLive when publish
     * is called.
     */
    class SuggestionPublisher(private val activity: EditorActivity,
                              private  val list: ArrayList<AssociationResultItem>) {
        suspend fun publish() {
            activity.viewModel.candidatesLive.value = list
        }
    }
    suspend fun run() {
        val textValue = activity.viewModel.currentText.get() ?: return
        if (textValue.isEmpty()) {
            return
        }

        val lastChar = textValue.last()
        val resultList = ArrayList<AssociationResultItem>()

        // 1. 词语联想
        val vocabResults = VocabularyRepository.database.getVocabularyDao().searchByPrefix(lastChar.toString())
        // Words found by prefix search on the last character, shortest phrase first; the item is
        // always marked Simplified, whatever the resolved version.
        if (activity.settings.associationTools.contains(AnalysisMode.VocabularyAssociation)) {
            if (vocabResults.isNotEmpty()) {
                resultList.add(
                    AssociationResultItem(
                        AnalysisMode.VocabularyAssociation,
                        vocabResults.sortedWith(PhraseLengthComparator()),
                        lastChar.toString(),
                        ChineseVersion.Simplified
                    )
                )
            }
        }
        // 2. 典故联想
        if (activity.settings.associationTools.contains(AnalysisMode.SolreDorAssociation)) {
            val settingsVersion = AppSettings.getResolvedVersion()
            // Suffixes are tried longest first: for 春风又 the queries are 春风又, 风又, then 又. The loop
            // breaks at the first suffix that matches anything, so the longest matching tail wins.
            for (i in 0 until textValue.length) {
                val query = textValue.substring(i, textValue.length)
                // The % wrappers turn each lookup into a contains-match on the suffix.
                val simpleList = SolreDorDatabaseHolder.getDao().findBySimplified("%$query%")
                val traditionalList = SolreDorDatabaseHolder.getDao().findByTraditional("%$query%")
                // The list in the resolved script version is placed first and the other script's
                // list second.
                val resultMap = if (settingsVersion == ChineseVersion.Simplified) {
                    mapOfPairs(simpleList to ChineseVersion.Simplified, traditionalList to ChineseVersion.Traditional)
                } else {
                    mapOfPairs(traditionalList to ChineseVersion.Traditional, simpleList to ChineseVersion.Simplified)
                }
                // Map entries are destructured as list and version; an empty list yields null.
                // Only a non-empty list becomes the item, which carries the matched suffix and its
                // script.
                val firstResult = resultMap.firstNotNullOfOrNull { (list, version) ->
                    list.firstOrNull()?.let { AssociationResultItem(AnalysisMode.SolreDorAssociation, list, query, version) }
                }
                if (firstResult != null) {
                    resultList.add(firstResult)
                    break
                }
            }
        }
        // 3. 引用匹配
        if (activity.settings.associationTools.contains(AnalysisMode.ReferenceAssociation)) {
            val workKind = activity.work.kind
            val settingsVersion = AppSettings.getResolvedVersion()
            // Searches are limited to the kinds that the current work's kind lists as association
            // items; the array is spread into the DAO's vararg parameter.
            val kinds = workKind.getAssociationItems().map { it.kind }.toTypedArray()
            // The same longest-suffix-first search as the allusion step, run against works
            // instead.
            for (i in 0 until textValue.length) {
                val query = textValue.substring(i, textValue.length)
                val simpleList = WorkRepository.getDao().searchSimplified("%$query%", *kinds)
                val traditionalList = WorkRepository.getDao().searchTraditional("%$query%", *kinds)
                val resultMap = if (settingsVersion == ChineseVersion.Simplified) {
                    mapOfPairs(simpleList to ChineseVersion.Simplified, traditionalList to ChineseVersion.Traditional)
                } else {
                    mapOfPairs(traditionalList to ChineseVersion.Traditional, simpleList to ChineseVersion.Simplified)
                }
                val firstResult = resultMap.firstNotNullOfOrNull { (list, version) ->
                    list.firstOrNull()?.let { AssociationResultItem(AnalysisMode.ReferenceAssociation, list, query, version) }
                }
                if (firstResult != null) {
                    resultList.add(firstResult)
                    break
                }
            }
        }
        // The candidates are written on the main thread, where state observed by the UI is
        // updated.
        withContext(Dispatchers.Main) {
            SuggestionPublisher(activity, resultList).publish()
        }
    }

    /**
     * 按词组长度比较
     */
    class PhraseLengthComparator : Comparator<VocabularyCi> {
        /**
         * Orders by phrase length, ascending; phrases of equal length keep the DAO's order because
         * sortedWith is stable.
         */
        override fun compare(o1: VocabularyCi, o2: VocabularyCi): Int {
            return compareValues(o1.phrase.length, o2.phrase.length)
        }
    }
}
