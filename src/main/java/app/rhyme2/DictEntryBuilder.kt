/*
 * Turns a searched character into per-reading dictionary entries. Lookup starts in findZiItems,
 * which sends GuangyunPolyhedron to the Guangyun data and passes the rest through unchanged to
 * queryZiItems. queryZiItems walks the candidate lists built by getSearchVariants and keeps the
 * database hits from the first list that yields any. buildDictEntries expands each hit into one
 * ZiDictPronItem per reading, reading typed ChineseZi objects when dictType.useNoteJson is set and
 * raw pronunciation strings otherwise; buildPronunciationMap builds ZiDictResultItem lists from
 * one item it is given. Both builders use normalizeTone, and their Japanese and Korean output
 * follows AppSettings flags read at call time.
 */
package app.rhyme2

import app.data.VariantDictionary
import app.data.ZiDictDatabase
import app.json.JsonUtils
import com.quavivo.poem.App
import com.quavivo.poem.data.ChineseZi
import com.quavivo.poem.data.GuangyunZi
import com.quavivo.poem.data.JapanesePronType
import com.quavivo.poem.data.JapaneseZi
import com.quavivo.poem.data.PrimaryPron
import com.quavivo.poem.data.ZhongyuanZi
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.FileUtils
import com.quavivo.poem.ui.common.PronunciationTone
import com.quavivo.poem.ui.common.addIfAbsent
import com.quavivo.poem.ui.common.getStringOrEmpty
import com.quavivo.poem.ui.model.ZiDictDbItem

/**
 * Word lookup pipeline.
 *
 * The pipeline handles variant (异体字) fallback, gets a list of
 * [ZiDictDbItem] from the database, then uses each [DictType]'s
 * converter to produce a [ZiDictPronItem].
 */
internal object DictEntryBuilder {

    /**
     * Searches a [ZiDictDbItem] and converts each pronunciation using
     * the dictionary's converter.
     *
     * @param searchWord the character being searched (used as primary zi).
     * @param dictType the dictionary to use.
     * @return list of converted pronunciation entries.
     */
    fun buildDictEntries(
        searchWord: Char,
        dictType: DictType,
    ): ArrayList<ZiDictPronItem> {
        // Variant fallback happens inside this call, so a record may belong to a variant character
        // while every entry built below still sets zi to searchWord.
        val ziItems = findZiItems(searchWord, dictType)
        val entries = ArrayList<ZiDictPronItem>()
        // Entries are appended in database-item order, then reading order; if no item is found the
        // list comes back empty.
        for (dbItem in ziItems) {
            if (dictType.useNoteJson) {
                // Typed dictionaries: work directly with the typed objects.
                val chineseZi: ChineseZi = dbItem.getChineseZi(dictType)
                // Readings are counted by p, and every other parallel list is read at the same
                // index i. An object whose p is empty adds nothing, so it never reaches the
                // throwing else branch.
                for (i in chineseZi.p.indices) {
                    entries.add(
                        when (chineseZi) {
                            is ZhongyuanZi -> {
                                val pinyin = getStringOrEmpty(chineseZi.p, i)
                                // Destructures a two-element list so that this branch has the same
                                // shape as the Guangyun branch, where sm and ym come from either
                                // the stored lists or splitPron.
                                val (sm, ym) = listOf(
                                    getStringOrEmpty(chineseZi.sm, i),
                                    getStringOrEmpty(chineseZi.ym, i),
                                )
                                // Zhongyuan entries use the same pinyin string as both the
                                // displayed pronunciation and the primary.
                                ZiDictPronItem(
                                    zi = searchWord,
                                    pronunciation = pinyin,
                                    primary = pinyin,
                                    dictType = dictType,
                                    shengmu = sm,
                                    yunmu = ym,
                                    shengType = chineseZi.getShengType(i),
                                    zhongyuanZi = dbItem,
                                    meanings = chineseZi.getMeaning(i),
                                )
                            }
                            is GuangyunZi -> {
                                val pinyin = getStringOrEmpty(chineseZi.p, i)
                                // Guangyun shows the fanqie, other dictionaries the polyhedron reading
                                val fanqie = if (dictType == DictType.Guangyun) {
                                    chineseZi.getFanqie(i)
                                } else {
                                    chineseZi.getPolyhedron(i)
                                }
                                // For Guangyun fanqie mode: actual sm/ym from database
                                val (sm, ym) = if (dictType == DictType.Guangyun) {
                                    // In fanqie mode the initial and final are the stored sm and
                                    // ym values, not values split from the fanqie string.
                                    val sm = getStringOrEmpty(chineseZi.sm, i)
                                    val ym = getStringOrEmpty(chineseZi.ym, i)
                                    listOf(sm, ym)
                                } else {
                                    // Any other dictType whose typed object is a GuangyunZi gets
                                    // its initial and final by splitting the polyhedron reading.
                                    ShengyunHelper.splitPron(fanqie, dictType)
                                }
                                ZiDictPronItem(
                                    zi = searchWord,
                                    pronunciation = fanqie,
                                    primary = pinyin,
                                    dictType = dictType,
                                    shengmu = sm,
                                    yunmu = ym,
                                    shengType = chineseZi.getShengType(i),
                                    zhongyuanZi = dbItem,
                                    meanings = chineseZi.getMeaning(i),
                                )
                            }
                            is JapaneseZi -> {
                                // Japanese readings get no initial/final split, so emptyResult
                                // supplies both fields and the tone is Unknown.
                                val split = ShengyunHelper.emptyResult
                                // pronunciation takes h when jpPrimaryJiaming is set and p
                                // otherwise, and the flag is re-read for each reading. primary is
                                // the Chinese name of the reading type at t[i], and the cast
                                // requires t to hold JapanesePronType values at every index of p.
                                ZiDictPronItem(
                                    zi = searchWord,
                                    pronunciation = if (AppSettings.jpPrimaryJiaming) getStringOrEmpty(chineseZi.h, i) else getStringOrEmpty(chineseZi.p, i),
                                    primary = (chineseZi.t[i] as JapanesePronType).getChinese(),
                                    dictType = dictType,
                                    shengmu = split[0],
                                    yunmu = split[1],
                                    shengType = PronunciationTone.Unknown,
                                    zhongyuanZi = dbItem,
                                    meanings = chineseZi.getMeaning(i),
                                )
                            }
                            else -> throw RuntimeException("obj not recognized")
                        },
                    )
                }
            } else {
                // Other dictionaries: process the pronunciation strings directly.
                for (i in dbItem.pronunciation.indices) {
                    // Untyped dictionaries have one entry per string in pronunciation, and
                    // meanings are looked up by the same index.
                    val rawPron = dbItem.pronunciation[i]
                    val entry = when (dictType) {
                        DictType.Korean -> {
                            val split = ShengyunHelper.emptyResult
                            // The Korean alternative reading comes from note at index i. It
                            // becomes the displayed pronunciation when krPrimaryYanwen is set,
                            // while primary is always the note value.
                            val alt = getStringOrEmpty(dbItem.note, i)
                            ZiDictPronItem(
                                zi = searchWord,
                                pronunciation = if (AppSettings.krPrimaryYanwen) alt else rawPron,
                                primary = getStringOrEmpty(dbItem.note, i),
                                dictType = dictType,
                                shengmu = split[0],
                                yunmu = split[1],
                                shengType = PronunciationTone.Unknown,
                                zhongyuanZi = dbItem,
                                meanings = dbItem.getKoreanMeaning(i),
                            )
                        }
                        else -> {
                            // normalizeTone changes only Hanyu, Minnan and Chaoyu strings. For
                            // Chaoyu the 'v' spelling therefore reaches only primary, because the
                            // split and the tone below use the raw string.
                            val normalized = normalizeTone(rawPron, dictType)
                            // Only Hanyu and Minnan take the tone-number form for splitting and
                            // tone detection; every other dictType uses rawPron as stored.
                            val pinyinPron = when (dictType) {
                                DictType.Hanyu, DictType.Minnan -> normalized
                                else -> rawPron
                            }
                            val split = ShengyunHelper.splitPron(pinyinPron, dictType)
                            // The tone is derived from the same string that was split, so
                            // shengType and the shengmu/yunmu pair always describe the same form.
                            val tone = PronunciationTone.fromPronunciation(pinyinPron, dictType)
                            ZiDictPronItem(
                                zi = searchWord,
                                pronunciation = rawPron,
                                primary = normalized,
                                dictType = dictType,
                                shengmu = split[0],
                                yunmu = split[1],
                                shengType = tone,
                                zhongyuanZi = dbItem,
                                meanings = dbItem.getMeaning(i),
                            )
                        }
                    }
                    entries.add(entry)
                }
            }
        }
        return entries
    }

    /**
     * Builds the result items for [zi] in [dictType], keyed by the
     * character itself.
     *
     * - Guangyun: primary fanqie, preNote `"擬音：p，sm母, ym韻"`.
     * - Zhongyuan: primary pronunciation with the sm/ym description.
     * - Japanese: primary picks hiragana or romaji by
     *   `jpPrimaryJiaming`, the other one goes to the last field.
     * - Korean: primary + preNote swap on `AppSettings.krPrimaryYanwen`.
     * - Others: `pronunciation[i]` primary, normalized tone pronunciation.
     */
    fun buildPronunciationMap(
        zi: ZiDictDbItem,
        dictType: DictType,
    ): Map<String, ArrayList<ZiDictResultItem>> {
        // The map always holds exactly one key, the item's character as a string, even when
        // results is empty.
        val map = LinkedHashMap<String, ArrayList<ZiDictResultItem>>()
        val results = ArrayList<ZiDictResultItem>()
        if (dictType.useNoteJson) {
            // Result items are labeled by the typed object's subclass (Guangyun, ZhongyuanYinyun
            // or Japanese), not by the dictType argument. An unrecognized subclass throws only
            // when it has readings.
            when (val chineseZi = zi.getChineseZi(dictType)) {
                is GuangyunZi -> for (i in chineseZi.p.indices) {
                    // sm[i] and ym[i] are indexed directly here, so both lists must be at least as
                    // long as p. cachePos records the reading index for Guangyun items only.
                    results.add(
                        ZiDictResultItem(
                            searchZi = zi.zi,
                            primary = chineseZi.getFanqie(i),
                            meaning = chineseZi.getShengType(i),
                            preNote = chineseZi.getMeaning(i),
                            pron = chineseZi.p[i],
                            guangyunPrimary = "擬音：${chineseZi.p[i]}，${chineseZi.sm[i]}母, ${chineseZi.ym[i]}韻",
                            dictType = DictType.Guangyun,
                            dictZi = chineseZi,
                            cachePos = i,
                        ),
                    )
                }
                is ZhongyuanZi -> for (i in chineseZi.p.indices) {
                    results.add(
                        ZiDictResultItem(
                            searchZi = zi.zi,
                            primary = chineseZi.p[i],
                            meaning = chineseZi.getShengType(i),
                            preNote = chineseZi.getMeaning(i),
                            pron = chineseZi.p[i],
                            guangyunPrimary = chineseZi.getShengmuYunmu(i),
                            dictType = DictType.ZhongyuanYinyun,
                            dictZi = chineseZi,
                        ),
                    )
                }
                is JapaneseZi -> for (i in chineseZi.p.indices) {
                    // The flag decides which script leads. With jiaming true, primary is h[i] and
                    // guangyunPrimary is p[i]; with jiaming false the two are swapped, so both
                    // forms are always shown.
                    val jiaming = AppSettings.jpPrimaryJiaming
                    val primary = if (jiaming) getStringOrEmpty(chineseZi.h, i) else getStringOrEmpty(chineseZi.p, i)
                    val preNote = if (jiaming) getStringOrEmpty(chineseZi.p, i) else getStringOrEmpty(chineseZi.h, i)
                    val pron = (chineseZi.t[i] as JapanesePronType).getChinese()
                    results.add(
                        ZiDictResultItem(
                            searchZi = zi.zi,
                            primary = primary,
                            meaning = PronunciationTone.Unknown,
                            preNote = chineseZi.getMeaning(i),
                            pron = pron,
                            guangyunPrimary = preNote,
                            dictType = DictType.Japanese,
                            dictZi = chineseZi,
                        ),
                    )
                }
                else -> if (chineseZi.p.isNotEmpty()) throw RuntimeException("object not recognized")
            }
        } else {
            for (i in zi.pronunciation.indices) {
                when (dictType) {
                    DictType.Korean -> {
                        // The Korean lists pair pronunciation[i] with note[i]. krPrimaryYanwen
                        // picks which one becomes primary, and the other one goes into
                        // guangyunPrimary.
                        val krYanwen = AppSettings.krPrimaryYanwen
                        val yanwen = getStringOrEmpty(zi.pronunciation, i)
                        val hanja = getStringOrEmpty(zi.note, i)
                        val primary = if (krYanwen) hanja else yanwen
                        val pron = if (krYanwen) yanwen else hanja
                        results.add(
                            ZiDictResultItem(
                                searchZi = zi.zi,
                                primary = primary,
                                meaning = PronunciationTone.Unknown,
                                preNote = zi.getKoreanMeaning(i),
                                pron = primary,
                                guangyunPrimary = pron,
                                dictType = DictType.Korean,
                                dictZi = null,
                            ),
                        )
                    }
                    else -> {
                        // primary keeps the stored string, while pron holds the normalized form;
                        // meaning carries the tone, not a definition.
                        val rawPron = zi.pronunciation[i]
                        val normalized = normalizeTone(rawPron, dictType)
                        // The tone is read from the numbered form for Hanyu and Minnan and from
                        // the stored string for the rest, matching buildDictEntries.
                        val tonePron = when (dictType) {
                            DictType.Hanyu, DictType.Minnan -> normalized
                            else -> rawPron
                        }
                        results.add(
                            ZiDictResultItem(
                                searchZi = zi.zi,
                                primary = rawPron,
                                meaning = PronunciationTone.fromPronunciation(tonePron, dictType),
                                preNote = zi.getMeaning(i),
                                pron = normalized,
                                guangyunPrimary = zi.getNote(i),
                                dictType = dictType,
                            ),
                        )
                    }
                }
            }
        }
        map[zi.zi.toString()] = results
        return map
    }

    @JvmField
    val pronPrimariesByKey = HashMap<String, HashMap<String, List<String>>>()

    /**
     * Every array element is turned back into text and parsed as a PrimaryPron. Keys that repeat
     * overwrite earlier values, and the map is never cleared, so repeated loads add to and
     * overwrite what is already there.
     */
    fun loadPrimaryPron(fileName: String) {
        val json = JsonUtils.parseArray(FileUtils.readDataFile(App.instance, fileName))
        for (item in json) {
            val pron = JsonUtils.parseObject(item.toString(), PrimaryPron::class.java)
            for (m in pron.yunPrimaries) {
                // For example, shu S, sheng T and yun Y give the key "S-T-Y".
                val key = "${pron.shu}-${pron.sheng}-${m.yun}"
                pronPrimariesByKey[key] = m.primaries
            }
        }
    }

    /** A dictionary entry as HTML: each reading in bold, then its meaning. */
    fun toR2Dict(dictType: DictType, item: ZiDictDbItem): String =
        buildDictEntries(item.zi, dictType).joinToString("<br>") { "<b>${it.pron}</b> ${it.meaning}" }

    fun findZiItems(
        searchWord: Char,
        dictType: DictType,
    ): ArrayList<ZiDictDbItem> = when (dictType) {
        // GuangyunPolyhedron has no records of its own here, so it reads the Guangyun records and
        // only the conversion step treats it differently.
        DictType.GuangyunPolyhedron -> queryZiItems(searchWord, DictType.Guangyun)
        else -> queryZiItems(searchWord, dictType)
    }

    /**
     * Searches by each variant list in sequence, returning on the first
     * non-empty result.
     */
    fun queryZiItems(searchWord: Char, dictType: DictType): ArrayList<ZiDictDbItem> {
        // Hits build up across one candidate list. Given lists [[A, B], [C]], if A misses and B
        // hits, the result is B's record and C is never queried.
        val results = ArrayList<ZiDictDbItem>()
        val variantsList = getSearchVariants(searchWord, dictType)
        for (queries in variantsList) {
            for (zi in queries) {
                // Characters with no record in this dictionary are skipped without a marker.
                val item = ZiDictDatabase.queryItem(zi, dictType)
                if (item != null) {
                    results.add(item)
                }
            }
            // The break stops at the first list that produced any hit; if every list misses, the
            // empty list is returned.
            if (results.isNotEmpty()) {
                break
            }
        }
        return results
    }

    /**
     * Returns a list of variant lists for database query fallback.
     */
    fun getSearchVariants(searchWord: Char, dictType: DictType): ArrayList<ArrayList<Char>> {
        // The first candidates are the repository's variants of the searched character, with the
        // character itself put in front.
        val variants = RhymeRepository.getVariants(searchWord)
        val variantsArray = ArrayList(variants)
        val reverseVarsSet = HashSet<Char>()
        // Reverse variants go through a HashSet to drop duplicates, so their order in the
        // resulting list is not defined.
        val reverseVars = RhymeRepository.reverseVariantMap[searchWord]
        if (reverseVars != null) reverseVarsSet.addAll(reverseVars)
        val reverseVarsArray = ArrayList(reverseVarsSet)
        val varWords = ArrayList<Char>()
        variantsArray.add(0, searchWord)
        varWords.addAll(variantsArray)
        // Each direct candidate is expanded with its VariantDictionary variants. addIfAbsent keeps
        // first-seen order and adds nothing twice.
        for (word in variantsArray) {
            VariantDictionary.getVariants(word)?.forEach { variant ->
                varWords.addIfAbsent(variant)
            }
        }
        // The searched character leads the reverse list when it has no reverse variants or when it
        // appears in the literal character set, so the list is never empty.
        if (reverseVarsArray.isEmpty() || "\u5fb5\uff0c\u7947\uff0c\u4e7e\uff0c\u65bc\u3001\u8129".contains(searchWord)) {
            reverseVarsArray.add(0, searchWord)
        }
        val result = ArrayList<ArrayList<Char>>()
        // Dictionaries with searchUseJian search only the reverse list. Others try the expanded
        // direct list first and fall back to the reverse list.
        if (dictType.searchUseJian) {
            result.add(reverseVarsArray)
        } else {
            result.add(varWords)
            result.add(reverseVarsArray)
        }
        return result
    }

    /** Converts the pronunciation string to plain letters followed by a
     *  tone number, for the dictionaries that mark tones otherwise. */
    fun normalizeTone(pyWithTune: String, dictType: DictType): String = when (dictType) {
        DictType.Hanyu -> {
            // Toned vowels become their plain vowel; the tone number goes last.
            val builder = StringBuilder()
            // When no marked vowel is found, the tone stays 5; for example, a syllable with no
            // marked letter comes back with "5" appended.
            var tuneIndex = 5  // default tone 5 = neutral tone
            for (c in pyWithTune) {
                // A marked character is replaced by the toneless letter of the VOWEL_TONES group
                // that contains it. A character in the literal set that no group contains is
                // dropped from the output.
                if ("\u0101\u00e1\u01ce\u00e0\u014d\u00f3\u01d2\u00f2\u0113\u00e9\u011b\u00e8\u012b\u00ed\u01d0\u00ec\u016b\u00fa\u01d4\u00f9\u01d6\u01d8\u01da\u01dc\u00fc\u1e3f\u0144\u0148\u01f9".contains(c)) {
                    for ((toneless, vowels) in PinyinFormatter.VOWEL_TONES) {
                        if (vowels.contains(c)) {
                            val idx = vowels.indexOf(c)
                            // Positions 0 to 3 in a group map to tones 1 to 4, so a character at
                            // index 2 gives tone 3. Later positions keep the current tone, and
                            // when several marks occur the last qualifying one wins.
                            if (idx < 4) tuneIndex = idx + 1
                            builder.append(toneless)
                            break
                        }
                    }
                } else {
                    builder.append(c)
                }
            }
            builder.append(tuneIndex).toString()
        }
        DictType.Minnan -> {
            // Default tone: 1 when the last character is not one of
            // TONE_NUMBERS, else 4.
            val lastChar = pyWithTune.last()
            // pyWithTune must not be empty, because last() throws on an empty string.
            val tune = if (lastChar !in PinyinFormatter.TONE_NUMBERS) 1 else 4
            var baseTune = tune
            var preTune = pyWithTune

            // A tone mark found in the original string is replaced by its
            // base letter; its position gives the tone.
            for ((baseChar, consonants) in PinyinFormatter.CONSONANT_TONES) {
                // Index 0 is skipped because it holds the unmarked form. A match at index 1 gives
                // tone 2, at index 2 tone 3, and so on.
                for (idx in 1 until consonants.size) {
                    val consonant = consonants[idx].toString()
                    if (pyWithTune.contains(consonant)) {
                        baseTune = idx + 1
                        // Each match rebuilds preTune from the original string, so when two groups
                        // match, only the later group's replacement and tone remain.
                        preTune = pyWithTune.replace(consonant, baseChar)
                        break
                    }
                }
            }

            // "--" is dropped and gives tone 0.
            if (preTune.contains("--")) {
                preTune = preTune.replace("--", "")
                // The double dash overrides any tone found by the mark search.
                baseTune = 0
            }

            // The tone number is appended to the rewritten syllable; for example, preTune "xy"
            // with tone 2 becomes "xy2".
            preTune + baseTune
        }
        // Chaoyu strings get no tone number, only the letter substitution.
        DictType.Chaoyu -> {
            // Chaoyu: 'ê' is written as 'v'.
            pyWithTune.replace('ê', 'v')
        }
        else -> pyWithTune
    }
}
