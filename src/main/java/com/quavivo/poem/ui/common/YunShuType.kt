/*
 * Lists the rhyme books the app offers, each with simplified and traditional display strings, a
 * dynasty and a data file name. Every localized getter asks AppSettings' resolved version to pick
 * between the two forms on each access. Item counts come from the AppSettings cache; when the
 * cache holds zero, the book is loaded through VariantCharTable and its count is written back, and
 * reset forces that reload. Feature flags are fixed per constant by when expressions. The
 * companion turns stored names back into constants, and toBook packs the localized fields into a
 * Book.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import com.quavivo.poem.R
import app.rhyme2.AppSettings
import app.rhyme2.Book
import app.rhyme2.BookSource
import app.rhyme2.VariantCharTable
import app.rhyme2.StorageKey
import app.rhyme2.getStringById
import app.rhyme2.isYunShuVipSatisfied
import com.quavivo.poem.data.VersionHelper
import com.quavivo.poem.data.YunShu
import app.json.JsonUtils

/**
 * Constant names are matched exactly against stored strings in parseOrDefault, so renaming a
 * constant makes previously stored values fall back to the default.
 */
@Keep
enum class YunShuType(
    private val chs: String, private val cht: String,
    val dynasty: Dynasty,
    private val authorChs: String, private val authorCht: String,
    val fileName: String
) : StorageKey, BookSource {
    GuangYun("广韵", "廣韻", Dynasty.BeiSong, "陈彭年、丘雍", "陳彭年、丘雍", "guangyun.json"),
    /**
     * Shares guangyun.json with GuangYun, and itemCount reads GuangYun's cached count for it.
     */
    GuangYunShiYun("广韵诗韵", "廣韻詩韻", Dynasty.BeiSong, "陈彭年、丘雍", "陳彭年、丘雍", "guangyun.json"),
    PingshuiYun("平水韵", "平水韻", Dynasty.NanSong, "刘渊", "劉淵", "pingshui.json"),
    CilinzhengYun("词林正韵", "詞林正韻", Dynasty.Qing, "戈载", "戈載", "cilinzhengyun.json"),
    ZhongyuanyinYun("中原音韵", "中原音韻", Dynasty.Yuan, "周德清", "周德清", "zhongyuan_yinyun.json"),
    ZhonghuaXinYun("中华新韵", "中華新韻", Dynasty.Current, "中华诗词学会", "中華詩詞學會", "zhonghua_xinyun.json"),
    ZhonghuaTongYun("中华通韵", "中華通韻", Dynasty.Current, "国家教育部、语委", "國家教育部、語委", "zhonghua_tongyun.json");

    /**
     * Both description getters and icon must have a branch for every constant, so adding a
     * constant means editing all three.
     */
    private val descriptionChs: String
        get() = when (this) {
            GuangYun -> "《大宋重修广韵》是公元1008年，由陈彭年等人奉诏，据切韵所修订成之韵书一部。广韵共收字二万六千一百九十四，列三千八百七十四小韵，分为上平声、下平声、上声、去声、入声五卷，共计二百零六韵。"
            PingshuiYun -> "《平水韵》是由其刊行者刘渊原籍为江北平水（今山西临汾）而得名。\n《平水韵》依据唐人用韵情况，把汉字划分成106个韵部（其书今佚），是更早的206韵的《广韵》的一种略本。每个韵部包含若干字，作律绝诗用韵，其韵脚的字必须出自同一韵部，不能出韵、错用。"
            GuangYunShiYun -> "广韵诗韵是以《广韵》为基础，合并通用韵部，可用于诗的韵书。共5部，113韵。"
            CilinzhengYun -> "《词林正韵》，清人戈载编纂的一部词韵书，书分三卷，分平、上、去三声为十四部，入声为五部，一共是十九个韵部。这是词的创作一般所应遵守的韵书。"
            ZhongyuanyinYun -> "《中原音韵》是元代周德清创作的戏曲（北曲）曲韵著作，成书时间为1324年。\n《中原音韵》原为写北曲者检韵而作，但它以辽、金以来北方语音变化发展为依据，废入声，又把平声分为阴、阳两类，归并旧韵为东钟、江阳、支思、齐微等19部，已接近于今北京音。它以普通使用的活语音为记录、研究的对象，具有首创意义。因此在汉语语音史上有很大价值。"
            ZhonghuaTongYun -> "《中华通韵》是中华诗词学会组织研制的国家语委语言文字规范，是新中国语言体系中的新韵书。该书由国家语委语言文字规范标准审定委员会于2019年3月审定通过。\n2019年11月1日，国家语委语言文字规范《中华通韵》正式实施。"
            ZhonghuaXinYun -> "中华诗词学会《21世纪初期中华诗词发展纲要》指出：“为促进声韵改革和推行新声韵，很有必要组织学者、专家尽快编出新韵书。新韵可先出简本，以应急需，然后在简本试行的基础上再出繁本。”据此，《中华诗词》编辑部组织力量，对公布的两种简表以及诗词界传用的几种简表，进行了分析、研究、比较和归纳，征求了一些诗词作者的意见，经过集体讨论，整理出了《中华新韵（十四韵）简表》。"
        }

    private val descriptionCht: String
        get() = when (this) {
            GuangYun -> "《大宋重修廣韻》是公元1008年，由陳彭年等人奉詔，據切韻所修訂成之韻書一部。廣韻共收字二萬六千一百九十四，列三千八百七十四小韻，分為上平聲、下平聲、上聲、去聲、入聲五卷，共計二百零六韻。"
            PingshuiYun -> "《平水韻》是由其刊行者劉淵原籍為江北平水（今山西臨汾）而得名。\n《平水韻》依據唐人用韻情況，把漢字劃分成106個韻部（其書今佚），是更早的206韻的《廣韻》的一種略本。每個韻部包含若干字，作律絕詩用韻，其韻腳的字必須出自同一韻部，不能出韻、錯用。"
            GuangYunShiYun -> "廣韻詩韻是以《廣韻》為基礎，合并通用韻部，可用於詩的韻書。共5部，113韻。"
            CilinzhengYun -> "《詞林正韻》，清人戈載編纂的一部詞韻書，書分三卷，分平、上、去三聲為十四部，入聲為五部，一共是十九個韻部。這是詞的創作一般所應遵守的韻書。"
            ZhongyuanyinYun -> "《中原音韻》是元代周德清創作的戲曲（北曲）曲韻著作，成書時間為1324年。\n《中原音韻》原為寫北曲者檢韻而作，但它以遼、金以來北方語音變化發展為依據，廢入聲，又把平聲分為陰、陽兩類，歸并舊韻為東鍾、江陽、支思、齊微等19部，已接近於今北京音。它以普通使用的活語音為記錄、研究的對象，具有首創意義。因此在漢語語音史上有很大價值。"
            ZhonghuaTongYun -> "《中華通韻》是中華詩詞學會組織研製的國家語委語言文字規範，是新中國語言體系中的新韻書。該書由國家語委語言文字規範標準審定委員會於2019年3月審定通過。\n2019年11月1日，國家語委語言文字規範《中華通韻》正式實施。"
            ZhonghuaXinYun -> "中華詩詞學會《21世紀初期中華詩詞發展綱要》指出：“為促進聲韻改革和推行新聲韻，很有必要組織學者、專家儘快編出新韻書。新韻可先出簡本，以應急需，然後在簡本試行的基礎上再出繁本。”據此，《中華詩詞》編輯部組織力量，對公布的兩種簡表以及詩詞界傳用的幾種簡表，進行了分析、研究、比較和歸納，徵求了一些詩詞作者的意見，經過集體討論，整理出了《中華新韻（十四韻）簡表》。"
        }

    val chinese: String
        get() = AppSettings.getResolvedVersion().getValue(chs, cht)

    val htmlChineseName: String
        get() {
            // The VIP marker is appended only when isVip is true: ZhonghuaXinYun gets its name
            // plus the superscript, while PingshuiYun gets the bare name.
            return "$chinese${if (isVip) "<sup><small><i>VIP<i><small></sup>" else ""}"
        }

    val description: String
        get() = AppSettings.getResolvedVersion().getValue(descriptionChs, descriptionCht)
    val author: String
        get() = AppSettings.getResolvedVersion().getValue(authorChs, authorCht)
    val icon: Int
        get() = when (this) {
            GuangYun -> R.drawable.res_guangyun
            PingshuiYun -> R.drawable.res_pingshui
            GuangYunShiYun -> R.drawable.res_guangyunshiyun
            CilinzhengYun -> R.drawable.res_cilinzhengyun
            ZhongyuanyinYun -> R.drawable.res_zhongyuanyin
            ZhonghuaTongYun -> R.drawable.res_zhonghuatongyun
            ZhonghuaXinYun -> R.drawable.res_zhonghuaxinyun
        }

    override val itemCount: Int get() {
        // GuangYunShiYun reads the cached count stored for GuangYun
        val actualType = if (this == YunShuType.GuangYunShiYun) {
            YunShuType.GuangYun
        } else {
            this
        }
        // A cached zero counts as missing. The book is then loaded and its bookZiCount is stored
        // under this constant's own key, not under actualType.
        var result = AppSettings.getItemCount(actualType)
        if (result == 0) {
            val shu = this.getShu()
            result = shu.bookZiCount
            AppSettings.setItemCount(this, result)
        }
        return result
    }

    val linyunTableName: String
        get() = "${this.chinese}${getStringById(R.string.res_suffix_linyuntubiao)}"

    /**
     * GuangYunShiYun chooses between its localized name and a fixed traditional string through
     * VersionHelper. Every other constant takes its name from the loaded book, so this call loads
     * the book.
     */
    fun getName(): String {
        return when (this) {
            GuangYunShiYun -> VersionHelper.version.getValue(
                this.chinese,
                "廣韻詩韻"
            )

            else -> getShu().name
        }
    }

    /**
     * The getter returns null whenever useYunshuPreferedPinyin is off. Otherwise this constant
     * must have an entry in pinyinYunMap, or the !! throws.
     */
    var searchPrefPinyin: DictType?
        get() {
            return if (useYunshuPreferedPinyin) {
                AppSettings.pinyinYunMap[this]!!
            } else {
                null
            }
        }
        set(value) {
            // A null value throws here. After the update, the whole map is saved as JSON under
            // "yunshuPinyinPref" so the choice persists.
            AppSettings.pinyinYunMap[this] = value!!
            AppSettings.mmkv.putString(
                "yunshuPinyinPref",
                JsonUtils.toJson(AppSettings.pinyinYunMap)
            )
        }
    val hasLinyun: Boolean
        get() {
            return when (this) {
                PingshuiYun,
                GuangYunShiYun,
                    -> true

                else -> false
            }
        }
    val hasTongyun: Boolean
        get() {
            return when (this) {
                GuangYunShiYun,
                ZhongyuanyinYun,
                ZhonghuaTongYun,
                ZhonghuaXinYun -> true

                else -> false
            }
        }
    /**
     * False for the Yuan and modern books. True for GuangYun, GuangYunShiYun, PingshuiYun and
     * CilinzhengYun.
     */
    val isQieyun: Boolean
        get() {
            return when (this) {
                ZhongyuanyinYun -> false
                ZhonghuaTongYun,
                ZhonghuaXinYun -> false

                else -> true
            }
        }
    /**
     * The same three books that return false from isQieyun.
     */
    val isVip: Boolean
        get() {
            return when (this) {
                ZhongyuanyinYun,
                ZhonghuaTongYun,
                ZhonghuaXinYun -> true

                else -> false
            }
        }

    /**
     * Renames the JVM getter because a property named shu would otherwise compile to a getShu()
     * that clashes with the function below.
     */
    @get:JvmName("shuAlias")
    val shu: YunShu get() = getShu()

    fun getShu(): YunShu {
        return VariantCharTable.getShu(this)
    }

    /**
     * Both overrides only delegate to the StorageKey defaults.
     */
    override fun countKey(): String = super.countKey()
    override fun md5Key(): String = super.md5Key()
    /**
     * Zeroing the cache and then reading itemCount makes the getter reload the book and store a
     * fresh count. The value read is discarded.
     */
    fun reset() {
        AppSettings.setItemCount(this, 0)
        itemCount
    }

    companion object {
        /**
         * Shared by all constants; switching it off makes every searchPrefPinyin getter return
         * null.
         */
        var useYunshuPreferedPinyin: Boolean = true
        /**
         * The match is exact and case-sensitive. For example, "PingshuiYun" with default GuangYun
         * gives PingshuiYun, and "pingshuiyun" gives GuangYun.
         */
        fun parseOrDefault(name: String, defValue: YunShuType): YunShuType {
            // An unknown name, such as an old or blank stored value, and a type whose VIP
            // requirement is not satisfied both give defValue.
            val type = values().firstOrNull { it.name == name } ?: return defValue
            if (!type.isYunShuVipSatisfied()) {
                return defValue
            }
            return type
        }
    }


    /**
     * The count text comes from itemCount, so the first call may load the book. A count of 8000
     * becomes "8000字".
     */
    override fun toBook(): Book {
        return Book(this.chinese, dynasty, this.author, this.description, "${this.itemCount}字", this.icon, this.isVip)
    }

}
