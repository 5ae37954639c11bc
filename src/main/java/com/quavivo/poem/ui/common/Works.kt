/*
 * Holds one literary work as loaded data, with most text fields in two variants (plain and _tr),
 * and turns those texts into display strings with HTML markup. The getters pass each pair through
 * ChineseVersion.getNullableValue, so the caller's version decides which variant is used. The
 * getHtml* methods split that text, drop empty pieces, and wrap or clean each piece before
 * joining. getHtmlContent can mark a keyword line by line before a final highlightKeyword pass
 * over the whole text. toHtmlTextWithResultIndicator serves search results: it returns a title
 * label and, for content matches, a short excerpt cut around the keyword, searching both versions.
 */
package com.quavivo.poem.ui.common

import android.text.TextUtils
import androidx.annotation.Keep
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.discover.MatchField
import app.data.highlightKeyword
import app.solredor.ui.MatchIndicator
import java.util.LinkedList
import app.rhyme2.PatternHolder.NOTE_DESTINATION_PART_PATTERN
import app.rhyme.ShengyunHelper.sentenceEndChars

@Keep
data class Works(val id: Int = 0,
                 val title: String? = null,
                 val quotes_count: Int = 0,
                 val author: String? = null,
                 val author_desc: String? = null,
                 var author_id: Int = 0,
                 val dynasty: String? = null,
                 val kind: String? = null,
                 val kind_cn: String? = null,
                 val foreword: String? = null,
                 val content: String? = null,
                 val intro: String? = null,
                 val annotation: String? = null,
                 val translation: String? = null,
                 val master_comment: String? = null,
                 val layout: String? = null,
                 val title_tr: String? = null,
                 val author_tr: String? = null,
                 val author_desc_tr: String? = null,
                 val dynasty_tr: String? = null,
                 val kind_cn_tr: String? = null,
                 val foreword_tr: String? = null,
                 val content_tr: String? = null,
                 val intro_tr: String? = null,
                 val annotation_tr: String? = null,
                 val translation_tr: String? = null,
                 val master_comment_tr: String? = null
) {
    /**
     * Resolves kind through WorkKind.findByLowerName; both !! mean that a null kind, or a kind
     * with no match, throws NullPointerException on access instead of yielding null.
     */
    val workKind: WorkKind
        get() {
            return WorkKind.findByLowerName(kind!!)!!
        }

    /**
     * Each get* accessor below passes its plain field and its _tr twin to getNullableValue, so the
     * chosen ChineseVersion alone decides which variant comes back as a non-null String.
     */
    fun getDynasty(version: ChineseVersion): String {
        return version.getNullableValue(dynasty, dynasty_tr)
    }

    fun getAnnotation(version: ChineseVersion): String {
        return version.getNullableValue(annotation, annotation_tr)
    }

    fun getMasterComment(version: ChineseVersion): String {
        return version.getNullableValue(master_comment, master_comment_tr)
    }

    fun getTranslate(version: ChineseVersion): String {
        return version.getNullableValue(translation, translation_tr)
    }

    fun getForeword(version: ChineseVersion): String {
        return version.getNullableValue(foreword, foreword_tr)
    }
    fun getIntro(version: ChineseVersion): String {
        return version.getNullableValue(intro, intro_tr)
    }
    fun getContent(version: ChineseVersion): String {
        return version.getNullableValue(content, content_tr)
    }
    fun getTitle(version: ChineseVersion): String {
        return version.getNullableValue(title, title_tr)
    }
    fun getAuthor(version: ChineseVersion): String {
        return version.getNullableValue(author, author_tr)
    }

    /**
     * Despite the name, adds no markup: it deletes only the first match of
     * NOTE_DESTINATION_PART_PATTERN from s and returns the rest.
     */
    private fun highlightAnnotation(s: String): String {
        val pattern = NOTE_DESTINATION_PART_PATTERN.matcher(s)
        val result = pattern.replaceFirst("")
        return result
    }

    /**
     * Pieces that are blank after trimming are dropped; each remaining piece is trimmed and
     * prefixed by a span holding two ideographic spaces (U+3000).
     */
    fun getHtmlIntro(version: ChineseVersion): String {
        val sb = StringBuilder()
        val intros = getIntro(version).split(*charArrayOf()).mapNotNull { if (it.trim().isNotEmpty()) it else null }
        for (i in intros) {
            sb.append("<span>\u3000\u3000</span>")
            sb.append(i.trim())
            sb.append("")
        }
        return sb.toString()
    }
    /**
     * Lines come from splitting the content on newlines with blank lines dropped, so every index
     * below refers to nonblank lines only.
     */
    fun getHtmlContent(version: ChineseVersion, keyword: String?, needHighlight: Boolean): String {
        val sb = StringBuilder()
        val list =
            getContent(version).split('\n').filter { it.trim().isNotEmpty() }
        var newList = list
        // The per-line pass runs only when needHighlight is set and the keyword is non-empty;
        // otherwise the lines go through unchanged.
        if (needHighlight && !TextUtils.isEmpty(keyword)) {
            val newList2 = LinkedList<String>()
            // Match the keyword from the last line backwards, consuming its tail as lines match
            var remain = keyword!!
            for (last in list.asReversed()) {
                val temp = last.trim()
                // A line takes part while some keyword remains and either text contains the other;
                // the shorter of the two is highlighted and that many characters are cut from the
                // end of remain. E.g. lines abc and def with keyword bcdef: def is highlighted and
                // remain becomes bc, then abc contains bc, so bc is highlighted and remain is
                // empty, leaving any earlier line plain.
                if (remain.isNotEmpty() && (remain.contains(temp) || temp.contains(remain))) {
                    val highlight = if (remain.length > temp.length) temp else remain
                    // offerFirst while walking the lines in reverse keeps the rebuilt list in the
                    // original line order.
                    newList2.offerFirst(highlightKeyword(temp, highlight))
                    remain = remain.substring(0, remain.length - highlight.length)
                } else {
                    newList2.offerFirst(temp)
                }
            }
            newList = newList2.toList()
        }
        for ((index, content) in newList.withIndex()) {
            sb.append(content.trim())
            // newList always has as many entries as list, so list.lastIndex marks the last line in
            // either case and no separator follows it.
            if (index != list.lastIndex) {
                sb.append("").append("")
            }
        }
        // The whole keyword goes through highlightKeyword once more over the joined text, also
        // when needHighlight is false or the keyword is null.
        return highlightKeyword(sb.toString(), keyword)
    }

    /**
     * Pieces are trimmed first and then empty ones dropped; each gets the same
     * two-ideographic-space span as in getHtmlIntro.
     */
    fun getHtmlTranslation(version: ChineseVersion): String {
        val sb = StringBuilder()
        val translations = getTranslate(version).split(*charArrayOf()).map { it.trim() }.filter { it.isNotEmpty() }

        for (translation in translations) {
            sb.append("<span>\u3000\u3000</span>")
            sb.append(translation)
            sb.append("")
        }
        return sb.toString()
    }
    /**
     * Only empty pieces are dropped and none are trimmed, so whitespace-only pieces stay; each
     * piece loses its first NOTE_DESTINATION_PART_PATTERN match through highlightAnnotation.
     */
    fun getHtmlAnnotations(version: ChineseVersion): String {
        val annotations = getAnnotation(version).split(*charArrayOf()).filter { it.isNotEmpty() }
        var sb = StringBuilder()
        for (annotation in annotations) {
            sb.append(highlightAnnotation(annotation))
            sb.append("")
        }
        return sb.toString()
    }
    /**
     * Works the same way as getHtmlAnnotations, on the master_comment pair.
     */
    fun getHtmlMasterComments(version: ChineseVersion): String {
        val comments = getMasterComment(version).split(*charArrayOf()).filter { it.isNotEmpty() }
        var sb = StringBuilder()
        for (comment in comments) {
            sb.append(highlightAnnotation(comment))
            sb.append("")
        }
        return sb.toString()
    }

    /**
     * Builds a one-line label that opens with 《 and then holds the title, dynasty and author for
     * the given version.
     */
    private fun toShortIntro(version: ChineseVersion): String {
        val sb = StringBuilder()
        sb.append('《').append(getTitle(version)).append("").append(getDynasty(version))
            .append("").append(getAuthor(version))
        return sb.toString()
    }

    /**
     * Returns up to two strings: a title label, highlighted when a keyword is found in it, and,
     * for content matches, one excerpt around the first keyword found.
     */
    fun toHtmlTextWithResultIndicator(
        indicator: MatchIndicator, version: ChineseVersion
    ): List<String> {
        val matchField = indicator.matchPart
        val matchResults = mutableListOf<String>()
        val simpleSb = toShortIntro(version)
        // version.otherwise gives the other variant, so a keyword can match text from either one.
        val traSb = toShortIntro(version.otherwise)
        val keywords = mutableListOf(indicator.keyword)
        indicator.otherKeywords?.let {
            keywords.addAll(it)
        }
        // Keywords are tried in order, main keyword first; for each, the label in the requested
        // version is checked before the other one, and the first hit ends both loops.
        if (matchField == MatchField.Title || matchField == MatchField.Mix) {
            for (k in keywords) {
                for (sb in listOf(simpleSb, traSb)) {
                    if (sb.contains(k)) {
                        matchResults.add(highlightKeyword(sb, k))
                        break
                    }
                }
                if (matchResults.isNotEmpty()) break
            }
        }
        // Without a title hit, the plain label in the requested version is still added, so the
        // list always starts with a label.
        if (matchResults.isEmpty()) {
            matchResults.add(simpleSb.toString())
        }
        // The content search follows the title search: keywords in order, the requested version
        // before the other, and at most one excerpt added.
        if (matchField == MatchField.Content || matchField == MatchField.Mix) {
            var choosenPoem: String? = null
            val sb = getContent(version)
            val sbS = getContent(version.otherwise)

            for (k in keywords) {
                for (sb in listOf(sb, sbS)) {
                    if (sb.contains(k)) {
                        // Cut out the text around the keyword at nearby sentence boundaries
                        val keywordStart = sb.indexOf(k)
                        var preContextOffset = 0
                        var charCount = 0
                        // The backward scan starts on the keyword's first character and counts
                        // characters for which isHanzi is false; the second such one, or one in
                        // sentenceEndChars, sets the start just after it. E.g. with the keyword at
                        // 10 and non-Hanzi characters at 7 and 3, neither a sentence end, the
                        // start is 4; with no stop it stays 0.
                        for (ii in (keywordStart downTo 0)) {
                            val c = sb[ii]
                            if (!isHanzi(c)) {
                                charCount ++
                                if (charCount == 2 || sentenceEndChars.contains(c)) {
                                    preContextOffset = ii + 1
                                    break
                                }
                            }
                        }

                        // Moves the start forward to the first Hanzi before the keyword, skipping
                        // leading marks; if none is found, the start is left as it was.
                        for (ii in (preContextOffset until keywordStart)) {
                            if (isHanzi(sb[ii])) {
                                preContextOffset = ii
                                break
                            }
                        }
                        // The forward scan counts a character in punctuations only when the
                        // previous character is not one, so adjacent marks count once; the second
                        // counted mark, or a sentence end, becomes postContextOffset, the
                        // excerpt's last character.
                        var postContextOffset = keywordStart + k.length
                        var lastChar = '\u4e00'
                        charCount = 0
                        for (ii in (postContextOffset until sb.length)) {
                            val c = sb[ii]
                            if (punctuations.contains(c) && !punctuations.contains(lastChar)) {
                                charCount ++
                                if (charCount == 2 || sentenceEndChars.contains(c)) {
                                    postContextOffset = ii
                                    break
                                }
                            }
                            lastChar = c
                        }
                        // The excerpt runs through postContextOffset inclusive; if it ends on a
                        // sentence end it is kept, otherwise that last character is replaced by an
                        // ellipsis. E.g. a start of 4 and a mark at 18 give substring(4, 19),
                        // whose final mark becomes ...
                        val truncatedText = try {
                            val text = sb.substring(preContextOffset, postContextOffset + 1)
                            val result = if (sentenceEndChars.contains(text.last())) {
                                text
                            } else {
                                text.dropLast(1) + "..."
                            }
                            highlightKeyword(result, k)
                        } catch (e: Exception) {
                            e.printStackTrace()
                            ""
                        }
                        choosenPoem = truncatedText
                        matchResults.add(choosenPoem)
                        break
                    }
                }
                if (choosenPoem != null) {
                    break
                }
            }
        }
        // Drops empty entries, such as an excerpt that could not be cut.
        return matchResults.mapNotNull { if (it.isNotEmpty()) it else null }.toList()
    }

    /**
     * Writes each constructor field, in declaration order, inside Works(...).
     */
    override fun toString(): String {
        return StringBuilder("Works(id=").append(id)
            .append(", title=").append(title)
            .append(", quotes_count=").append(quotes_count)
            .append(", author=").append(author)
            .append(", author_desc=").append(author_desc)
            .append(", author_id=").append(author_id)
            .append(", dynasty=").append(dynasty)
            .append(", kind=").append(kind)
            .append(", kind_cn=").append(kind_cn)
            .append(", foreword=").append(foreword)
            .append(", content=").append(content)
            .append(", intro=").append(intro)
            .append(", annotation=").append(annotation)
            .append(", translation=").append(translation)
            .append(", master_comment=").append(master_comment)
            .append(", layout=").append(layout)
            .append(", title_tr=").append(title_tr)
            .append(", author_tr=").append(author_tr)
            .append(", author_desc_tr=").append(author_desc_tr)
            .append(", dynasty_tr=").append(dynasty_tr)
            .append("").append(kind_cn_tr)
            .append(", foreword_tr=").append(foreword_tr)
            .append(", content_tr=").append(content_tr)
            .append(", intro_tr=").append(intro_tr)
            .append(", annotation_tr=").append(annotation_tr)
            .append(", translation_tr=").append(translation_tr)
            .append(", master_comment_tr=").append(master_comment_tr)
            .append(')').toString()
    }

}
