/*
 * Describes each dictionary or pronunciation system: simplified and traditional names, the class
 * for its JSON entries, and capability flags found by matching on the constant. Names are resolved
 * through AppSettings on every read. Row counts are cached in mmkv under countKey(). initCount
 * fills that cache from the database only while it holds zero, and resetItemCount writes zero so
 * the next initCount recounts.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import app.data.ZiDictDatabase
import app.rhyme2.AppSettings
import app.rhyme2.StorageKey
import com.quavivo.poem.data.GuangyunZi
import com.quavivo.poem.data.JapaneseZi
import com.quavivo.poem.data.ZhongyuanZi
import com.quavivo.poem.ui.tools.DictUsage

@Keep
enum class DictType(val chs: String, private val pinyinNameChs: String,
                    private val dictNameChs: String, val cht: String,
                    private val pinyinNameCht: String, private val dictNameCht: String,
                    val jsonClass: Class<out Any>
): StorageKey {
    Hanyu("普通话", "汉语拼音", "汉语字典", "普通話", "漢語拼音", "漢語字典", Object::class.java),
    Yueyu("粤语", "粤语拼音", "粤语字典", "粤語", "粤語拼音", "粤語字典", Object::class.java),
    Wuyu("吴语", "吴语苏州话拼音", "吴语字典", "吴語", "吴語蘇州話拼音", "吴語字典", Object::class.java),
    Wenzhou("温州话", "温州话拼音", "温州话字典", "温州話", "温州話拼音", "温州話字典", Object::class.java),
    Minnan("闽南语", "闽南语拼音", "闽南语字典", "閩南語", "閩南語拼音", "閩南語字典", Object::class.java),
    Chaoyu("潮州话", "潮州话拼音", "潮州音字典", "潮州話", "潮州話拼音", "潮州音字典", Object::class.java),
    Hakka("客家话", "客家四邑腔拼音", "客家话字典", "客家話", "客家四邑腔拼音", "客家話字典", Object::class.java),

    Guangyun("广韵", "广韵反切", "大宋重修广韵", "廣韻", "廣韻反切", "大宋重修廣韻", GuangyunZi::class.java),
    GuangyunPolyhedron("广韵", "广韵严实拟音", "大宋重修广韵", "廣韻", "廣韻嚴實擬音", "大宋重修廣韻", GuangyunZi::class.java),

    ZhongyuanYinyun("中原音韵", "中原音韵宁继福拟音", "中原音韵", "中原音韻", "中原音韻寧繼福擬音", "中原音韻", ZhongyuanZi::class.java),
    Kangxizidian("康熙字典", "康熙字典", "康熙字典", "康熙字典", "康熙字典", "康熙字典", Unit::class.java),

    Korean("朝鲜语", "朝鲜语拼音", "朝鲜语字典", "朝鮮語", "朝鮮語拼音", "朝鮮語字典", Object::class.java),
    Japanese("日语", "日本语音读", "日本语字典", "日語", "日本語音讀", "日本語字典", JapaneseZi::class.java),
    Hannom("漢喃", "漢喃越南语拼音", "越南漢喃字典", "漢喃", "漢喃越南語拼音", "越南漢喃字典", Object::class.java);

    companion object {
        @JvmField
        val UNDETERMINED_DICTS = arrayOf(Hanyu, Yueyu, Guangyun)
    }
    /**
     * GuangyunPolyhedron counts Guangyun's rows, and Kangxizidian returns 1 without a query. All
     * other constants count their own rows.
     */
    private fun getItemCount(): Int {
        return when (this) {
            GuangyunPolyhedron -> ZiDictDatabase.countRows(Guangyun)
            else -> if (this == Kangxizidian) {
                1
            } else
                ZiDictDatabase.countRows(this)
        }
    }

    fun initCount() {
        val countKey = countKey()
        // A stored 0 is read as not yet counted, so a table that truly has zero rows is queried
        // again on every call.
        if (AppSettings.mmkv.getInt(countKey, 0) == 0) {
            AppSettings.mmkv.putInt(countKey, getItemCount())
        }
    }

    /**
     * Until initCount runs again, count reads 0.
     */
    fun resetItemCount() {
        AppSettings.mmkv.putInt(countKey(), 0)
    }
    val pronHasTune: Boolean
        get() {
            return when (this) {
                Hanyu, Minnan, Hakka,
                Guangyun, GuangyunPolyhedron,
                ZhongyuanYinyun, Korean, Japanese, Hannom -> true
                else ->  false
            }
        }
    /**
     * Korean, Japanese and Hannom are also true in pronHasTune.
     */
    val tuneUnknown: Boolean
        get() {
            return when (this) {
                Korean, Japanese, Hannom -> true
                else -> false
            }
        }
    val requireLogin: Boolean
        get() {
            return when (this) {
                Korean, Japanese, ZhongyuanYinyun, Hannom,
                Minnan, Wuyu, Chaoyu, Hakka, Wenzhou -> true
                else -> false
            }
        }
    /**
     * Always equal to requireLogin.
     */
    val isVip: Boolean
        get() = requireLogin
    val searchUseJian: Boolean
        get() {
            return when (this) {
                Wuyu, Chaoyu, Wenzhou, Hanyu -> true
                else -> false
            }
        }
    val availableForPinyin: Boolean
        get() = hasPinyin

    /**
     * False only for GuangyunPolyhedron and Kangxizidian; for example, Kangxizidian fails both
     * hasPinyin and justPinyin.
     */
    val availableForPronunciation: Boolean
        get() = !justPinyin && availableForPinyin
    val justPinyin: Boolean
        get() = this == GuangyunPolyhedron || this == Kangxizidian
    val hasAudio: Boolean
        get() {
            return when (this) {
                Korean, Japanese, Hannom,
                Guangyun, ZhongyuanYinyun,
                GuangyunPolyhedron  -> false
                else -> true
            }
        }
    /**
     * Reads 0 before initCount has stored a value or after resetItemCount.
     */
    val count: Int
        get() = AppSettings.mmkv.getInt(countKey(), 0)

    val chinese: String
        get() = AppSettings.getResolvedVersion().getValue(chs, cht)

    /**
     * The argument is ignored; the result is always pinyinName, not dictName.
     */
    fun getDictName(type: DictUsage): String {
        return pinyinName
    }
    val dictName: String
        get() = AppSettings.getResolvedVersion().getValue(dictNameChs, dictNameCht)
    val hasMeaning: Boolean
        get() = this != ZhongyuanYinyun
    val fanqie: Boolean
        get() = this == Guangyun
    val hasPinyin: Boolean
        get() = this != Kangxizidian
    val pinyinName: String
        get() = AppSettings.getResolvedVersion().getValue(pinyinNameChs, pinyinNameCht)
    /**
     * True for exactly the four constants whose jsonClass is a dedicated entry class rather than
     * Object or Unit.
     */
    val useNoteJson: Boolean
        get() = when (this) {
            Japanese, Guangyun,
            GuangyunPolyhedron,
            ZhongyuanYinyun -> true
            else -> false
        }
    fun supportYiDuZi(): Boolean {
        return this == Yueyu
    }

    /**
     * Example: Hanyu gives 1.25, Wenzhou gives 1.5, and Yueyu falls through to 2.0.
     */
    val readSpeed: Float
        get() =
            when (this) {
                Hanyu -> 1.25f
                Wuyu, Chaoyu, Wenzhou -> 1.5f
                else -> 2.0f
            }
}
