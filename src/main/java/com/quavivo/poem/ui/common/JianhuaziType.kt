/*
 * Describes five screens built on Chinese character tables and supplies each one's localized name,
 * description, column titles, subtitle, image and item list. Text is chosen between simplified and
 * traditional variants through AppSettings.getResolvedVersion(), and every property is a computed
 * getter, so each read follows the current setting. Subtitles, the Yitizi description and the zis
 * lists read JianhuaziRepository.instance, which must already hold its tables when these members
 * are called.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import com.quavivo.poem.R
import com.quavivo.poem.ui.model.CollectType
import app.rhyme2.AppSettings
import app.rhyme2.JianhuaziRepository

@Keep
enum class JianhuaziType(val chs: String, val cht: String) {
    JianfanConverter("简繁转换", "簡繁轉換"),
    Jianhuazi("简化字总表", "簡化字總表"),
    Yitizi("第一批异体字整理表", "第一批異體字整理表"),
    Hebingzi("简化字合并字表", "簡化字合并表"),
    Tongxingzi("简化字同形字表", "簡化字同形字表"),
    ;

    val chinese: String
        get() = AppSettings.getResolvedVersion().getValue(chs, cht)

    /**
     * Only the four table entries have a CollectType; reading this on JianfanConverter throws
     * RuntimeException, so callers must exclude that entry.
     */
    val collectType: CollectType
        get() = when(this) {
            JianhuaziType.Tongxingzi -> CollectType.Tongxingzi
            JianhuaziType.Jianhuazi -> CollectType.Jianhuazi
            JianhuaziType.Hebingzi -> CollectType.Hebingzi
            JianhuaziType.Yitizi -> CollectType.Yitizi
            else -> throw RuntimeException("invalid type")
        }
    /**
     * Counting suffix appended to every numeric subtitle from getSubTitle.
     */
    private val zu: String
        get() = AppSettings.getResolvedVersion().getValue("组", "組")
    private val descriptionChs: String
        get() = when (this) {
            Jianhuazi -> """
《简化字总表》是首个系统化的简化字标准，于2013年由《通用规范汉字表》（基本沿袭《简化字总表》之标准，但没有提及字表以外的汉字是否类推简化）取代。

《简化字总表》最初在1964年发表，是为了修补1956年公布的《汉字简化方案》的缺漏。《简化字总表》改进了《汉字简化方案》系统欠缺及不作说明而导致的社会上用字混乱的问题。后二简字草案于1977年公布，试行了一段时间后中止，1980年起再行修订，但是二简字修订草案最后未被采用，二简字被废除，因此1986年再次发布《简化字总表》。《简化字总表》的最终版本是1986年修订版，共收2,274个简化字及14个简化偏旁：第一表收不可用作简化偏旁的简化字350个，第二表收可作简化偏旁用的简化字132个及讠（讠）、饣（饣）、纟（纟）、钅（钅）、呙（呙）等14个简化偏旁，第三表收类推简化字1,753个，《附录》收习惯被看作简化字的规范汉字39个，其《说明》里有提到表外字“凡用第二表的简化字或简化偏旁作为偏旁的，一般应该同样简化”。
                """.trimIndent()
            Tongxingzi -> """
「简化同形字」指简化字和历史传承字撞车，造成歧义、混乱，且不可用电脑「一键转化」复原。如：安静义的「宁」简化为「宁」，但历史传承字中有一个「宁」字，普通话音zhu4，意思是积聚、储藏，是上古汉语重要字词，和「宁」毫无关系。字表收集74个，作简要讲解。
                    """.trimIndent()
            Hebingzi -> """
「简化合并字」指多个传统汉字合并为一个简化字，造成歧义、混乱，且不可用电脑「一键转化」复原。如：「干（干戈）、干（主干）、干（干净）」合并成「干」，它们是三个意思不同的词。字表收集118组，作简要解释。
                    """.trimIndent()

            // The Yitizi text comes from the loaded table itself and is the same in both script
            // variants.
            Yitizi -> JianhuaziRepository.instance.yitiziTable.description
            JianfanConverter -> "使用开放中文转换：中文简繁转换开源项目，支持词汇级别的转换、异体字转换和地区习惯用词转换（中国大陆、台湾、香港、日本新字体）。不提供普通话与粤语的转换。"
        }
    private val descriptionCht: String
        get() = when (this) {
            Jianhuazi -> """
《簡化字總表》是首個系統化的簡化字標準，於2013年由《通用規範漢字表》（基本沿襲《簡化字總表》之標準，但沒有提及字表以外的漢字是否類推簡化）取代。

《簡化字總表》最初在1964年發表，是為了修補1956年公布的《漢字簡化方案》的缺漏。《簡化字總表》改進了《漢字簡化方案》系統欠缺及不作說明而導致的社會上用字混亂的問題。後二簡字草案於1977年公布，試行了一段時間後中止，1980年起再行修訂，但是二簡字修訂草案最後未被采用，二簡字被廢除，因此1986年再次發布《簡化字總表》。《簡化字總表》的最終版本是1986年修訂版，共收2,274個簡化字及14個簡化偏旁：第一表收不可用作簡化偏旁的簡化字350個，第二表收可作簡化偏旁用的簡化字132個及訁（訁）、飠（飠）、糹（糹）、釒（釒）、咼（咼）等14個簡化偏旁，第三表收類推簡化字1,753個，《附錄》收習慣被看作簡化字的規範漢字39個，其《說明》裏有提到表外字“凡用第二表的簡化字或簡化偏旁作為偏旁的，一般應該同樣簡化”。
                """.trimIndent()
            Tongxingzi -> """
「簡化同形字」指簡化字和歷史傳承字撞車，造成歧義、混亂，且不可用電腦「一鍵轉化」復原。如：安靜義的「寧」簡化為「寧」，但歷史傳承字中有一個「寧」字，普通話音zhu4，意思是積聚、儲藏，是上古漢語重要字詞，和「寧」毫無關係。字表收集74個，作簡要講解。
                    """.trimIndent()

            Hebingzi -> """
「簡化合并字」指多個傳統漢字合并為一個簡化字，造成歧義、混亂，且不可用電腦「一鍵轉化」復原。如：「幹（干戈）、幹（主幹）、乾（乾淨）」合并成「幹」，它們是三個意思不同的詞。字表收集118組，作簡要解釋。
                    """.trimIndent()

            Yitizi -> JianhuaziRepository.instance.yitiziTable.description
            JianfanConverter -> "使用開放中文轉換：中文簡繁轉換開源項目，支持詞彙級別的轉換、異體字轉換和地區習慣用詞轉換（中國大陸、臺灣、香港、日本新字體）。不提供普通話與粵語的轉換。"
        }
    /**
     * Kotlin evaluates both arguments before getValue picks one, so both description getters run
     * on every call, including the repository read for Yitizi.
     */
    fun getDescription(): String = AppSettings.getResolvedVersion().getValue(descriptionChs, descriptionCht)

    /**
     * Jianhuazi and Yitizi tables show two columns; every other entry, JianfanConverter included,
     * falls to the four-column header set.
     */
    private val titlesChs: Array<String>
        get() = when (this) {
            Jianhuazi ->  arrayOf("简化字", "繁体字")
            Yitizi ->  arrayOf("正体字", "异体字")
            else -> arrayOf("简化字", "传统汉字", "解说", "韵书、字书参考")
        }
    private val titlesCht: Array<String>
        get() = when (this) {
            Jianhuazi ->   arrayOf("簡化字", "繁體字")
            Yitizi ->  arrayOf("正體字", "異體字")
            else ->  arrayOf("簡化字", "傳統漢字", "解說", "韻書、字書參考")
        }
    /**
     * Each read builds new arrays through the private getters before one is chosen.
     */
    val titles: Array<String>
        get() = AppSettings.getResolvedVersion().getObject(titlesChs, titlesCht)

    /**
     * Jianhuazi adds up allZis across every loaded table, so tables of 350 and 132 entries would
     * give "482" followed by the counting suffix; the other table entries count a single list.
     */
    fun getSubTitle(): String = when (this) {
        Jianhuazi -> {
            var total = 0
            JianhuaziRepository.instance.jianhuaziTables.forEach {
                total += it.allZis.size
            }
            "$total$zu"
        }
        Tongxingzi -> "${JianhuaziRepository.instance.tongxingziList.size}$zu"
        Hebingzi -> "${JianhuaziRepository.instance.hebingziList.size}$zu"
        Yitizi -> {
            "${JianhuaziRepository.instance.yitiziTable.allZis.size}$zu"
        }
        JianfanConverter -> "OpenCC"
    }
    fun getImage(): Int = when (this) {
        Jianhuazi -> R.drawable.jianhuazi
        Yitizi -> R.drawable.yitizi
        Tongxingzi -> R.drawable.tongxingzi
        Hebingzi -> R.drawable.hebingzi
        JianfanConverter -> R.drawable.jianfan
    }
    /**
     * Only Jianhuazi gets its own variant; all other entries, including the converter, share the
     * Yitizi one.
     */
    val ziImageType: CharacterVariant get() {
        return when (this) {
            Jianhuazi -> CharacterVariant.Jinahuazi
            else -> CharacterVariant.Yitizi
        }
    }
    /**
     * Only Tongxingzi and Hebingzi return repository lists; every other entry gets a new empty
     * list on each read.
     */
    val zis: ArrayList<SimplifiedChineseItem> get() {
        return when (this) {
            Tongxingzi -> JianhuaziRepository.instance.tongxingziList
            Hebingzi -> JianhuaziRepository.instance.hebingziList
            else -> arrayListOf()
        }
    }
    /**
     * The same wording serves both script variants, and entries other than Tongxingzi and Hebingzi
     * get an empty string.
     */
    val shortDesc: String
        get() = when (this) {
            Tongxingzi -> AppSettings.getResolvedVersion().getValue("同形字", "同形字")
            Hebingzi -> AppSettings.getResolvedVersion().getValue("合并字", "合并字")
            else -> ""
        }
}
