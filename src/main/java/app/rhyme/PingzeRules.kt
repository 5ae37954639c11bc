/*
 * Holds the tone-pattern tables and the special line forms, each with an example couplet in
 * simplified and traditional script. `reloadTables` rebuilds the four mutable maps by starting
 * from the fixed substitute tables and then adding the special forms in the order `loadSpecials`
 * returns. Those four maps stay empty until `reloadTables` has run. The remaining functions merge
 * the tone flags of a character's rhyme groups into a `ToneCategory` and then narrow that category
 * to Unknown, Ping, Ze or Zhong.
 */
package app.rhyme

import app.rhyme2.AppSettings
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.YunBu
import app.json.JsonUtils

object PingzeRules {
    /**
     * Built on first access. Touching this map also builds `specialPoems`, whose patterns are put
     * in after the base entries, so a special pattern with a key already present replaces the base
     * value.
     */
    val toneSymbols: HashMap<String, String> by lazy {
        hashMapOf(
            "平平仄仄平" to "○○●●△",
            "中平平仄仄" to "◑○○●●",
            "中仄仄平平" to "◐●●○△",
            "中仄平平仄" to "◐●○○●",
            "中仄仄平平" to "◐●●○△",
            "平平仄仄平" to "○○●●△",
            "中平" to "◑○",
            "中仄" to "◐●"
        ).also { map ->
            specialPoems.forEach {
                map[it.special] = it.specialSymbolic
            }
        }
    }

    val pingSubstitutes: LinkedHashMap<String, String> by lazy {
        linkedMapOf(
            "平平仄仄平" to "中仄仄平平",
            "中仄仄平平" to "平平仄仄平",
            "中平平仄仄" to "中仄仄平平",
            "中仄平平仄" to "平平仄仄平"
        )
    }

    /**
     * Copied into `specialGelvMap` by `reloadTables`; each five-character pattern maps to a
     * two-character head.
     */
    val zeSubstitutes: LinkedHashMap<String, String> by lazy {
        linkedMapOf(
            "平平仄仄平" to "中仄",
            "中仄平平仄" to "中平",
            "中仄仄平平" to "中平",
            "中平平仄仄" to "中仄"
        )
    }

    /**
     * Copied into `normalGelvMap` by `reloadTables`, which then adds the non-`isChu` special forms
     * after these two entries.
     */
    val shortZeSubstitutes: LinkedHashMap<String, String> by lazy {
        linkedMapOf(
            "平平仄仄平" to "中仄",
            "中仄仄平平" to "中平"
        )
    }

    val zhongSubstitutes: LinkedHashMap<String, String> by lazy {
        linkedMapOf(
            "中仄仄平平" to "中仄平平仄",
            "平平仄仄平" to "中平平仄仄"
        )
    }

    /**
     * These four maps are filled only by `reloadTables` and are cleared at the start of each
     * reload.
     */
    val normalGelvMap: LinkedHashMap<String, String> = linkedMapOf()
    val specialGelvMap: LinkedHashMap<String, String> = linkedMapOf()
    val normalLines: LinkedHashMap<String, String> = linkedMapOf()
    val specialLines: LinkedHashMap<String, String> = linkedMapOf()

    val specialPoems: List<SpecialRhymeData> by lazy {
        listOf(
            SpecialRhymeData("平平仄平仄", "○○●○●", "中平平仄仄", true, "中仄",
                simple = "<u>遥怜<b>小儿</b>女</u>，未解忆长安。",
                traditional = "<u>遙憐<b>小兒</b>女</u>，未解憶長安。",
                checked = false
            ),
            SpecialRhymeData("平平仄仄仄", "○○●●●", "中平平仄仄", true, "中仄",
                simple = "<u>谁怜<b>一片</b>影</u>，相失万重云。",
                traditional = "<u>誰憐<b>一片</b>影</u>，相失萬重雲。"
            ),
            SpecialRhymeData("中仄仄平仄", "◐●●○●", "中仄平平仄", true, "中平",
                simple = "<u>溪云初起<b>日</b>沉阁</u>，山雨欲来风满楼。",
                traditional = "<u>溪雲初起<b>日</b>沉閣</u>，山雨欲來風滿樓。"
            ),
            SpecialRhymeData("中仄仄仄仄", "◐●●●●", "中仄平平仄", true, "中平",
                simple = "<u>一身报国<b>有万</b>死</u>，双鬓向人无再青！",
                traditional = "<u>一身報國<b>有萬</b>死</u>，雙鬢向人無再青！"
            ),
            SpecialRhymeData("仄平平仄平", "●○○●△", "平平仄仄平", false, "中仄",
                simple = "我宿五松下，<u><b>寂寥无</b>所欢</u>。",
                traditional = "我宿五松下，<u><b>寂寥無</b>所欢</u>。"
            ),
            SpecialRhymeData("平平平仄平", "○○○●△", "平平仄仄平", false, "中仄",
                simple = "迟日江山丽，<u><b>春风花</b>草香</u>。",
                traditional = "遲日江山麗，<u><b>春風花</b>草香</u>。"
            )
        )
    }

    /**
     * Keyed by each form's `special` pattern so that stored names can be turned back into form
     * data.
     */
    val specialPoemsByName: LinkedHashMap<String, SpecialRhymeData> by lazy {
        linkedMapOf<String, SpecialRhymeData>().also { map ->
            specialPoems.forEach { map[it.special] = it }
        }
    }

    // Stored order of the special forms; falls back to the default list on any error.
    fun AppSettings.loadSpecials(): List<SpecialRhymeData> {
        return try {
            // When nothing is stored, the default is the JSON of every special name in list order,
            // so the full list comes back.
            val poemNames = JsonUtils.parseArray(
                mmkv.getString("gelvSpecial", JsonUtils.toJSONString(specialPoems.map { it.special })),
                String::class.java
            )
            // Names not found in `specialPoemsByName` are dropped. The remaining ones keep the
            // stored order, and a name stored twice appears twice.
            poemNames.filter { specialPoemsByName.containsKey(it) }.map { specialPoemsByName[it]!! }
        } catch (e: Exception) {
            e.printStackTrace()
            specialPoems.toList()
        }
    }

    fun classifyYuns(yuns: List<YunBu>) : ToneCategory {
        // `Zhong` and `Multi` collapse to `Zhong`, while `MultiZe` and any other category fall to
        // `Ze`.
        return when(combineYunTypes(yuns)) {
            ToneCategory.Unknown -> ToneCategory.Unknown
            ToneCategory.Ping -> ToneCategory.Ping
            ToneCategory.Ze -> ToneCategory.Ze
            ToneCategory.Zhong, ToneCategory.Multi -> ToneCategory.Zhong
            else -> {
                ToneCategory.Ze
            }
        }
    }

    fun combineYunTypes(yuns: List<YunBu>) : ToneCategory {
        // ORs the flags of every rhyme group; an empty list leaves 0 and gives `Unknown`. If the
        // combined value equals some category's flags exactly, that category is returned.
        // Otherwise the result is `Multi` when the Ping bit is present and `MultiZe` when it is
        // not, with `flags` set to the combined value.
        var value = 0
        yuns.forEach {
            value = value or it.fourShengType.flags
        }
        if (value == 0) {
            return ToneCategory.Unknown
        }
        for (type in ToneCategory.values()) {
            if (type.flags == value) {
                return type
            }
        }
        if ((value and ToneCategory.Ping.flags) == ToneCategory.Ping.flags) {
            return ToneCategory.Multi.apply {
                flags = value
            }
        } else {
            return ToneCategory.MultiZe.apply {
                flags = value
            }
        }
    }

    fun normalizeSisheng(sisheng: ToneCategory) : ToneCategory {
        return when (sisheng) {
            ToneCategory.Unknown -> ToneCategory.Unknown
            ToneCategory.Ping -> ToneCategory.Ping
            ToneCategory.Ze -> ToneCategory.Ze
            // A character read both 平 and 仄 (Multi, labelled 中) waits for the user's pick.
            ToneCategory.Zhong, ToneCategory.Multi -> ToneCategory.Zhong
            else -> ToneCategory.Ze
        }
    }

    fun AppSettings.reloadTables() {
        // The base tables go in first and the special forms after them, so a special key equal to
        // a base key overrides it. The stored order of the list decides the insertion order in
        // each map.
        val specialList = loadSpecials()
        specialGelvMap.clear()
        specialGelvMap.putAll(zeSubstitutes)
        normalGelvMap.clear()
        normalGelvMap.putAll(shortZeSubstitutes)
        normalLines.clear()
        specialLines.clear()

        specialList.forEach {
            // Forms with `isChu` go to `specialLines`/`specialGelvMap`; all others go to
            // `normalLines`/`normalGelvMap`.
            if (it.isChu) {
                specialLines[it.special] = it.normal
                specialGelvMap[it.special] = it.sevenHeader
            } else {
                normalLines[it.special] = it.normal
                normalGelvMap[it.special] = it.sevenHeader
            }
        }
    }
}
