/*
 * Opens the work or author screen for an entry, looking up plain values in the database first.
 * open picks the target from the tab. On Verses and Authors, a value that is not already an entity
 * is looked up by its toString() on the IO dispatcher, and the result is opened back on the main
 * thread. Other tabs open only Works or Authors instances directly. Works go through
 * startActivity, which builds the ShiciActivity intent, and authors go through openAuthor.
 */
package app.audio.callbacks

import android.content.Context
import android.content.Intent
import app.data.SolreDorDatabaseHolder
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.Authors
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.shici.ShiciActivity
import com.quavivo.poem.ui.shici.ShiciAuthorActivity
import com.quavivo.poem.ui.shici.ShiciTab
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

val idSet by lazy { hashSetOf<Any>() }
fun <T> open(
    context: Context, e: T, categoryType: ShiciTab, version: ChineseVersion?,
) {
    when (categoryType) {
        ShiciTab.Verses -> {
            if (e !is Works) {
                // Look the work up off the main thread, then open it on the main thread
                GlobalScope.launch(Dispatchers.IO) {
                    val work = SolreDorDatabaseHolder.getDao().findWorkByTitle(e.toString())
                    withContext(Dispatchers.Main) { openWorks(context, work) }
                }
            } else openWorks(context, e)
        }

        ShiciTab.Authors -> {
            if (e is Authors) {
                openAuthor(context, e.id, version)
            } else {
                // An author found by name opens without a version extra, while the direct Authors
                // case passes version along.
                GlobalScope.launch(Dispatchers.IO) {
                    val author = SolreDorDatabaseHolder.getDao().findAuthorByName(e.toString())
                    withContext(Dispatchers.Main) {
                        openAuthor(context, author.id, null)
                    }
                }
            }
        }

        else -> {
            // On tabs other than Verses and Authors, any other kind of value is ignored.
            if (e is Works) {
                openWorks(context, e)
            } else if (e is Authors) openAuthor(context, e.id, null)
        }
    }
}

fun openAuthor(context: Context, id: Int, version: ChineseVersion?) {
    Intent(context, ShiciAuthorActivity::class.java).apply {
        putExtra("author", id)
        // The version extra is keyed by the class's simple name, the same key startActivity uses.
        version?.let { putExtra(ChineseVersion::class.simpleName, version) }
        context.startActivity(this)
    }
}


fun openWorks(context: Context, works: Works) {
    startActivity(context, works.id)
}

fun startActivity(context: Context, id: Int, key: String? = null, vr: ChineseVersion? = null) {
    Intent(context, ShiciActivity::class.java).apply {
        putExtra("work", id)
        key?.let { putExtra("matchedKeyword", it) }
        vr?.let { putExtra(ChineseVersion::class.simpleName, it) }
    }.run { context.startActivity(this) }
}
