/*
 * Defines tone labels for several dialect and rhyme-book systems and turns a romanized reading
 * into one of them. fromPronunciation picks a system from DictType and reads the tone from the
 * last character, or from superscript marks for Hakka. It then searches for the entry whose name
 * carries that system's prefix, falling back to Unknown. matches maps a ToneCategory, by ordinal,
 * onto the numeric codes that matchesCategory tests for each constant. Lookups depend on the name
 * prefixes and on declaration order, so renaming or reordering constants changes results.
 */
package com.quavivo.poem.ui.common

import com.quavivo.poem.data.ToneCategory

/**
 * toneNumber is unique only within one system, and Yue reuses 1, 3 and 6 for its entering tones.
 * entering flags the 入 tones, and superscript is set only for Hakka, where it drives lookup.
 */
enum class PronunciationTone(val toneNumber: Int, val label: String, val traditionalLabel: String, val entering: Boolean = false, val superscript: String ="") {
    Unknown(0, "未知", "未知", false),
    // Han
    Han_YinPing(1, "阴平", "陰平", false),
    Han_YangPing(2, "阳平", "陽平", false),
    Han_Shang(3, "上声", "上聲", false),
    Han_Qu(4, "去声", "去聲", false),
    Han_Qing(5, "轻声", "輕聲", false),

    // Chao
    Chao_YinPing(1, "阴平", "陰平", false),
    Chao_YinShang(2, "阴上", "陰上", false),
    Chao_YinQu(3, "阴去", "陰去", false),
    Chao_YinRu(4, "阴入", "陰入", true),
    Chao_YangPing(5, "阳平", "陽平", false),
    Chao_YangShang(6, "阳上", "陽上", false),
    Chao_YangQu(7, "阳去", "陽去", false),
    Chao_YangRu(8, "阳入", "陽入",  true),

    // Minnan
    Minnan_YinPing(1, "阴平", "陰平", false),
    Minnan_YinShang(2, "上声", "上聲", false),
    Minnan_YinQu(3, "阴去", "陰去", false),
    Minnan_YinRu(4, "阴入", "陰入", true),
    Minnan_YangPing(5, "阳平", "陽平", false),
    Minnan_YangQu(7, "阳去", "陽去", false),
    Minnan_YangRu(8, "阳入", "陽入",  true),
    Minnan_QingSheng(0, "轻声", "輕聲", false),
    // Wu
    Wu_YinPing(1, "阴平", "陰平", false),
    Wu_YangPing(2, "阳平", "陽平", false),
    Wu_YinShang(3, "阴上", "陰上", false),
    Wu_YangShang(4, "阳上", "陽上", false),
    Wu_YinQu(5, "阴去", "陰去", false),
    Wu_YangQu(6, "阳去", "陽去", false),
    Wu_YinRu(7, "阴入", "陰入", true),
    Wu_YangRu(8, "阳入", "陽入",  true),
    // Hakka
    Hakka_YinPing(1, "阴平", "陰平", false, "\u00B2\u2074"), //24
    Hakka_YangPing(2, "阳平", "陽平", false, "\u00B9\u00B9"), //11
    Hakka_Shang(3, "阴上", "陰上", false, "\u00B3\u00B9"), //31
    Hakka_Qu(4, "阴去", "陰去", false, "\u2075\u2075"), //55
    Hakka_YinRu(5, "阴入", "陰入", true, "\u00B2"), //2
    Hakka_YangRu(6, "阳入", "陽入",  true, "\u2075"), //5
    // Guangyun
    Guangyun_Ping(1, "平声", "平聲", false),
    Guangyun_Shang(2, "上声", "上聲", false),
    Guangyun_Qu(3, "去声", "去聲", false),
    Guangyun_Ru(4, "入声", "入聲", true),
    // Zhongyuan
    Zhongyuan_Ping(1, "平声", "平聲", false),
    Zhongyuan_YinPing(2, "阴平", "陰平", false),
    Zhongyuan_YangPing(3, "阳平", "陽平", false),
    Zhongyuan_Shang(4, "上声", "上聲", false),
    Zhongyuan_Qu(5, "去声", "去聲", false),

    //Yue
    Yue_YinPing(1, "阴平", "陰平", false),
    Yue_YinShang(2, "阴上", "陰上", false),
    Yue_YinQu(3, "阴去", "陰去", false),
    Yue_YangPing(4, "阳平", "陽平", false),
    Yue_YangShang(5, "阳上", "陽上", false),
    Yue_YangQu(6, "阳去", "陽去", false),
    Yue_YinRu(1, "阴入", "陰入", true),
    Yue_ZhongRu(3, "中入", "中入", true),
    Yue_YangRu(6, "阳入", "陽入", true),
    ;

    companion object {
        fun fromPronunciation(pron: String, dictType: DictType): PronunciationTone {
            // Returns Unknown before any last() call, since last() throws on an empty string.
            if (pron.isEmpty()) return Unknown
            return when (dictType) {
                // Guangyun readings carry no digit, so the final letter decides: an ending in 'k'
                // gives Guangyun_Ru, and any unlisted ending counts as level tone.
                DictType.GuangyunPolyhedron -> {
                    when (pron.last()) {
                        'x' -> Guangyun_Shang
                        'h', 'd' -> Guangyun_Qu
                        't', 'p', 'k' -> Guangyun_Ru
                        else -> Guangyun_Ping
                    }
                }
                DictType.Hanyu -> {
                    // Char minus Char yields an Int, so "ma3" gives 3 and Han_Shang. A non-digit
                    // ending yields a number that no Han_ constant has, hence Unknown. There is no
                    // length check here, so a one-character string is still parsed.
                    val toneNumber = pron.last() - '0'
                    entries.find { it.name.contains("Han_") && it.toneNumber ==  toneNumber} ?: Unknown
                }
                DictType.Chaoyu -> {
                    if (pron.length < 2) {
                        Unknown
                    } else {
                        val toneNumber = pron.last() - '0'
                        entries.find { it.name.contains("Chao_") && it.toneNumber ==  toneNumber} ?: Unknown
                    }
                }
                // Wenzhou readings resolve against the same Wu_ constants.
                DictType.Wuyu, DictType.Wenzhou -> {
                    if (pron.length < 2) {
                        Unknown
                    } else {
                        val toneNumber = pron.last() - '0'
                        entries.find { it.name.contains("Wu_") && it.toneNumber == toneNumber } ?: Unknown
                    }
                }
                DictType.Hakka -> {
                    if (pron.length < 2) {
                        Unknown
                    } else {
                        // Takes the first Hakka constant whose superscript appears anywhere in the
                        // string. Two-mark superscripts are declared before the one-mark entering
                        // tones they contain, so a reading with both marks of Hakka_Qu resolves to
                        // Hakka_Qu rather than Hakka_YangRu.
                        entries.find { it.name.contains("Hakka_") && pron.contains(it.superscript)}  ?: Unknown
                    }
                }
                DictType.Minnan -> {
                    if (pron.length < 2) {
                        Unknown
                    } else {
                        val toneNumber = pron.last() - '0'
                        // Minnan declares no tone 6, so a reading ending in 6 yields Unknown,
                        // while a trailing 0 selects Minnan_QingSheng.
                        entries.find { it.name.contains("Minnan_") && toneNumber == it.toneNumber } ?: Unknown
                    }
                }
                DictType.Yueyu -> {
                    if (pron.length < 2) {
                        Unknown
                    } else {
                        val toneNumber = pron.last() - '0'
                        // Yue entering and non-entering tones share numbers, so the letter before
                        // the digit breaks the tie: "sik1" ends in 'k' and resolves to Yue_YinRu,
                        // while "si1" resolves to Yue_YinPing.
                        val end = pron[pron.length -2]
                        val entering = end == 't' || end == 'p' || end == 'k'
                        entries.find { it.name.contains("Yue_") && it.toneNumber == toneNumber && entering == it.entering } ?: Unknown
                    }
                }

                else -> Unknown
            }
        }
    }

    // Branches follow the declaration order of ToneCategory
    fun matches(pz: ToneCategory): Boolean {
        return when (pz.ordinal) {
            // Routed to code -1, which only Unknown satisfies, since every other constant is
            // listed in matchesCategory.
            0 -> {
                matchesCategory(-1)
            }
            1 -> {
                matchesCategory(3)
            }
            2 -> {
                matchesCategory(4)
            }
            3 -> {
                matchesCategory(5)
            }
            4 -> {
                matchesCategory(0)
            }
            // These accept any rising, departing or entering tone; for example, Wu_YinRu passes
            // via code 5, while every level tone fails all three codes.
            5, 8 -> {
                matchesCategory(3) || matchesCategory(4) || matchesCategory(5)
            }
            // These accept every constant, Unknown included.
            6, 7 -> {
                true
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    // 0: any level tone, 1: yin level, 2: yang level, 3: rising, 4: departing, 5: entering, -1: unknown
    fun matchesCategory(toneCategory: Int) : Boolean {
        return when (this) {
            Han_YinPing, Chao_YinPing, Minnan_YinPing, Wu_YinPing, Hakka_YinPing, Zhongyuan_YinPing,
                Yue_YinPing -> {
                toneCategory == 0 || toneCategory == 1
            }
            Han_YangPing, Chao_YangPing, Minnan_YangPing, Wu_YangPing, Hakka_YangPing,
                Zhongyuan_YangPing, Yue_YangPing -> {
                toneCategory == 0 || toneCategory == 2
            }
            Han_Shang, Chao_YinShang, Chao_YangShang, Minnan_YinShang, Wu_YinShang, Wu_YangShang, Hakka_Shang,
                Guangyun_Shang, Zhongyuan_Shang, Yue_YinShang, Yue_YangShang -> {
                toneCategory == 3
            }
            Han_Qu, Chao_YinQu, Chao_YangQu, Minnan_YinQu, Minnan_YangQu, Wu_YinQu, Wu_YangQu, Hakka_Qu,
                Guangyun_Qu, Zhongyuan_Qu, Yue_YinQu, Yue_YangQu -> {
                toneCategory == 4
            }
            // These constants satisfy codes 0, 1 and 2, so they count as level under any of the
            // three level codes.
            Han_Qing, Minnan_QingSheng, Guangyun_Ping, Zhongyuan_Ping -> {
                toneCategory == 0 || toneCategory == 1 || toneCategory == 2
            }
            Chao_YinRu, Chao_YangRu, Minnan_YinRu, Minnan_YangRu, Wu_YinRu, Wu_YangRu, Hakka_YinRu, Hakka_YangRu,
                Guangyun_Ru, Yue_YinRu, Yue_ZhongRu, Yue_YangRu -> {
                toneCategory == 5
            }

            else -> {
                toneCategory == -1
            }
        }
    }

}
