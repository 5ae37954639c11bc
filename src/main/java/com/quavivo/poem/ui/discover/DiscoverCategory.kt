/*
 * Lists the discover categories, each with simplified and traditional Chinese names. localizedName
 * picks one of the two from the resolved app version setting. The companion object holds the
 * enabled subset and the five poetry forms.
 */
package com.quavivo.poem.ui.discover

import app.rhyme2.AppSettings

// The third argument is the category's group; it is not stored.
enum class DiscoverCategory(val simplifiedName: String, val traditionalName: String, group: Int) {
    HanyuDict("汉语字典", "漢語字典", 1),
    Jianhuazi("简化字", "簡化字", 1),
    Yitizi("异体字", "異體字", 1),
    Phrase("词汇", "詞彙", 1),
    Idiom("成语", "成語", 1),
    Solredor("典故", "典故", 2),
    People("典故人物", "典故人物", 2),
    Author("作者", "作者", 3),
    Shi("诗", "詩", 3),
    Ci("词", "詞", 3),
    Wen("文", "文", 3),
    Qu("曲", "曲", 3),
    Fu("赋", "賦", 3),;

    fun isEnabled(): Boolean {
        return this != Idiom
    }

    val itemCountKey: String
        get() {
            // toString gives the constant name, so Shi yields "ShiItemCount".
            return "${toString()}ItemCount"
        }
    val localizedName: String get() {
        return AppSettings.getResolvedVersion().getValue(simplifiedName, traditionalName)
    }

    companion object {
        /**
         * Idiom is the only value excluded, so this keeps the other twelve in declaration order.
         */
        val ENABLED_TYPES = values().filter { it.isEnabled() }

        val POETRY_TYPES = arrayOf(Shi, Ci, Wen, Qu, Fu)
    }
}
