/*
 * Declares the vocabulary lookups: a prefix search, a row count, and a search by word with a
 * numeric type code.
 */
package app.data

import com.quavivo.poem.ui.model.VocabularyCi

interface VocabularyQueryService {
    fun searchByPrefix(prefix: String): List<VocabularyCi>
    fun getCount(): Int
    fun searchByType(word: String, type: Int): List<VocabularyCi>
}
