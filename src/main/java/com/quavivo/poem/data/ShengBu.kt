/*
 * Groups YunBu entries under one tone section and owns three FourShengYunGroup buckets for
 * shengType codes 0, 3 and 4. initTongyongYuns must run before addYun, and only after index and
 * shu are set, because it copies both into each bucket. addYun then files a YunBu into the bucket
 * with a matching fourShengType and links the YunBu back to that bucket.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField
import app.rhyme.FourShengYunGroup

@Keep
open class ShengBu: YunBase() {
    @JSONField(serialize = false)
    lateinit var shu: YunShu
    private var xinyunYunbus: ArrayList<FourShengYunGroup>? = null
    val yunbus = ArrayList<YunBu>()
    var shengIndex: Int = -1

    /**
     * A YunBu whose tone matches no bucket is left unfiled, and the yunbus list is not touched
     * here.
     */
    fun addYun(yunBu: YunBu) {
        for (groupObj in xinyunYunbus!!) {
            val group = groupObj
            if (group.fourShengType == yunBu.fourShengType) {
                group.yunBus.add(yunBu)
                yunBu.tongyongYunbu = group
                return
            }
        }
    }

    /**
     * Returns a fresh copy, so callers may change it without affecting yunbus.
     */
    fun getYuns(): ArrayList<YunBu> {
        val list = ArrayList<YunBu>()
        list.addAll(yunbus)
        return list
    }

    fun initTongyongYuns() {
        // shengType codes: 0 平, 3 上, 4 去
        val shengTypes = arrayOf(0, 3, 4)
        val list = ArrayList<FourShengYunGroup>()
        for (i in 0 until 3) {
            val shengType = shengTypes[i]
            val group = FourShengYunGroup()
            group.index = index
            group.shengType = shengType
            group.shu = shu
            group.shengBu = this
            list.add(group)
        }
        this.xinyunYunbus = list
    }

    override fun toString(): String {
        return name
    }
}
