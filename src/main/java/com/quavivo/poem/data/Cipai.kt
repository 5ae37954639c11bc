/*
 * Cipai entry extending CipaiBase with alternate names in both scripts, a type count, a
 * description, gelvs and a yun type. cipu is excluded from fastjson serialization and
 * deserialization, so it must be assigned in code before it is read. getNote joins the alternate
 * names for the resolved script with full-width commas, and getTypeNote picks that note or
 * typeCount depending on the sort order. matchKeyword does a case-sensitive substring search over
 * every name.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import com.quavivo.poem.ui.common.CipaiBook
import com.alibaba.fastjson.annotation.JSONField
import app.handlers.SortOrder
import app.rhyme2.AppSettings

@Keep
class Cipai: CipaiBase() {
    @JSONField(serialize = false, deserialize = false)
    lateinit var cipu: CipaiBook

    var otherName: List<String>? = null
    var otherNameCht: List<String>? = null
    var typeCount: String? = null
    var description = ""
    var azOrder = ""

    val gelvs = arrayListOf<CipaiGelv>()
    var yunType: CiYunType = CiYunType.Unknown

    fun getNote(): String? {
        // Returns null when otherName is null, even if otherNameCht is set.
        if (otherName == null) {
            return null;
        }
        val builder = StringBuilder()
        // getObject picks the list for the resolved script, and Undefined takes otherNameCht; if
        // that list is null the result is "".
        AppSettings.getResolvedVersion().getObject(otherName, otherNameCht)?.let {
            for (name in it) {
                builder.append(name)
                builder.append('，')
            }
        }
        if (builder.isNotEmpty()) {
            // Drops the trailing comma, so ["甲","乙"] becomes "甲，乙".
            builder.deleteCharAt(builder.length-1)
        }
        return builder.toString()
    }

    override fun getTypeNote(type: SortOrder): String? {
        return when(type) {
            SortOrder.AzOrder -> getNote()
            SortOrder.YungeOrder -> typeCount
            else -> null
        }
    }

    override fun matchKeyword(keyword: String): Boolean {
        val mList = arrayListOf(name, nameChs, nameCht)
        if (otherName != null) {
            mList.addAll(otherName!!)
        }
        if (otherNameCht != null) {
            mList.addAll(otherNameCht!!)
        }
        for (mName in mList) {
            // An empty keyword matches every entry, since contains("") is true.
            if (mName.contains(keyword)) {
                return true
            }
        }
        return false
    }
}
