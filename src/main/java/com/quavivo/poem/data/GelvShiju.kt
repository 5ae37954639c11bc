/*
 * Represents one line of a regulated poem checked against a five- or seven-character tone pattern.
 * The constructor pads short lines with placeholders, flags the character count and marks the last
 * character of a Dui line as rhyming. updatePingze rebuilds the tone string from the character
 * readings, and the split helpers separate its leading two marks from the last five. setMatchGelv
 * then stamps a chosen pattern onto the characters, and hasErrorForMatchGelv checks them
 * afterwards.
 */
package com.quavivo.poem.data

import lib.poem.core.model.dict.PronunciationType
import kotlin.math.min

class GelvShiju(text: String, val type: GelvShiType, val juType: GelvJuType,
                      var pingzes: String, index: Int, var lastLian: Boolean = false,
                      var ziCountType:GelvZiCountType = GelvZiCountType.Ok,
                var matchDui: Boolean = true,
                var matchNian: Boolean = true,
                var matchedGelv: String? = null, ): Shiju(ShiCategoryType.GelvShi, text, index, '，', index) {
    init {
        val zcount = type.ziCount
        var tlen = text.length
        ziCountType = when {
            tlen < zcount -> {
                // pad the missing characters with placeholders
                while (tlen < zcount) {
                    tlen++
                    zis.add(getLostShiciZi())
                }
                GelvZiCountType.Less
            }
            tlen > zcount -> {
                // Longer text is not trimmed here; only the flag records the surplus.
                GelvZiCountType.More
            }else -> {
                GelvZiCountType.Ok
            }
        }
        if(juType== GelvJuType.Dui){
            zis.last().yunzi = true
        }
    }
    override fun getFivePingze(): String {
        if(pingzes.length <= 5){
            return pingzes
        }
        // Keeps the trailing five marks, so a seven-mark string drops its first two.
        val t = pingzes.length - 5
        return pingzes.substring(t)
    }
    fun matchSevenIgnore5yan(seven: String): Boolean{
        return if(type.is5Yan()){
            true
        }else{
            // Seven-character lines match their first two marks against seven, and only a
            // matchGelv result of 2 counts as a match.
            val six = pingzes.substring(0, 2)
            val r = matchGelv(six, seven) == 2
            r
        }
    }
    fun getSevenPingze(five: String): String{
        return if(pingzes.length <= 5){
            five
        }else{
            val six = pingzes.substring(0, 2)
            six + five
        }
    }

    override fun getYunzi(): ShiciZi {
        return zis.last()
    }

    override fun getAllZis(): ArrayList<ShiciZi> {
        return zis
    }

    override fun getAllZiPronunciationList(): List<List<PronunciationType>>{
        return arrayListOf(allZiPronunciation)
    }
    fun updatePingze(){
        val sb = StringBuilder()
        for (zi in zis) {
            sb.append(getYunsPingze(zi.ziYuns).chinese)
        }
        pingzes = sb.toString()
    }
    fun getLian(): String{
        return when(type){
            GelvShiType.Jueju5, GelvShiType.Jueju7 -> {
                if(index < 2){
                    LvShiLianType.ShouLian.chinese
                }else{
                    LvShiLianType.WeiLian.chinese
                }
            }
            GelvShiType.Lvshi7, GelvShiType.Pailv7 ->{
                when(index){
                    0, 1 -> LvShiLianType.ShouLian.chinese
                    2,3 -> LvShiLianType.HanLian.chinese
                    4,5 -> LvShiLianType.JingLian.chinese
                    6,7 -> LvShiLianType.WeiLian.chinese
                    else -> "?"
                }
            }
            GelvShiType.Lvshi5, GelvShiType.Pailv5 ->{
                if(index <= 1){
                    LvShiLianType.ShouLian.chinese
                }else if(lastLian){
                    LvShiLianType.WeiLian.chinese
                }else{
                    "第${ChineseHelper.numberToChineseIndex(index / 2 + 1)}联"
                }
            }else -> "?"
        }
    }
    fun setMatchGelv(gelv: String, seven: String){
        // Seven-character lines prepend the two-mark prefix so that g lines up with zis from index
        // 0, and min stops at the shorter of the pattern and the character list.
        val g = if(type.is7Yan()) (seven + gelv) else gelv
        val len = min(g.length, zis.size)
        for (i in 0 until len) {
            zis[i].basePingze = g[i]
        }
        matchedGelv = g
    }
    override fun toString(): String {
        return "$text $pingzes ${juType.chinese}"
    }

    fun hasErrorForMatchGelv(): Boolean {
        // A wrong character count alone counts as an error, before any per-character check.
        if(ziCountType != GelvZiCountType.Ok) return true
        for (z in zis) {
            if(!z.matchGelv) return true
        }
        return false
    }

}
