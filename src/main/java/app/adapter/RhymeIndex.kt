/*
 * Groups the characters held in zisByChar by rhyme category and notes whether simplified and
 * traditional forms differ. zisByChar must be filled before buildIndex runs. Reading matchedZiYun
 * before buildIndex throws, because it is lateinit.
 */
package app.adapter

import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunShu
import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.common.addToListMap

/**
 * 韵字索引结构
 */
class RhymeIndex(val shu: YunShu) {
    var zisByChar = LinkedHashMap<Char, ArrayList<YunZi>>()
    lateinit var matchedZiYun: LinkedHashMap<YunBu, ArrayList<YunZi>>
    var hasVariantChars = false

    /**
     * 构建韵部索引
     * 将汉字按韵部分类
     */
    fun buildIndex() {
        val matchedZiYun = LinkedHashMap<YunBu, ArrayList<YunZi>>()
        val chsChars = hashSetOf<Char>()
        val chtChars = hashSetOf<Char>()
        for ((_, yunzis) in zisByChar) {
            for (yunzi in yunzis) {
                chsChars += yunzi.ziCHS
                chtChars += yunzi.ziCHT
                // For GuangYunShiYun books each character is filed under its tongyongYunbu, and !!
                // throws if that is null; other books use the character's own yun.
                if (shu.type == YunShuType.GuangYunShiYun) {
                    val yun = yunzi.yun.tongyongYunbu!!
                    matchedZiYun.addToListMap(yun, yunzi)
                }
                else {
                    matchedZiYun.addToListMap(yunzi.yun, yunzi)
                }
            }
        }
        // 简体与繁体字数不同时说明存在繁简异体
        hasVariantChars = chsChars.size != chtChars.size
        // The map is built locally and assigned last, so an exception partway through leaves the
        // earlier index in place.
        this.matchedZiYun = matchedZiYun
    }
}
