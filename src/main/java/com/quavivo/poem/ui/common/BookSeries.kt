/*
 * Lists the two rhyme-primer books as BookSource entries, each holding its title and author in
 * both simplified and traditional script. Every display string goes through
 * AppSettings.getResolvedVersion().getValue, which receives the simplified form first and the
 * traditional form second, so the script setting decides what toBook builds. getBook returns the
 * lazily held book object for the constant.
 */
package com.quavivo.poem.ui.common

import com.quavivo.poem.R
import app.rhyme2.AppSettings
import app.rhyme2.Book
import app.rhyme2.BookSource
import app.rhyme2.LazyBooks

enum class BookSeries(
    val simplifiedTitle: String,
    val traditionalTitle: String,
    val simplifiedAuthor: String,
    val traditionalAuthor: String
) : BookSource {
    ShenglvQimeng("声律启蒙", "聲律啓蒙", "车万育", "車萬育"),
    LiwenDuiyun("笠翁对韵", "笠翁對韻", "李渔", "李漁"),
    ;

    /**
     * Both branches cast to ShenglvQimengBook, so each LazyBooks object must be of that type or
     * the cast throws ClassCastException.
     */
    fun getBook(): ShenglvQimengBook {
        return when (this) {
            ShenglvQimeng -> LazyBooks.shenglvQimengBook as ShenglvQimengBook
            LiwenDuiyun -> LazyBooks.liwenduiyunBook as ShenglvQimengBook
        }
    }

    fun getTitle(): String {
        return AppSettings.getResolvedVersion().getValue(simplifiedTitle, traditionalTitle)
    }

    override fun toBook(): Book {
        val title = getTitle()
        val dynasty = Dynasty.Qing
        val author = AppSettings.getResolvedVersion().getValue(simplifiedAuthor, traditionalAuthor)
        // Both description texts are chosen per constant first, and only then does getValue pick
        // the script.
        val description = AppSettings.getResolvedVersion().getValue(
            when (this) {
                ShenglvQimeng -> "《声律启蒙》是专门训练儿童掌握对偶技巧、声韵格律的启蒙读物。按韵分部，包罗天文地理、花木鸟兽、人物器物等的虚实应对。从单字到双字、三字对、五字对、七字对到十一字对，节奏明快琅琅上口，从中可得语音、修辞的训练。"
                LiwenDuiyun -> "《笠翁对韵》，是明末清初著名戏曲家李渔仿照清代学者车万育的《声律启蒙》编写的。"
            },
            when (this) {
                ShenglvQimeng -> "《聲律啓蒙》是專門訓練兒童掌握對偶技巧、聲韻格律的啓蒙讀物。按韻分部，包羅天文地理、花木鳥獸、人物器物等的虛實應對。從單字到雙字、三字對、五字對、七字對到十一字對，節奏明快琅琅上口，從中可得語音、修辭的訓練。"
                LiwenDuiyun -> "《笠翁對韻》，是明末清初著名戲曲家李漁仿照清代學者車萬育的《聲律啓蒙》編寫的。"
            }
        )
        val poemCount = AppSettings.getResolvedVersion().getValue("三十韵", "三十韻")
        val icon = when (this) {
            ShenglvQimeng -> R.drawable.book_slqm
            LiwenDuiyun -> R.drawable.book_lwdy
        }

        return Book(title, dynasty, author, description, poemCount, icon, false)
    }

    /**
     * Fixed at 30 for every constant, matching the thirty-rhyme count string built in toBook.
     */
    override val itemCount: Int get() {
        return 30
    }
}
