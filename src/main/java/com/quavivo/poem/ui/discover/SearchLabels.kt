/*
 * Labels with simplified and traditional text. constraintName() gives, for example,
 * "SearchCountConstraint".
 */
package com.quavivo.poem.ui.discover

enum class SearchLabels(val simplified: String, val traditional: String) {
    SearchCount("诗词参考搜索", "詩詞參考搜索"),
    ;
    fun constraintName(): String {
        return "${toString()}Constraint"
    }
}
