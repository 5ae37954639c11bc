/*
 * Reruns the Kangxi dictionary search on the activity when invoked.
 */
package com.quavivo.poem.ui.tools

class KangxiDictRefresher(val activity: KangxiDictActivity): () -> Unit {
    override fun invoke() {
        KangxiDictActivity.INITIAL_VALUE
        activity.submitSearch()
    }

}
