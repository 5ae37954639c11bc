/*
 * Models a merged rhyme group: whole member groups in yunBus, plus linyunMap, which pairs a rhyme
 * with a list of neighbouring rhymes.
 */
package app.rhyme

import app.rhyme2.getStringById
import com.quavivo.poem.R
import com.quavivo.poem.data.YunBu

class LinyunBu : YunGroup() {
    var isMerged: Boolean = false
    var linyunMap = HashMap<YunBu, ArrayList<YunBu>>()

    /**
     * Writes each member's short name followed by a space, then each map key followed by its
     * neighbours, which are wrapped in an HTML small span.
     */
    fun buildShortText(): String {
        val str = StringBuilder()
        yunBus.forEach {
            str.append(it.shortName); str.append(" ")
        }
        linyunMap.forEach { (k, v) ->
            str.append(k.shortName)
            str.append("<small>半(")
            v.forEach {
                str.append(it.shortName)
            }
            str.append(")</small>")
        }
        return str.toString()
    }

    fun containsYun(yunBu: YunBu): Boolean {
        if (yunBu == this) return true
        if (yunBu in yunBus) return true
        if (yunBu in linyunMap) return true
        return false
    }

    /**
     * Joins every member's own rhyme list with the map's value lists; the map keys are not added,
     * even though containsYun matches keys and not values.
     */
    override val yunList: ArrayList<YunBu>
        get() {
            val list  = ArrayList<YunBu>()
            yunBus.forEach {
                list.addAll(it.yunList)
            }
            linyunMap.forEach { (k, v) ->
                list.addAll(v)
            }

            return list
        }

    override fun toString(): String {
        return "${getStringById(R.string.ping)}${shengBu.name} ${buildShortText()}"
    }
}
