/*
 * Pairs a rhyme group with a half flag that tags its short name.
 */
package com.quavivo.poem.data

data class LinyunYunbu(
    val yunBu: YunBu,
    val half: Boolean = false
) {
    fun getShortName(): String {
        if (!half) {
            return yunBu.getShortName()
        }
        // Half entries get an HTML small-tag suffix, so the returned text contains markup.
        return yunBu.getShortName() + "<small>(半)</small>"
    }
}
