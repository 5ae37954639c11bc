/*
 * Reads one CipaiBook's JSON data file into Cipai objects keyed by name, links each Cipai and its
 * gelvs back to the book, and sorts each gelv into a length type. Four lazy groupings are built
 * from cipais on first read and never reflect entries added later.
 */
package app.rhyme2

import com.quavivo.poem.App
import com.quavivo.poem.data.CiPaiType
import com.quavivo.poem.data.CiYunType
import com.quavivo.poem.data.Cipai
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.FileUtils
import app.json.JsonUtils

class CipaiIndex(val cipu: CipaiBook) {
    val cipais = HashMap<String, Cipai>()
    val chsChtNames = HashMap<String, String>() // chs->cht,cht->chs
    /**
     * Every CiYunType label gets a list first, in enum order, so groups with no cipai still appear
     * as empty lists.
     */
    val cipaisByYunType = kotlin.lazy {
        val m = LinkedHashMap<String, ArrayList<Cipai>>()
        for (t in CiYunType.entries) {
            m[t.chinese] = ArrayList()
        }
        cipais.values.forEach { c ->
            m[c.yunType.chinese]?.add(c)
        }
        m
    }
    val cipaisByAzOrder = kotlin.lazy {
        val m = HashMap<String, ArrayList<Cipai>>()
        cipais.values.forEach { c ->
            val az = c.azOrder
            // The list is put into the map only when it was just created; for example, a second
            // cipai with the same azOrder finds size 2 and is added to the list already stored.
            val list = m[az] ?: ArrayList()
            list.add(c)
            if (list.size == 1) {
                m[az] = list
            }
        }
        m
    }
    val gelvsByType = kotlin.lazy {
        val m = LinkedHashMap<String, ArrayList<CipaiGelv>>()
        for (t in CiPaiType.entries) {
            m[t.chinese] = ArrayList()
        }
        cipais.values.forEach { c ->
            for (g in c.gelvs) {
                m[g.type.chinese]?.add(g)
            }
        }
        m
    }

    val gelvsByZiCount = kotlin.lazy {
        val m = HashMap<Int, ArrayList<CipaiGelv>>()
        cipais.values.forEach { c ->
            for (g in c.gelvs) {
                val list = m[g.ziCount] ?: ArrayList()
                list.add(g)
                if (list.size == 1) {
                    m[g.ziCount] = list
                }
            }
        }
        m
    }

    init {
        FileUtils.readDataFile(App.instance, cipu.fileName).let {
            JsonUtils.parseList(it, Cipai::class.java).forEach { c ->
                c.cipu = cipu
                cipais[c.name] = c
                chsChtNames[c.nameChs] = c.nameCht
                chsChtNames[c.nameCht] = c.nameChs

                // A gelv whose ziCount equals a type's maxCount fails that type, and if no type
                // fits, Xiaoling is used.
                c.gelvs.forEach { g ->
                    g.cipai = c
                    g.cipu = cipu
                    // first type whose max count exceeds the character count
                    g.type = CiPaiType.entries.find { t -> g.ziCount < t.maxCount } ?: CiPaiType.Xiaoling
                }

            }
        }
    }
}
