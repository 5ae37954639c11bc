/*
 * Lists the poem genres with their titles and check titles in simplified and traditional script,
 * choosing one through the resolved version setting. Each genre maps to the rhyme book types it
 * supports. Each also keeps its own daily text-playback counter for non-VIP users, keyed by the
 * constant's name.
 */
package com.quavivo.poem.ui.common

import app.rhyme2.AppSettings
import app.rhyme2.DailyLimiter

enum class PoemGenre(val simplifiedName: String, val traditionalName: String,
                     val simplifiedCheckKey: String,
                     val traditionalCheckKey: String) {
    ShenglvQimeng("声律启蒙", "聲律啓蒙", "声律启蒙", "声律啓蒙"),
    Gushi("古诗", "古詩", "古体诗诗韵检测", "古體詩詩韻檢測"),
    GelvShi("格律诗", "格律詩", "格律诗检测", "格律詩檢測"),
    Ci("词", "詞", "词检测", "詞檢測");

    val checkTitle: String
        get() {
            return AppSettings.getResolvedVersion().getValue(simplifiedCheckKey, traditionalCheckKey)
        }
    val title: String
        get() {
        return AppSettings.getResolvedVersion().getValue(simplifiedName, traditionalName)
    }
    val yunShuTypes: List<YunShuType>
        get() {
            return when(this) {
                // ShenglvQimeng falls through to else and offers only PingshuiYun.
                Gushi, GelvShi -> {
                    listOf(YunShuType.GuangYunShiYun, YunShuType.PingshuiYun,
                        YunShuType.ZhongyuanyinYun, YunShuType.ZhonghuaXinYun,
                        YunShuType.ZhonghuaTongYun)
                }
                Ci -> listOf(YunShuType.CilinzhengYun, YunShuType.ZhongyuanyinYun,
                    YunShuType.ZhonghuaXinYun,
                    YunShuType.ZhonghuaTongYun)
                else -> {
                    listOf(YunShuType.PingshuiYun)
                }
            }
        }
    /**
     * Keys come from the constant name, for example Gushi gives "GushiplayTextSound", so renaming
     * a constant starts a fresh counter.
     */
    fun getPlayTextSoundKey(): String {
        return this.toString() + "playTextSound"
    }
    fun getShiciCheckKey(): String {
        return this.toString() + "shiciCheck"
    }
    /**
     * VIP users are not counted at all.
     */
    fun playTextSound() {
        if (!AppSettings.mmkv.getBoolean("userItem_isVip", false))
            DailyLimiter.increment(getPlayTextSoundKey())
    }
    /**
     * True only when the user is not VIP and today's count has reached the limit; VIP users always
     * get false.
     */
    fun canPlayTextSound(): Boolean {
        return (!AppSettings.mmkv.getBoolean("userItem_isVip", false)) && DailyLimiter.isLimitReached(getPlayTextSoundKey())
    }
    fun isCi(): Boolean {
        return this == Ci
    }

    companion object {
        /**
         * Alias that resolves to GelvShi.
         */
        val Gelv get() = GelvShi
    }
}
