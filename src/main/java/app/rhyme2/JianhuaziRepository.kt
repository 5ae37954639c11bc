/*
 * Reads character data from bundled JSON files on first use and keeps it in memory. The hebingzi
 * and tongxingzi lists become empty if parsing fails, while the yitizi and jianhuazi tables let
 * parse errors reach the caller. The jianhuazi tables feed both the tab offsets and one
 * per-character index, the yitizi table feeds a second index, and findZisByChar picks between the
 * two.
 */
package app.rhyme2

import com.quavivo.poem.App
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.JianhuaziTable
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.common.readDataFile
import com.quavivo.poem.ui.discover.DiscoverCategory
import com.alibaba.fastjson.JSON

object JianhuaziRepository {
    val instance get() = this
    /**
     * The JVM name keeps this property's generated getter from clashing with the explicit
     * getHebingziList function below; the other renamed getters do the same.
     */
    @get:JvmName("hebingziListValue")
    val hebingziList by lazy {
        val hebingziString = readDataFile(App.instance, "jhz_hebingzi.json")
        val hebingziList = ArrayList<SimplifiedChineseItem>()
        try {
            hebingziList.addAll(JSON.parseArray(hebingziString, SimplifiedChineseItem::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        hebingziList
    }
    @get:JvmName("tongxingziListValue")
    val tongxingziList by lazy {
        val tongxingziString = readDataFile(App.instance, "jhz_tongxingzi.json")
        val tongxingziList = ArrayList<SimplifiedChineseItem>()
        try {
            tongxingziList.addAll(JSON.parseArray(tongxingziString, SimplifiedChineseItem::class.java))
        } catch (e: Exception) {
            e.printStackTrace()
        }
        tongxingziList
    }
    @get:JvmName("yitiziTableValue")
    val yitiziTable by lazy {
        val yitiziString = readDataFile(App.instance, "yitizi.json")
        // If parsing throws, the exception reaches the caller and the lazy value stays unset, so
        // the next access reads the file again.
        val table = JSON.parseObject(yitiziString, JianhuaziTable::class.java)
        table.type = JianhuaziType.Yitizi
        table
    }
    @get:JvmName("jianhuaziTablesValue")
    val jianhuaziTables by lazy {
        val jianhuaziString = readDataFile(App.instance, "jianhuazi_table.json")
        val tables = JSON.parseArray(jianhuaziString, JianhuaziTable::class.java)
        tables.forEach {
            it.type = JianhuaziType.Jianhuazi
        }
        tables
    }
    /**
     * Each tab holds the flat position of a collection's first character in the second jianhuazi
     * table, with 0 kept for "#". For collections of 3 and 5 characters the tabs are ("#", 0),
     * (first, 1), (second, 4). At least two tables must exist.
     */
    val collectionTabs by lazy {
        val tabs = ArrayList<JianhuaziIndex>()
        tabs.add(JianhuaziIndex("#", 0))
        var firstChar = 1
        val collections = jianhuaziTables[1].collections
        collections.forEach {
            tabs.add(JianhuaziIndex(it.type, firstChar))
            firstChar += it.zis.size
        }
        tabs
    }
    /**
     * Maps each character to every entry, from any jianhuazi table, whose zis contain it; the set
     * keeps an entry once even if it lists a character twice.
     */
    private val jianhuaziIndex: HashMap<Char, HashSet<JianhuaZi>> by lazy {
        val indexMap = HashMap<Char, HashSet<JianhuaZi>>()
        jianhuaziTables.forEach {
            indexByCharacter(indexMap, it)
        }
        indexMap
    }
    private val yitiziIndex: HashMap<Char, HashSet<JianhuaZi>> by lazy {
        val indexMap = HashMap<Char, HashSet<JianhuaZi>>()
        indexByCharacter(indexMap, yitiziTable)
        indexMap
    }
    private fun indexByCharacter(indexMap: HashMap<Char, HashSet<JianhuaZi>>, table: JianhuaziTable) {
        table.allZis.forEach { jianhuaZi ->
            jianhuaZi.zis.forEach {
                if (!indexMap.containsKey(it)) {
                    indexMap[it] = hashSetOf(jianhuaZi)
                } else {
                    indexMap[it]!!.add(jianhuaZi)
                }
            }
        }
    }
    fun getHebingziList(): ArrayList<SimplifiedChineseItem> {
        return hebingziList
    }
    fun getTongxingziList(): ArrayList<SimplifiedChineseItem> {
        return tongxingziList
    }
    fun getJianhuaziTables(): List<JianhuaziTable> {
        return jianhuaziTables
    }
    fun getYitiziTable(): JianhuaziTable {
        return yitiziTable
    }
    /**
     * Returns null when the character has no entry; every category other than Jianhuazi searches
     * the yitizi index.
     */
    fun findZisByChar(char: Char, type: DiscoverCategory): Set<JianhuaZi>? =
        if (type == DiscoverCategory.Jianhuazi) jianhuaziIndex[char] else yitiziIndex[char]
}
