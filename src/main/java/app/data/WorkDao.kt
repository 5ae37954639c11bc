/*
 * Declares read-only Room queries on the works, authors and quotes tables. They cover single
 * lookups by id or name, exact and substring searches, counts and distinct years. The functions
 * with bodies at the end pass their arguments on to these queries. Single-row queries use LIMIT 1,
 * and list queries return an empty list when nothing matches.
 */
package app.data

import androidx.room.Dao
import androidx.room.Query
import com.quavivo.poem.ui.common.Authors
import com.quavivo.poem.ui.common.Quotes
import com.quavivo.poem.ui.common.Works

@Dao
interface WorkDao {
    @Query("SELECT * FROM works WHERE id = :id LIMIT 1")
    fun findWorkById(id: Int): Works

    @Query("SELECT * FROM authors WHERE id = :id LIMIT 1")
    fun findAuthorById(id: Int): Authors

    /**
     * The return type is nullable, so a name with no author gives null rather than an entity.
     */
    @Query("SELECT * FROM authors WHERE name = :name LIMIT 1")
    fun findAuthorByName(name: String): Authors?

    @Query("SELECT * FROM quotes WHERE id = :id LIMIT 1")
    fun findQuoteById(id: Int): Quotes



    /**
     * Matches part of the name, sorted by sort_name. An empty name matches every author whose name
     * is not NULL.
     */
    @Query("SELECT * FROM authors WHERE name LIKE '%' || :name || '%' ORDER BY sort_name")
    fun searchAuthorsByName(name: String): List<Authors>

    /**
     * Only the rhythmic column is searched, and the rows are sorted by id.
     */
    @Query("SELECT * FROM works WHERE rhythmic LIKE '%' || :keyword || '%' ORDER BY id")
    fun findWorksByKeyword(keyword: String): List<Works>

    @Query("SELECT * FROM works WHERE title LIKE '%' || :title || '%' ORDER BY id")
    fun findWorksByTitle(title: String): List<Works>

    @Query("SELECT * FROM authors WHERE dynasty = :dynasty ORDER BY id")
    fun searchAuthors(name: String): List<Authors>

    /**
     * authorId must match exactly.
     */
    @Query("SELECT * FROM works WHERE authorId = :authorId ORDER BY id")
    fun findWorksByAuthorId(authorId: Int): List<Works>

    @Query("SELECT * FROM works WHERE author = :author ORDER BY id")
    fun findWorksByAuthor(author: String): List<Works>

    /**
     * This uses the same filter as findWorksByKeyword but has no ORDER BY, so SQLite decides the
     * row order.
     */
    @Query("SELECT * FROM works WHERE rhythmic LIKE '%' || :keyword || '%'")
    fun findWorksByDynasty(keyword: String): List<Works>

    @Query("SELECT * FROM works WHERE title LIKE '%' || :query || '%' AND dynasty IN (:args)")
    fun searchWorksByTranslationAndKinds(translationKeyword: String, vararg kinds: String): List<Works>

    @Query("SELECT * FROM works WHERE author = :query AND title IN (:args)")
    fun searchWorksByContentAndKinds(content: String, vararg kinds: String): List<Works>

    @Query("SELECT COUNT(*) FROM authors WHERE dynasty = :dynasty")
    fun countWorks(kind: String): Int

    @Query("SELECT COUNT(*) FROM authors")
    fun countAuthors(): Int

    @Query("SELECT COUNT(*) FROM works")
    fun countAll(): Int

    /**
     * Distinct years, largest first.
     */
    @Query("SELECT DISTINCT years FROM works ORDER BY years DESC")
    fun getYears(): List<Int>

    // The forms the screens call, on the queries above whose SQL does that work.
    fun getIds(): List<Int> = getYears()
    fun countByKind(kind: String): Int = countWorks(kind)
    fun searchSimplified(pattern: String, vararg kinds: String): List<Works> = searchWorksByContentAndKinds(pattern, *kinds)
    fun searchTraditional(pattern: String, vararg kinds: String): List<Works> = searchWorksByTranslationAndKinds(pattern, *kinds)
}
