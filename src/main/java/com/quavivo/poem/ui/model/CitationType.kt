/*
 * Defines citation categories, each with a simplified and a traditional Chinese label for display.
 */
package com.quavivo.poem.ui.model

import app.rhyme2.AppSettings

enum class CitationType(val simplified: String, val traditional: String) {
    People("人物", "人物"),
    Source("出处", "出處"),
    SameSourceSolredor("同源典故", "同源典故"),
    ReferenceSolredor("参考典故", "參考典故"),
    Description("定义", "定義"),
    Examples("例句", "例句");

    /**
     * Passes both labels to the resolved app version's getValue, which chooses one.
     */
    fun localize(): String {
        return AppSettings.getResolvedVersion().getValue(simplified, traditional)
    }
}
