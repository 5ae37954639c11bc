/*
 * Holds one part of a text, with traditional fields and simplified Chs twins, and assigns comment
 * entries to paragraphs. locateComments fills commentForParagraph with one paragraph index per
 * comment. paragraphComments filters the comments by that index, so it must run after
 * locateComments or every comment is skipped with a printed error. Fields marked deserialize =
 * false are not read from JSON by fastjson and stay empty until assigned.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import com.quavivo.poem.data.ChineseVersion
import com.alibaba.fastjson.annotation.JSONField

@Keep
class ShenglvQimengPart {
    var index: String = ""
    var yunbu: String = ""
    var text: ArrayList<List<String>> = arrayListOf()
    var comments: ArrayList<List<String>> = arrayListOf()

    @JSONField(deserialize = false)
    var indexChs: String = ""

    @JSONField(deserialize = false)
    var yunbuChs: String = ""

    @JSONField(deserialize = false)
    var textChs: ArrayList<List<String>> = arrayListOf()

    @JSONField(deserialize = false)
    var commentsChs: ArrayList<List<String>> = arrayListOf()

    @JSONField(deserialize = false)
    var showComment = arrayListOf<Boolean>()

    /**
     * Entry i is the paragraph of comment i; no entry is -1 once locateComments finishes.
     */
    @JSONField(deserialize = false)
    val commentForParagraph: ArrayList<Int> = arrayListOf()

    // Matches the comment's characters in order within a single sentence.
    private fun commentRegexMatch(sentence: String, comment: String): Boolean {
        // So the key 春花 becomes [^。；]*春[^。；]*花[^。；]* and matches 春风吹花 but not 春。花.
        val builder = StringBuilder("[^。；]*")
        for (i in comment.indices) {
            val ch = comment[i]
            builder.append(ch)
            builder.append("[^。；]*")
        }
        val regex = Regex(builder.toString());
        return regex.containsMatchIn(sentence)
    }

    private fun partComments(version: ChineseVersion): List<List<String>> {
        return if (version == ChineseVersion.Simplified) {
            commentsChs
        } else {
            comments
        }
    }

    fun locateComments(version: ChineseVersion) {
        // Built once: a later call with another version returns here and keeps the first version's
        // indexes.
        if (commentForParagraph.isNotEmpty()) {
            return
        }
        commentForParagraph.clear()
        val paragraphs = partText(version)
        val partComments = partComments(version)
        val paragraphStringList = arrayListOf<String>()
        for (paragraph in paragraphs) {
            val pstr = StringBuilder()
            for (s in paragraph) {
                pstr.append(s)
            }
            paragraphStringList.add(pstr.toString())
        }
        val commentParagraphLocate = arrayListOf<Int>()
        for (commentsForZi in partComments) {
            var located = false
            for ((pid, paragraphStr) in paragraphStringList.withIndex()) {
                // The first string of each entry is the search key; the earliest paragraph
                // containing it wins, and an empty entry makes first() throw.
                if (paragraphStr.contains(commentsForZi.first())) {
                    commentParagraphLocate.add(pid)
                    located = true
                    break
                }
            }
            // Fallback: the key's characters need only appear in order within one stretch free of
            // 。 and ；.
            if (!located) {
                for ((pid, paragraphStr) in paragraphStringList.withIndex()) {
                    if (commentRegexMatch(paragraphStr, commentsForZi.first())) {
                        commentParagraphLocate.add(pid)
                        located = true
                        break
                    }
                }
            }
            if (!located) {
                commentParagraphLocate.add(-1);
            }
        }
        commentForParagraph.clear()
        // Unlocated comments go to the next located paragraph, else to the previous comment's one.
        var lastId: Int? = null
        // next is only the raw entry right after this one. Example: raw [-1, 2, -1, -1, 3] becomes
        // [0, 2, 2, 3, 3], since the first -1 has no predecessor and gets 0.
        for ((pid, _) in commentParagraphLocate.withIndex()) {
            val next = if (pid < commentParagraphLocate.lastIndex) {
                commentParagraphLocate[pid + 1]
            } else {
                null
            }
            var id = commentParagraphLocate[pid]
            if (id == -1) {
                id = if (lastId == null) {
                    0
                } else {
                    if (next == null || next == -1) {
                        lastId
                    } else {
                        next
                    }
                }
            }
            commentForParagraph.add(id)
            lastId = id
        }
    }

    /**
     * Comments without a mapping entry, as before locateComments runs, are printed and skipped;
     * the rest keep their original order.
     */
    fun paragraphComments(version: ChineseVersion, paragraphIndex: Int): List<List<String>> {
        val comments = partComments(version)
        val retList = arrayListOf<List<String>>()
        for ((cid, commentItem) in comments.withIndex()) {
            if (commentForParagraph.size <= cid) {
                print("error: $commentItem")
                continue
            }
            val pid = commentForParagraph[cid]
            if (pid == paragraphIndex) {
                retList.add(commentItem)
            }
        }
        return retList
    }

    fun partName(version: ChineseVersion): String {
        return version.getValue(indexChs, index) + "、" + version.getValue(yunbuChs, yunbu)
    }

    /**
     * Only Simplified selects textChs; partComments picks the comment list the same way.
     */
    fun partText(version: ChineseVersion): List<List<String>> {
        return if (version == ChineseVersion.Simplified) {
            textChs
        } else {
            text
        }
    }
}
