/*
 * Holds one ci tune pattern and turns its pattern text `txt` into clauses of per-character tone
 * entries. The lazy `jus` cuts `txt` after each '，' and '。' and hands each clause to `parseJu`.
 * `parseJu` turns tone characters and symbols into `ZiInfo` entries, applies one-character bracket
 * markers to the preceding entry, and keeps punctuation as its own entries. `getGelvText` walks
 * `jus` to build display text. Because `jus` is lazy, `txt` must be set before its first read, and
 * later changes to `txt` are not seen.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.RhymeType
import app.handlers.SortOrder
import com.alibaba.fastjson.annotation.JSONField
import app.rhyme.ChineseNumbers
import app.rhyme.RhymeLine
import app.rhyme.YunDefaults
import app.rhyme.ZiInfo

@Keep
class CipaiGelv : CipaiBase() {
    /**
     * These three fields are left out of JSON serialization and are lateinit, so reading one
     * before assignment throws; `toString` reads `cipu`.
     */
    @JSONField(serialize = false)
    lateinit var cipai: Cipai

    @JSONField(serialize = false)
    lateinit var cipu: CipaiBook

    @JSONField(serialize = false)
    lateinit var type: CiPaiType

    var hasMultiYun: Boolean = false

    var matchedCiExample: CiExample? = null

    var ziCount: Int = 0

    var cige: String = ""

    var txt: String = ""

    var note: String = ""

    var yunType: CiYunType = CiYunType.Unknown

    /**
     * Joins the matched example's c, w and t with newlines, or gives an empty string when no
     * example is set.
     */
    val exampleText: String get() {
        matchedCiExample?.let {
            return it.c + '\n' + it.w + '\n' + it.t
        }
        return ""
    }

    /**
     * Only ziCount ordering gets a note: ziCount 58 yields "58字", and every other order yields
     * null.
     */
    override fun getTypeNote(type: SortOrder): String? {
        return when (type) {
            SortOrder.ZiCountOrder -> ziCount.toString() + "字"
            else -> null
        }
    }

    override fun matchKeyword(keyword: String): Boolean {
        return nameChs.contains(keyword) || nameCht.contains(keyword)
    }

    /**
     * The name goes on the first line, then each entry's display string; a special-char entry
     * becomes a blank line instead. Reading `jus` here triggers parsing on first use.
     */
    fun getGelvText(isCht: Boolean): String {
        val sb = StringBuilder()
        sb.append(name + "\n")
        jus.forEach {
            it.zis.forEach { zi ->
                if (zi.isSpecialChar) {
                    sb.append("\n\n")
                } else {
                    sb.append(zi.getDisplayString(isCht))
                }
            }
        }
        return sb.toString()
    }

    fun toFullName(): String {
        return "$name $cige"
    }

    fun toHtmlFullName(): String {
        return "$name <small>($cige)</small>"
    }

    override fun toString(): String {
        return "$cipu $nameChs $cige"
    }
    /**
     * Returns null when the clause produces no entries, or when '重' or '叠' appears before any
     * entry. `isYun` is true if "（韵）" occurs anywhere in the clause; `jus` never passes
     * `allowVariant`, so it stays false there.
     */
    private fun parseJu(text: String, allowVariant: Boolean = false): RhymeLine? {
        var inBracket = false
        var isYun = text.contains("（韵）")
        val defaultPing = ToneMark.Ping
        val ziInfos = ArrayList<ZiInfo>()
        val textLength = text.length
        val bracketContent = StringBuilder()
        for (i in text.indices) {
            val c = text[i]
            // Text inside full-width brackets is collected until '）'; a bracket never closed
            // before the clause ends is dropped.
            if (c == '（') {
                inBracket = true
                bracketContent.clear()
                continue
            }
            if (inBracket) {
                if (c == '）') {
                    // A one-char bracket is a marker applied to the last zi; '韵' is read at
                    // its mark (below), other unlisted markers are dropped.
                    if (bracketContent.length == 1) {
                        when (bracketContent.first()) {
                            '阙' -> {
                                // Unlike the other markers, '阙' adds a new standalone entry with
                                // unknown tone.
                                ziInfos.add(ZiInfo(ToneCategory.Unknown, ToneMark.Unknown, '阙'))
                            }
                            '领' -> {
                                // On an empty list '领' is silently ignored, whereas '重' and '叠'
                                // reject the whole clause.
                                if (ziInfos.isNotEmpty()) {
                                    ziInfos.last().isSelected = true
                                }
                            }
                            '重' -> {
                                if (ziInfos.size > 0) {
                                    ziInfos.last().isHighlighted = true
                                } else {
                                    return null
                                }
                            }
                            '叠' -> {
                                if (ziInfos.size > 0) {
                                    ziInfos.last().isChecked = true
                                } else {
                                    return null
                                }
                            }
                        }
                    } else {
                        // A multi-character bracket names a rhyme class for the last entry: an
                        // exact RhymeType key wins, otherwise the class is derived from the
                        // entry's mark. For example, after '●' it resolves to Ze and the bracket
                        // is consumed; after a punctuation entry it resolves to Default, and the
                        // bracket text is kept as literal entries.
                        var newLine = true
                        if (ziInfos.isNotEmpty()) {
                            val bracketStr = bracketContent.toString()
                            val lastZi = ziInfos.last()
                            val classicalClass = lastZi.symbolicPingzeType
                            var rhymeType: RhymeType? = null
                            for (classicalClassItem in RhymeType.values()) {
                                if (classicalClassItem.key == bracketStr) {
                                    rhymeType = classicalClassItem
                                    break
                                }
                            }
                            // no explicit rhyme class in the brackets: derive it from the symbolic pingze
                            val resolvedType = rhymeType ?: when (classicalClass) {
                                ToneMark.Ping -> RhymeType.Ping
                                ToneMark.Ze -> RhymeType.Ze
                                else -> RhymeType.Default
                            }
                            // The class is written even when it resolves to Default.
                            lastZi.yunClass = resolvedType
                            if (resolvedType != RhymeType.Default) {
                                newLine = false
                            }
                        }
                        // Reached when no entry precedes the bracket or no class resolved; the
                        // parentheses and their content become unknown-tone entries.
                        if (newLine) {
                            ziInfos.add(ZiInfo(ToneCategory.Unknown, ToneMark.Unknown, '（'))
                            for (bi in bracketContent.indices) {
                                ziInfos.add(ZiInfo(ToneCategory.Unknown, ToneMark.Unknown, bracketContent[bi]))
                            }
                            ziInfos.add(ZiInfo(ToneCategory.Unknown, ToneMark.Unknown, '）'))
                        }
                    }
                    bracketContent.clear()
                    inBracket = false
                } else {
                    bracketContent.append(text[i])
                }
                continue
            } else {
                if ("平上去入中仄".contains(c) || "◑◐△▲㊉○●".contains(c)) {
                    val nextChar: Char? = if (i < textLength - 1) text[i + 1] else null
                    val symbolMark = ToneMark.values().firstOrNull { it.markChar == c }
                    // A symbol's tone category is looked up through its ToneMark's toneChar, and a
                    // tone character is looked up directly.
                    val toneCategory = if (symbolMark != null) {
                        YunDefaults.findPingZeTypeByChar(symbolMark.toneChar)
                    } else {
                        YunDefaults.findPingZeTypeByChar(c)
                    }
                    // Symbols take their ToneMark directly, falling back to Unknown when no mark
                    // matches.
                    val pingZe = if ("◑◐△▲㊉○●".contains(c)) {
                        ToneMark.values().firstOrNull { it.markChar == c } ?: ToneMark.Unknown
                    } else {
                        // tone categories are mapped to pingze marks by their declaration order
                        when (toneCategory.ordinal) {
                            1, 2, 3, 5, 8 -> ToneMark.Ze
                            4 -> defaultPing
                            6, 7 -> ToneMark.Zhong
                            else -> ToneMark.Unknown
                        }
                    }
                    // A mark directly followed by "（韵）" is a rhyme position.
                    val isYunZi = text.startsWith("（韵）", i + 1)
                    val yunClass = when (pingZe) {
                        ToneMark.Ping -> RhymeType.Ping
                        ToneMark.Ze -> RhymeType.Ze
                        else -> RhymeType.Default
                    }
                    // The fourth argument is true when the next character is '、'.
                    ziInfos.add(ZiInfo(toneCategory, pingZe, c, nextChar == '、', isYunZi, yunClass = yunClass))
                    continue
                }
                // Punctuation is kept as unknown-tone entries; '〗' also marks the previous entry
                // checked, so it needs an earlier entry in the clause.
                if (c == '、' || c == '。' || c == '，' || c == '『' || c == '』' || c == '〖' || c == '〗') {
                    if (c == '〗') {
                        ziInfos.last().isChecked = true
                    }
                    ziInfos.add(ZiInfo(ToneCategory.Unknown, ToneMark.Unknown, c))
                } else if (allowVariant && ChineseNumbers.isVariantChar(c)) {
                    ziInfos.add(ZiInfo(ToneCategory.Ping, defaultPing, c))
                }
            }
        }
        if (ziInfos.isEmpty()) {
            return null
        }
        return RhymeLine(text, ziInfos, isYun)
    }
    /**
     * Each clause keeps its delimiter, which becomes a trailing entry. For example, "平平仄，仄平。"
     * gives "平平仄，" and "仄平。". Text after the last delimiter is never parsed, and clauses that
     * yield null are skipped.
     */
    val jus: ArrayList<RhymeLine> by lazy {
        val ret = ArrayList<RhymeLine>()
        val sb = StringBuilder()
        val len = txt.length
        for (chIndex in 0 until len) {
            val ch = txt[chIndex]
            sb.append(ch)
            if (ch == '，' || ch == '。') {
                val line = parseJu(sb.toString())
                if (line != null) {
                    ret.add(line)
                }
                sb.clear()
            }
        }
        ret
    }
}
