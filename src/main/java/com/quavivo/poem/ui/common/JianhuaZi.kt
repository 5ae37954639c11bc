/*
 * Models one character entry and resolves dictionary data for each of its characters. zis is built
 * lazily from chs and cht. initZiDbItems then walks zis and fills items and ziDbTypes in lockstep,
 * so index i of both lists refers to the same character. type is set by JianhuaziTable.allZis
 * rather than parsed, and toString reads it.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import com.quavivo.poem.ui.model.Kangxizidian
import app.data.HexCharFormatter
import app.data.KangxiDatabaseHolder
import app.data.ZiDictDatabase
import com.alibaba.fastjson.annotation.JSONField
import app.rhyme2.DictEntryBuilder

@Keep
class JianhuaZi {
    var chs: String = ""
    var cht: String = ""
    var note: String? = null
    /**
     * This is written to JSON but skipped when parsing, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    @JSONField(deserialize = false, serialize = true)
    lateinit var type: JianhuaziType
    /**
     * The first char of chs comes first. It is followed by the chars of cht passing isHanzi,
     * with '&' added as '？'. An empty chs throws. The list is built once, so later edits to chs or
     * cht are not seen.
     */
    val zis: List<Char> by lazy {
        ArrayList<Char>().apply {
            add(chs.first())
            for (c in cht) {
                if (c.isHanzi()) {
                    add(c)
                } else if (c == '&') {
                    add('？')
                }
            }
        }
    }

    /**
     * This is kept out of JSON in both directions and is filled only by initZiDbItems.
     */
    @JSONField(deserialize = false, serialize = false)
    val items = ArrayList<Any>()
    @JSONField(deserialize = false, serialize = false)
    val ziDbTypes = ArrayList<DictType>()

    fun initZiDbItems() {
        // Clearing first lets the method run again without duplicating entries.
        items.clear(); ziDbTypes.clear()
        for (zi in zis) {
            var insert = false
            // The Kangxi database is tried first, keyed by the character's hex form, and only its
            // first hit is used.
            val kangxiItem = KangxiDatabaseHolder.database.kangxiLookup().search(HexCharFormatter.toHex(zi)).getOrNull(0)
            if (kangxiItem != null) {
                items.add(kangxiItem)
                ziDbTypes.add(DictType.Kangxizidian)
                continue
            }
            // The fallback order is Guangyun and then Hanyu; the first non-null result wins.
            for (dictType in arrayOf(DictType.Guangyun, DictType.Hanyu)) {
                val item = ZiDictDatabase.queryItem(zi, dictType)
                if (item != null) {
                    items.add(DictEntryBuilder.buildPronunciationMap(item, dictType))
                    ziDbTypes.add(dictType)
                    insert = true
                    break
                }
            }
            // When no dictionary has the character, a placeholder Kangxizidian entry keeps the two
            // lists aligned.
            if (!insert) {
                items.add(Kangxizidian(unicode = HexCharFormatter.toHex(zi), wordHeader = zi.toString(), text = "未知"))
                ziDbTypes.add(DictType.Kangxizidian)
            }
        }
    }

    override fun toString(): String {
        // This renders chs followed by cht inside 〔〕, and type must already be set because the
        // when reads it.
        return when (type) {
            JianhuaziType.Yitizi -> "$chs〔$cht〕"
            else -> "$chs〔$cht〕"
        }
    }
}
