/*
 * Lazily builds two character lookups from variants.json: each character to the other members of
 * its variant group, and each variant back to its group's key character. Each lookup parses the
 * file separately on first access.
 */
package app.data

import com.alibaba.fastjson.JSON
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.FileUtils

object VariantDictionary {
    val variantMap : HashMap<Char, HashSet<Char>> by lazy {
        val variantRet = HashMap<Char, HashSet<Char>>()
        val variantMap = JSON.parseObject(FileUtils.readDataFile(App.instance, "variants.json"), HashMap::class.java) as HashMap<String, String>
        for (item in variantMap.keys) {
            val key = item.first()
            val value = "${variantMap[item]}"
            val variants = HashSet<Char>()
            variants.add(key)
            for (i in 0 until value.length) {
                variants.add(value[i])
            }
            variantRet[key] = variants
            // Every member, the key included, is remapped to its group minus itself, so key A with
            // value BC gives A to {B,C}, B to {A,C} and C to {A,B}; later entries overwrite
            // characters they share.
            for (v in variants) {
                val otherSet = HashSet<Char>(variants)
                otherSet.remove(v)
                variantRet[v] = otherSet
            }
        }
        variantRet
    }
    /**
     * Returns null for characters that are in no group.
     */
    fun getVariants(c: Char) : Set<Char>? {
        return variantMap[c]
    }

    val reverseVariantMap : HashMap<Char, Char> by lazy {
        val variantRet = HashMap<Char, Char>()
        val variantMap = JSON.parseObject(FileUtils.readDataFile(App.instance, "variants.json"), HashMap::class.java) as HashMap<String, String>
        for (item in variantMap.keys) {
            val key = item.first()
            val value = "${variantMap[item]}"
            for (i in 0 until value.length) {
                variantRet[value[i]] = key
            }
        }
        variantRet
    }
}
