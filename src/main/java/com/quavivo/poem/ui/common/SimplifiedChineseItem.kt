/*
 * Holds a simplified character with its traditional forms in cht, references and an explanation,
 * and turns them into HTML and pronunciation maps. initZiDbItems builds one map for chs, then one
 * per traditional character, and adds each map's dictionary type to ziDbTypes in the same step.
 * The three list fields are never written by fastjson. jianhuaziType depends only on whether
 * reference is non-empty.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import app.data.ZiDictDatabase
import app.rhyme.YunDefaults
import app.rhyme2.DictEntryBuilder
import app.rhyme2.ZiDictResultItem
import com.alibaba.fastjson.annotation.JSONField

@Keep
class SimplifiedChineseItem {
    var chs: Char = '\u0000'
    var reference: List<ZiReferenceItem>? = null
    var alphabet: Char = 'A'
    var cht: String = ""
    var explanation: String = ""

    @JSONField(deserialize = false, serialize = false)
    val ziDbItems = arrayListOf<Map<String, List<ZiDictResultItem>>>()

    @JSONField(deserialize = false, serialize = false)
    val chtChars = arrayListOf<Char>()

    @JSONField(deserialize = false, serialize = false)
    val ziDbTypes = arrayListOf<DictType>()

    fun getHtmlExplanation(): String {
        val sb = StringBuilder()
        sb.append("<span>　　</span>")
        sb.append(explanation)
        return sb.toString()
    }

    fun initZiDbItems() {
        ziDbItems.clear()
        chtChars.clear()
        // Split on single spaces after trimming, so "發 髮" gives the tokens 發 and 髮.
        for (s in cht.trim().split(' ')) {
            val trim = s.trim()
            // Only tokens for which containsHanzi() is true add their first character.
            if (trim.containsHanzi()) {
                chtChars.add(trim.first())
            }
        }
        // A missing Hanyu entry falls back to YunDefaults.dictDbItem, so the first map always
        // exists.
        val ziDbItem = ZiDictDatabase.queryItem(chs, DictType.Hanyu) ?: YunDefaults.dictDbItem
        ziDbItems.add(DictEntryBuilder.buildPronunciationMap(ziDbItem, DictType.Hanyu))
        ziDbTypes.add(DictType.Hanyu)
        // Guangyun is tried before Yueyu and the first hit ends the loop; a character in neither
        // gets the default item labelled Hanyu.
        val dictTypes = arrayOf(DictType.Guangyun, DictType.Yueyu)
        for (char in chtChars) {
            var success = false
            for (dictType in dictTypes) {
                val dbItem = ZiDictDatabase.queryItem(char, dictType) ?: continue
                success = true
                ziDbTypes.add(dictType)
                ziDbItems.add(DictEntryBuilder.buildPronunciationMap(dbItem, dictType))
                break
            }
            if (!success) {
                ziDbItems.add(DictEntryBuilder.buildPronunciationMap(YunDefaults.dictDbItem, DictType.Hanyu))
                ziDbTypes.add(DictType.Hanyu)
            }
        }
    }

    /**
     * With chs 发 and cht "發 髮" this gives <big>发</big>【<b>發 髮</b>】.
     */
    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("<big>")
        sb.append(chs)
        sb.append("</big>【<b>")
        sb.append(cht.trim())
        sb.append("</b>】")
        return sb.toString()
    }

    val jianhuaziType: JianhuaziType
        get() {
            if (reference != null) {
                if (reference!!.isNotEmpty()) {
                    return JianhuaziType.Tongxingzi
                }
            }
            return JianhuaziType.Hebingzi
        }

}
