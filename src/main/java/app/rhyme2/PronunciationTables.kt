/*
 * Keeps one initial list and one final list for each romanization: Hanyu Pinyin, Jyutping,
 * Chaozhou, Wu, Hakka, Taiwanese romanization and a Guangyun reconstruction. The lists are
 * read-only and built once, when the object is first used. A syllable splits cleanly only if its
 * ending is in the finals list and what comes before it is in the initials list, or is empty.
 */
package app.rhyme2

/**
 * Initials and finals of the romanizations the pronunciation dictionaries use, without tone
 * numbers; ShengyunHelper splits a syllable into the longest final and the initial before it.
 */
object PronunciationTables {
    // 汉语拼音
    val hanyuInitials = listOf(
        "b", "p", "m", "f", "d", "t", "n", "l", "g", "k", "h", "j", "q", "x",
        "zh", "ch", "sh", "r", "z", "c", "s", "y", "w"
    )
    /**
     * Both "v" and "ü" spellings appear (v/ü, ve/üe, vn/ün), so either way of typing ü splits. For
     * "zhuang" the longest final is "uang", leaving "zh". y and w are initials, so "wang" gives
     * "w" plus "ang". A bare "ng" is all final, with an empty initial.
     */
    val hanyuFinals = listOf(
        "a", "o", "e", "ê", "i", "u", "v", "ü", "ai", "ei", "ui", "ao", "ou", "iu", "ie", "ve", "üe",
        "er", "an", "en", "in", "un", "vn", "ün", "ang", "eng", "ing", "ong", "ia", "iao", "ian",
        "iang", "iong", "ua", "uo", "uai", "uan", "uang", "ue", "m", "n", "ng"
    )

    // 粤拼
    val yueyuInitials = listOf(
        "b", "p", "m", "f", "d", "t", "n", "l", "g", "k", "ng", "h", "gw", "kw", "w", "z", "c", "s", "j"
    )
    /**
     * "ng" is both an initial and a final. For "ngaam" the longest final is "aam", leaving the
     * initial "ng". For a bare "ng" the whole syllable is the final.
     */
    val yueyuFinals = listOf(
        "aa", "aai", "aau", "aam", "aan", "aang", "aap", "aat", "aak",
        "a", "ai", "au", "am", "an", "ang", "ap", "at", "ak",
        "e", "ei", "eu", "em", "en", "eng", "ep", "et", "ek",
        "i", "iu", "im", "in", "ing", "ip", "it", "ik",
        "o", "oi", "ou", "on", "ong", "ot", "ok",
        "oe", "oeng", "oek", "eoi", "eon", "eot",
        "u", "ui", "un", "ung", "ut", "uk",
        "yu", "yun", "yut", "m", "ng"
    )

    // 潮州话拼音方案
    val chaoyuInitials = listOf(
        "b", "p", "m", "bh", "d", "t", "n", "l", "z", "c", "s", "r", "g", "k", "ng", "gh", "h"
    )
    /**
     * Includes finals ending in b, g and h, as well as nasal ones. For "hiêng" the longest final
     * is "iêng", leaving the initial "h".
     */
    val chaoyuFinals = listOf(
        "a", "o", "ê", "e", "i", "u", "ai", "ao", "oi", "ou", "ia", "iê", "io", "iu", "ua", "uê",
        "ui", "uai", "am", "em", "im", "iam", "uam", "ang", "eng", "ong", "iang", "iêng", "iong",
        "uang", "uêng", "ing", "ung", "ab", "eb", "ib", "iab", "uab", "ag", "eg", "og", "iag",
        "iêg", "iog", "uag", "uêg", "ig", "ug", "aon", "ion", "uan", "ên", "in", "ian", "iun",
        "ain", "oin", "ouh", "ah", "oh", "êh", "eh", "ih", "uh", "iah", "ioh", "uah", "m", "ng"
    )

    // 吴语拼音
    val wuyuInitials = listOf(
        "p", "ph", "b", "m", "f", "v", "t", "th", "d", "n", "l", "ts", "tsh", "dz", "s", "z",
        "c", "ch", "j", "ny", "sh", "zh", "k", "kh", "g", "ng", "h", "gh"
    )
    /**
     * Initials include multi-letter ones such as "tsh". For "tshiaon" the longest final is "iaon",
     * leaving "tsh", so the longer initial is kept whole.
     */
    val wuyuFinals = listOf(
        "a", "o", "e", "i", "u", "y", "r", "ia", "io", "ie", "iu", "ua", "ue", "oe", "ioe", "au",
        "iau", "eu", "ieu", "an", "ian", "uan", "aon", "iaon", "uaon", "en", "in", "uen", "yn",
        "on", "ion", "ak", "iak", "uak", "ok", "iok", "ek", "iek", "uek", "m", "n", "ng", "er"
    )

    // 客家话拼音方案
    val hakkaInitials = listOf(
        "b", "p", "m", "f", "v", "d", "t", "n", "l", "g", "k", "ng", "h", "z", "c", "s", "j", "q",
        "x", "zh", "ch", "sh", "rh"
    )
    /**
     * For "ngiong" the longest final is "iong", leaving the initial "ng". The initial list
     * includes "rh".
     */
    val hakkaFinals = listOf(
        "a", "e", "i", "o", "u", "ii", "ai", "oi", "ui", "au", "eu", "iu", "ia", "ie", "io", "iau",
        "ua", "ue", "uai", "am", "em", "im", "iam", "an", "en", "in", "on", "un", "ian", "ion",
        "uan", "ang", "ung", "iang", "iung", "ong", "iong", "uang", "ap", "ep", "ip", "iap", "at",
        "et", "it", "ot", "ut", "iat", "uat", "ak", "uk", "iak", "iuk", "ok", "iok", "m", "n", "ng"
    )

    // 台罗拼音（闽南语）
    val minnanInitials = listOf(
        "p", "ph", "b", "m", "t", "th", "n", "l", "k", "kh", "g", "ng", "h", "ts", "tsh", "s", "j"
    )
    /**
     * Finals written with a doubled n, such as "iann", come before a final h is ever matched. For
     * "tshiann" the longest final is "iann", leaving "tsh". Syllabic "mh" and "ngh" are finals
     * too.
     */
    val minnanFinals = listOf(
        "a", "e", "i", "o", "oo", "u", "ai", "au", "ia", "io", "iu", "ua", "ue", "ui", "iau",
        "uai", "am", "an", "ang", "im", "in", "ing", "om", "ong", "iam", "ian", "iang", "iong",
        "uan", "uang", "un", "ap", "at", "ak", "ip", "it", "ik", "op", "ok", "iap", "iat", "iak",
        "iok", "uat", "ut", "ah", "eh", "ih", "oh", "ooh", "uh", "iah", "ioh", "iuh", "uah", "ueh",
        "uih", "auh", "iauh", "ann", "enn", "inn", "onn", "ainn", "aunn", "iann", "iunn", "uann",
        "uinn", "m", "ng", "mh", "ngh"
    )

    // 广韵（多面体拟音）
    val guangyunInitials = listOf(
        "p", "ph", "b", "m", "t", "th", "d", "n", "l", "tr", "trh", "dr", "nr", "ts", "tsh", "dz",
        "s", "z", "tsr", "tsrh", "dzr", "sr", "zr", "tj", "tjh", "dj", "nj", "sj", "zj", "k", "kh",
        "g", "ng", "q", "h", "gh", "j"
    )
    /**
     * There is no bare "ng" final here. For "tsrhiang" the longest final is "iang", leaving the
     * four-letter initial "tsrh".
     */
    val guangyunFinals = listOf(
        "a", "o", "e", "i", "u", "y", "ia", "io", "ie", "iu", "ua", "uo", "ue", "ai", "ei", "oi",
        "ui", "au", "eu", "iau", "ieu", "ou", "am", "em", "im", "om", "iam", "iem", "an", "en",
        "in", "on", "un", "ian", "ien", "uan", "uen", "yn", "ang", "eng", "ing", "ong", "ung",
        "iang", "ieng", "iong", "uang", "ueng", "ap", "ep", "ip", "op", "iap", "iep", "at", "et",
        "it", "ot", "ut", "iat", "iet", "uat", "uet", "ak", "ek", "ik", "ok", "uk", "iak", "iek",
        "iok", "uak", "uek"
    )
}
