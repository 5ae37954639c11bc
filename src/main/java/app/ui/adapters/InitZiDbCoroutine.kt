/*
 * Runs initZiDbItems on the caller's dispatcher, then runs ziDbInitBlock(activity) on the main
 * dispatcher.
 */
package app.ui.adapters

import com.quavivo.poem.ui.tools.JianhuaziItemActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun initZiDbCoroutine(activity: JianhuaziItemActivity) {
    activity.table.initZiDbItems()
    withContext(Dispatchers.Main, ziDbInitBlock(activity))
}
