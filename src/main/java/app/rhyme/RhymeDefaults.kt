/*
 * Provides lazily built placeholder rhyme objects, a wildcard-aware pattern matcher and the four
 * tone-category entries. The placeholders point to each other, so the first access to unknownYunBu
 * also builds unknownShengBu, unknownTongyongYunBu and unknownShu.
 */
package app.rhyme

import com.quavivo.poem.data.ShengBu
import com.quavivo.poem.data.ToneCategory
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunShu

object RhymeDefaults {
    val unknownShu: YunShu by lazy {
        YunShu().apply {
            nameCHS = "未知"
            nameCHT = "未知"
        }
    }

    /**
     * JvmName renames the generated getter, so Java callers use getUnknownShengBuValue instead of
     * the default name.
     */
    @get:JvmName("unknownShengBuValue")
    val unknownShengBu: ShengBu by lazy {
        ShengBu().apply {
            nameCHS = "未知"
            nameCHT = "未知"

            shu = unknownShu
        }
    }

    val unknownTongyongYunBu: YunGroup by lazy {
        YunGroup().apply {
            nameCHS = "未知"
            nameCHT = "未知"

            shengBu = unknownShengBu
            shu = unknownShu
        }
    }

    @get:JvmName("unknownYunBuValue")
    val unknownYunBu: YunBu by lazy {
        YunBu().apply {
            nameCHS = "未知"
            nameCHT = "未知"

            shengBu = unknownShengBu
            tongyongYunbu = unknownTongyongYunBu
            shu = unknownShu
        }
    }

    val customShengBu: ShengBu by lazy {
        ShengBu().apply {
            nameCHS = "自定义"
            nameCHT = "自定義"

            shu = unknownShu
        }
    }

    /**
     * The character '中' on either side matches anything.
     */
    fun charsMatch(c1: Char, c2: Char): Boolean {
        return c2 == '中' || c1 == '中' || c2 == c1
    }

    /**
     * Compares position by position, only up to the shorter length, and ignores any extra
     * characters. For example, "a中c" against "abd" gives 2.
     */
    fun countMatches(txt: String, base: String): Int {
        val minLen = minOf(txt.length, base.length)
        var count = 0
        for (i in 0 until minLen) {
            val c1 = txt[i]
            val c2 = base[i]
            if (charsMatch(c1, c2)) count++
        }
        return count
    }

    /**
     * Builds one entry for each of the four tones, in a fixed order. Ping gets pingZeType 1 and
     * the other three get 2. The shengType values are 0, 3, 4 and 5. The else branches are never
     * reached for these four tones. All four entries share customShengBu.
     */
    val toneShengBuList: ArrayList<BilingualYunBu> by lazy {
        val tones = listOf(
            ToneCategory.Ping,
            ToneCategory.Shang,
            ToneCategory.Qu,
            ToneCategory.Ru
        )

        val bus = ArrayList<BilingualYunBu>()
        for (t in tones) {
            val bu = BilingualYunBu()
            bu.nameCHS = t.label + "声"
            bu.nameCHT = t.label + "聲"

            bu.pingZeType = when (t) {
                ToneCategory.Ping -> 1
                ToneCategory.Shang, ToneCategory.Qu, ToneCategory.Ru -> 2
                else -> -1
            }

            bu.shengType = when (t) {
                ToneCategory.Ping -> 0
                ToneCategory.Shang -> 3
                ToneCategory.Qu -> 4
                ToneCategory.Ru -> 5
                else -> -1
            }
            bu.shengBu = customShengBu
            bu.tongyongYunbu = unknownTongyongYunBu
            bu.shu = unknownShu
            bus.add(bu)
        }

        bus
    }
}
