/*
 * Describes two cipai reference books, each tied to a JSON file name, and adapts them to
 * BookSource. A book's CipaiIndex is built on the first read of cipaiData and reused after that.
 * itemCount and toBook both read that index, and the companion parser uses it too, turning a
 * space-separated item into one gelv of one cipai.
 */
package com.quavivo.poem.ui.common

import app.rhyme2.AppSettings
import app.rhyme2.Book
import app.rhyme2.BookSource
import app.rhyme2.CipaiIndex
import app.rhyme2.getStringById
import com.quavivo.poem.R
import com.quavivo.poem.data.CipaiGelv

enum class CipaiBook(
    val simpTitle: String,
    val tradTitle: String,
    val dynasty: Dynasty,
    val simpAuthor: String,
    val tradAuthor: String,
    val fileName: String
) : BookSource {
    TangsongciGelv(
        "唐宋词格律", "唐宋詞格律", Dynasty.Current,
        "龙榆生", "龍榆生", "tangsongcigelv.json"),
    QindingCipu(
        "钦定词谱", "欽定詞譜", Dynasty.Qing,
        "陈廷敬、王奕清", "陳廷敬、王奕清", "qindingcipu.json");

    /**
     * Built at most once per constant, on the first read of cipaiData, because lazy uses
     * synchronized initialization by default.
     */
    private val dataLazy = lazy {
        CipaiIndex(this)
    }

    val localizedTitle: String
        get() {
            return AppSettings.getResolvedVersion().getValue(simpTitle,
                tradTitle)
        }

    val cipaiData: CipaiIndex
        get() { return dataLazy.value }

    override val itemCount: Int
        get() {
            var cnt = AppSettings.getItemCount(this)
            // A stored count of 0 is taken to mean nothing is stored, so the count comes from the
            // index and is saved; a book with no cipais is counted again on every read.
            if (cnt == 0) {
                cnt = cipaiData.cipais.size
                AppSettings.setItemCount(this, cnt)
            }
            return cnt
        }

    override fun toBook(): Book {
        val title = localizedTitle
        // The Dynasty value itself is passed as the author, while the person names go in
        // localizedAuthor.
        val author = dynasty
        val localizedAuthor = AppSettings.getResolvedVersion().getValue(simpAuthor, tradAuthor)
        val simpDesc = when (this) {
            TangsongciGelv -> "《唐宋词格律》是龙榆生先生编选的词牌格律选本，附有示例词作若干，是研究词学、填词方法的优秀著作。"
            QindingCipu -> "《钦定词谱》由清代陈廷敬、王奕清等奉康熙命编写，以万树《词律》为基础，纠正错漏，并予以增订，826词牌，2306体。《四库全书总目》誉之为\"分刌节度，穷极窃眇，倚声家可永守法程\"。"
        }
        val tradDesc = when (this) {
            TangsongciGelv -> "《唐宋詞格律》是龍榆生先生編選的詞牌格律選本，附有示例詞作若干，是研究詞學、填詞方法的優秀著作。"
            QindingCipu -> "《欽定詞譜》由清代陳廷敬、王奕清等奉康熙命編寫，以萬樹《詞律》為基礎，糾正錯漏，并予以增訂，826詞牌，2306體。《四庫全書總目》譽之為\"分刌節度，窮極竊眇，倚聲家可永守法程\"。"
        }
        val desc = AppSettings.getResolvedVersion().getValue(simpDesc, tradDesc)
        val poemCnt = itemCount
        val bookCnt = "$poemCnt${getStringById(R.string.cipai)}"
        val bookIconRes = when (this) {
            TangsongciGelv -> R.drawable.ic_book_tangsongci
            QindingCipu -> R.drawable.ic_book_qinding_cipu
        }
        return Book(title, author, localizedAuthor, desc, bookCnt, bookIconRes, false)
    }

    companion object CipaiGelvParser {
        // Item format: "<book> <cipai> <cige>"
        fun parse(item: String): CipaiGelv? {
            try {
                val lst = item.split(" ")
                if (lst.size < 2)
                    return null
                // valueOf throws for a name that matches no constant, and the catch below turns
                // that into null.
                val book = CipaiBook.valueOf(lst[0])
                val cipaiName = lst[1]
                val cige = lst[2].trim()
                val cipaiData = book.cipaiData
                // A name that is not a key is looked up in chsChtNames, and the value found there
                // is then tried as a key.
                val cipai = cipaiData.cipais[cipaiName] ?: cipaiData.chsChtNames[cipaiName]?.run {
                    cipaiData.cipais[this]
                }
                if (cipai == null)
                    return null
                // Takes the first gelv whose cige contains the given text, else the first gelv;
                // for example, text ab checked against xabc and then ab picks xabc.
                return cipai.gelvs.firstOrNull { it.cige.contains(cige) }
                    ?: (if (cipai.gelvs.isEmpty()) null else cipai.gelvs.first())
            } catch (ex: Exception) {
                println(ex.message)
            }
            return null
        }
    }
}
