/*
 * Declares read-only Room queries on the works, authors, quotes, dian_gu and poem_pair tables.
 * They cover lookups by id or name, substring searches, full listings, distinct values and counts.
 * Substring searches are built as LIKE '%' || x || '%'. Single-row methods return one entity, and
 * list methods return an empty list when nothing matches. The functions with bodies at the end
 * give other names to some of these queries.
 */
package app.data

import androidx.room.Dao
import androidx.room.Query
import com.quavivo.poem.ui.common.Authors
import com.quavivo.poem.ui.common.Quotes
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.model.ChinesePair
import com.quavivo.poem.ui.model.SolreDor

@Dao
interface PoemDao {
    @Query("SELECT * FROM works WHERE id = :id LIMIT 1")
    fun findWorkById(id: Int): Works

    @Query("SELECT * FROM authors WHERE id = :id LIMIT 1")
    fun findAuthorById(id: Int): Authors

    @Query("SELECT * FROM authors WHERE name = :name LIMIT 1")
    fun findAuthorByName(name: String): Authors

    /**
     * Room binds one parameter per id in the vararg. Ids with no row are simply missing, and the
     * rows come in SQLite's order, not the order of ids.
     */
    @Query("SELECT * FROM quotes WHERE id in (:ids)")
    fun findQuotesByIds(vararg ids: Int): List<Quotes>

    /**
     * There is no LIMIT, but a single-entity return still yields only the first row when several
     * works share a title.
     */
    @Query("SELECT * FROM works WHERE title = :title")
    fun findWorkByTitle(title: String): Works

    @Query("select * from works order by sort_name asc")
    fun getAllWorks(): List<Works>

    @Query("select * from authors order by sort_name asc")
    fun getAllAuthors(): List<Authors>

    /**
     * A % or _ inside keyword acts as a LIKE wildcard, and SQLite's LIKE ignores case only for
     * ASCII letters.
     */
    @Query("SELECT * FROM dian_gu WHERE keywords LIKE '%' || :keyword || '%' ORDER BY work")
    fun findSolreDorByKeyword(keyword: String): List<SolreDor>

    @Query("SELECT * FROM dian_gu WHERE work LIKE '%'||:title||'%'")
    fun findSolreDorByTitle(title: String): List<SolreDor>

    @Query("SELECT * FROM dian_gu WHERE author LIKE '%' || :author || '%' ORDER BY work")
    fun findSolreDorByAuthor(author: String): List<SolreDor>

    @Query("SELECT * FROM authors WHERE dynasty = :dynasty")
    fun findAuthorsByDynasty(dynasty: String): List<Authors>


    /**
     * A work matches when keyword occurs in any of the nine listed columns. title is not among
     * them, and a NULL column simply fails to match.
     */
    @Query("SELECT * FROM works WHERE rhythmic LIKE '%' || :keyword || '%' OR dynasty LIKE '%' || :keyword || '%' OR author LIKE '%' || :keyword || '%' OR preface LIKE '%' || :keyword || '%' OR translation LIKE '%' || :keyword || '%' OR appreciation LIKE '%' || :keyword || '%' OR contextual LIKE '%' || :keyword || '%' OR tags LIKE '%' || :keyword || '%' OR genre LIKE '%' || :keyword || '%' ORDER BY id")
    fun findWorksByKeyword(keyword: String): List<Works>

    @Query("SELECT * FROM dian_gu WHERE category LIKE '%' || :category || '%'")
    fun findSolreDorByCategory(category: String): List<SolreDor>

    @Query("SELECT * FROM dian_gu WHERE description LIKE '%' || :text || '%'")
    fun searchSolreDorByText(text: String): List<SolreDor>

    @Query("SELECT * FROM dian_gu WHERE work = :work")
    fun findSolreDorByWork(work: String): List<SolreDor>

    @Query("SELECT * FROM works WHERE datetime = :authorId ORDER BY id")
    fun getWorksByAuthorId(authorId: Int): List<Works>

    /**
     * listAllChinesePairs, listChinesePairs and getChinesePairs run the same SQL, and each returns
     * every row.
     */
    @Query("SELECT * FROM poem_pair")
    fun listAllChinesePairs(): List<ChinesePair>

    @Query("SELECT * FROM poem_pair")
    fun listChinesePairs(): List<ChinesePair>

    /**
     * A pair matches when word occurs in either the word column or the xiaLian column.
     */
    @Query("SELECT * FROM poem_pair where word like  '%'|| :word ||'%' or xiaLian like '%' || :word ||'%'")
    fun searchChinesePairs(word: String): List<ChinesePair>

    @Query("SELECT * FROM poem_pair")
    fun getChinesePairs(): List<ChinesePair>

    @Query("SELECT * FROM dian_gu WHERE id = :id LIMIT 1")
    fun findSolreDorById(id: Int): SolreDor

    /**
     * Distinct dynasty values, sorted as text in descending order.
     */
    @Query("SELECT DISTINCT dynasty FROM authors ORDER BY dynasty DESC")
    fun getAllDynasties(): List<String>
    /**
     * Distinct years, largest first.
     */
    @Query("SELECT DISTINCT years FROM works ORDER BY years DESC")
    fun getYears(): List<Int>

    @Query("SELECT COUNT(*) FROM works")
    fun countWorks(): Int

    @Query("SELECT COUNT(*) FROM dian_gu")
    fun countSolreDor(): Int


    // The forms the screens call, on the queries above whose SQL does that work.
    fun searchAuthors(pattern: String): List<Authors> = findAuthorsByDynasty(pattern)
    /**
     * This is the nine-column substring search of findWorksByKeyword, so it does not search
     * titles.
     */
    fun searchWorks(pattern: String): List<Works> = findWorksByKeyword(pattern)
    /**
     * Returns the distinct years from getYears, largest first, not row ids.
     */
    fun getLimitedIds(): List<Int> = getYears()
    /**
     * Searches the description column of dian_gu by substring.
     */
    fun findBySimplified(pattern: String): List<SolreDor> = searchSolreDorByText(pattern)
    /**
     * Searches the keywords column by substring, sorted by work.
     */
    fun findByTraditional(pattern: String): List<SolreDor> = findSolreDorByKeyword(pattern)
}
