/*
 * Holds a table of JianhuaZi collections and derives two cached views from it. For Yitizi tables,
 * alphabetCollections regroups the collections by the uppercased first letter of their type; for
 * other tables it is collections itself. allZis flattens that view and stamps the table type onto
 * every entry. type is not parsed, so it must be assigned before either lazy property is read.
 * Later edits to collections are not seen once the views are computed.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep
import com.alibaba.fastjson.annotation.JSONField

@Keep
class JianhuaziTable {
    /**
     * This is skipped when parsing, and reading it before assignment throws.
     */
    @JSONField(deserialize = false)
    lateinit var type: JianhuaziType
    var name: String = ""
    var note: String = ""
    var description: String = ""
    var collections: ArrayList<JianhuaziCollection> = ArrayList()

    val alphabetCollections: ArrayList<JianhuaziCollection> by lazy {
        if (this.type == JianhuaziType.Yitizi) {
            val l = ArrayList<JianhuaziCollection>()
            // This collects the distinct uppercased first letters in first-appearance order, and
            // an empty collection type makes first() throw.
            val types = ArrayList<String>().apply {
                for (collection in collections) {
                    val c = collection.type.first().toString().uppercase()
                    addIfAbsent(c)
                }
            }
            for (t in types) {
                l.add(JianhuaziCollection().apply {
                    type = t
                })
            }
            // For example, types "an", "Ba" and "ai" give group "A" holding the zis of "an" then
            // "ai", and group "B" holding those of "Ba".
            for (collection in collections) {
                val t = collection.type.first().toString().uppercase()
                for (alphaC in l) {
                    if (alphaC.type == t) {
                        alphaC.zis.addAll(collection.zis)
                    }
                }
            }
            l
        } else {
            collections
        }
    }

    val allZis: List<JianhuaZi> by lazy {
        val table = this
        ArrayList<JianhuaZi>().apply {
            for (collection in table.alphabetCollections) {
                for (zi in collection.zis) {
                    // This copies the table type onto each entry, because JianhuaZi.type is not
                    // parsed and its toString reads it.
                    zi.type = table.type
                }
                addAll(collection.zis)
            }
        }
    }
}
