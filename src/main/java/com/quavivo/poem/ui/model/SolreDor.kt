/*
 * Models one entry whose fields each come in two parallel forms, plain and _tr, and passes both to
 * ChineseVersion to pick the one it returns. The search helpers try the given version first and
 * then version.otherwise, and build HTML through highlightKeyword. getSolredorItems lists the
 * citation sections that have content.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep
import app.data.highlightKeyword
import app.data.random
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.SolreDorDescription
import com.quavivo.poem.data.SolreDorExample
import com.quavivo.poem.data.SolreDorQuote

@Keep
data class SolreDor(
    val id: Int,
    val name: String,
    val people: List<String>,
    val source: List<SolreDorQuote>, val examples: List<SolreDorExample>,
    val same_src_solredor: List<String>?, val reference_solredor: List<String>?,
    val descriptions: List<SolreDorDescription>?,

    val name_tr: String,
    val people_tr: List<String>,
    val source_tr: List<SolreDorQuote>, val examples_tr: List<SolreDorExample>,
    val same_src_solredor_tr: List<String>?, val reference_solredor_tr: List<String>?,
    val descriptions_tr: List<SolreDorDescription>?,
) {
    fun getName(version: ChineseVersion) = version.getNullableValue(name, name_tr)
    fun getPeople(version: ChineseVersion): List<String> = version.getObject(people, people_tr)

    fun getSource(version: ChineseVersion): List<SolreDorQuote> = version.getObject(source, source_tr)
    fun getDescriptions(version: ChineseVersion) = version.getObject(descriptions, descriptions_tr)
    fun getExamples(version: ChineseVersion): List<SolreDorExample> =
        version.getObject(examples, examples_tr)

    fun getReferenceSolredor(version: ChineseVersion) =
        version.getObject(reference_solredor, reference_solredor_tr)

    fun getSameSrcSolredor(version: ChineseVersion) =
        version.getObject(same_src_solredor, same_src_solredor_tr)

    /**
     * Joins people with ASCII commas and drops the trailing one, so [A, B] gives "A,B" and an
     * empty list gives "".
     */
    fun toPeoples(version: ChineseVersion): String {
        val sb = StringBuilder()
        getPeople(version).forEach {
            sb.append(it).append(",")
        }
        if (sb.isNotEmpty())
            sb.deleteCharAt(sb.length - 1)
        return sb.toString()
    }

    /**
     * Returns the first of the two version names that contains keyword, highlighted; if neither
     * does, it returns the plain name for version.
     */
    fun matchKeyword(keyword: String, version: ChineseVersion): String {
        val name = getName(version)
        arrayOf(name, getName(version.otherwise)).forEach {
            if (it.contains(keyword)) {
                return it.highlightKeyword(keyword)
            }
        }
        return name
    }

    /**
     * The name line always comes first, and if that line holds "</font>" it is returned alone.
     * Otherwise the lists are checked in order: same-source names in both versions, then reference
     * names in both versions. Only the first list with matches adds one joined, highlighted line,
     * and the search stops there.
     */
    fun matchOtherNameKeyword(keyword: String, version: ChineseVersion): List<String> {
        val same1 = getSameSrcSolredor(version)
        val same2 = getSameSrcSolredor(version.otherwise)
        val firstStr = matchKeyword(keyword, version)
        if (firstStr.contains("</font>")) {
            return listOf(firstStr)
        }
        val list = arrayListOf(firstStr)
        arrayOf(same1, same2,
            getReferenceSolredor(version), getReferenceSolredor(version.otherwise)).forEach {

            if (it != null) {
                val matcher = it.filter {
                    return@filter it.contains(keyword)
                }
                if (matcher.isNotEmpty()) {
                    var strList: List<String> = matcher
                    // pick three random distinct matches when there are more
                    if (strList.size > 3) {
                        val indexSet = hashSetOf<String>()
                        // The target is capped by the count of distinct matches so the loop ends
                        // even with duplicates; for example, five matches with only two distinct
                        // values give a target of 2.
                        val target = minOf(3, strList.toSet().size)
                        while (indexSet.size != target) {
                            val index = strList[random.nextInt(strList.size)]
                            indexSet.add(index)
                        }
                        strList = indexSet.toList()
                    }
                    // The comma separators from joinToString become full-width commas before
                    // highlighting.
                    list.add((strList.joinToString().replace(',', '，').highlightKeyword(keyword)))
                    return list
                }
            }
        }
        return list
    }

    /**
     * Reads only the plain (non-_tr) fields and emits sections in a fixed order, skipping empty or
     * null ones.
     */
    fun getSolredorItems(): List<CitationType> {
        val items = arrayListOf<CitationType>()
        if (people.isNotEmpty()) {
            items.add(CitationType.People)
        }
        if (!descriptions.isNullOrEmpty())
            items.add(CitationType.Description)
        if (source.isNotEmpty())
            items.add(CitationType.Source)
        if (!same_src_solredor.isNullOrEmpty()) {
            items.add(CitationType.SameSourceSolredor)
        }
        if (!reference_solredor.isNullOrEmpty())
            items.add(CitationType.ReferenceSolredor)
        if (examples.isNotEmpty()) {
            items.add(CitationType.Examples)
        }
        return items
    }
}
