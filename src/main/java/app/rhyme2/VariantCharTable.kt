/*
 * Keeps a character-variant table and a cache of parsed rhyme books. Each book is read from its
 * data file and parsed from JSON once, under a lock. initShu then adds every entry whose
 * simplified and traditional forms differ to variantMap and reverseVariantMap, on top of two
 * seeded pairs, before the book builds its item and character maps. expandVariants and getVariants
 * read variantMap, and refreshShus runs the item update again on every cached book.
 */
package app.rhyme2

import com.quavivo.poem.App
import com.quavivo.poem.data.VersionHelper
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.ui.common.FileUtils
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.addToSetMap
import app.json.JsonUtils

object VariantCharTable {
    val variantMap: HashMap<Char, HashSet<Char>> = HashMap()
    val reverseVariantMap: HashMap<Char, HashSet<Char>> = HashMap()

    init {
        val variants = mapOf('于' to '於', '借' to '藉')
        for ((font1, font2) in variants) {
            variantMap[font1] = hashSetOf(font2)
            reverseVariantMap[font2] = hashSetOf(font1)
        }
    }


    /**
     * Keeps each input character and appends its variants that are not already in the input, so
     * ['于'] gives ['于', '於'] from the seeded pair; two inputs that share a variant add it twice.
     */
    fun expandVariants(chars: Collection<Char>): ArrayList<Char> {
        val list = ArrayList<Char>()
        for (char in chars) {
            list.add(char)
            for (variant in getVariants(char)) {
                if (!chars.contains(variant)) {
                    list.add(variant)
                }
            }
        }
        return list
    }

    val shuCache = HashMap<YunShuType, YunShu>()
    fun getShu(shuType: YunShuType): YunShu {
        // The first lookup is the short fast path. The second, inside the same lock, stops two
        // threads that both missed from parsing the same book twice.
        return synchronized(shuCache) { shuCache[shuType] } ?: synchronized(shuCache) {
            val existedShu = shuCache[shuType]
            if (existedShu != null) {
                return@synchronized existedShu
            }
            val shuStr = FileUtils.readDataFile(App.instance, shuType.fileName)
            val shu = JsonUtils.fromJson(shuStr, YunShu::class.java)
            shu.type = shuType
            shuCache[shuType] = shu
            initShu(shu)
            shu
        }
    }

    /**
     * Runs inside the getShu lock, so no other getShu caller sees the cached book before its maps
     * are built.
     */
    fun initShu(shu: YunShu) {
        VersionHelper.version = AppSettings.currentVersion
        for (shengBu in shu.shengbus) {
            for (yunBu in shengBu.yunbus) {
                for (yunZi in yunBu.yunzis) {
                    if (yunZi.ziCHS != yunZi.ziCHT) {
                        addToSetMap(variantMap, yunZi.ziCHS, yunZi.ziCHT)
                        addToSetMap(reverseVariantMap, yunZi.ziCHT, yunZi.ziCHS)
                    }
                }
            }
        }
        shu.initYunItems()
        shu.initZiMap()
    }

    fun getVariants(char: Char): HashSet<Char> {
        // Returns a fresh set, so callers can change it without touching variantMap; an unknown
        // character gives an empty set.
        val set = HashSet<Char>()
        variantMap[char]?.let {
            set.addAll(it)
        }
        return set
    }

    val shuTypes: ArrayList<YunShuType> = ArrayList()

    fun refreshShus() {
        VersionHelper.version = AppSettings.currentVersion
        for (shu in shuCache.values) {
            shu.updateYunItems()
        }
    }
}
