/*
 * Looks up a work's author in one of two databases, then switches to the main thread to open the
 * checker on the editor. The checker gets a listener built from the work, the author, the version
 * and the keyword.
 */
package com.quavivo.poem.ui.create

import com.quavivo.poem.R
import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.shici.ShiciActivity
import app.dao.creation.AssociationResultItem
import app.data.SolreDorDatabaseHolder
import app.data.WorkRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.audio.callbacks.ShiciDetailFragment as YunClickListener
import app.rhyme2.AppSettings
import app.rhyme2.getStringById

class EditorLoadCoroutine(private val work: Works, private val activity: EditorActivity,
    private val title: String,
    private val version: ChineseVersion, private val options: AssociationResultItem
) {
    suspend fun invoke() {
        val author = if (ShiciActivity.isPoemWork(work.id)) {
            // Poem works are first recorded under the recentShici key, and the title must be
            // non-null here or the assertion throws.
            AppSettings.addRecent("recentShici", work.title!!)
            // Poem works take their author from the SolreDor database; all others use the work
            // repository.
            SolreDorDatabaseHolder.getDao().findAuthorById(work.author_id)
        } else {
            WorkRepository.getDao().findAuthorById(work.author_id)
        }

        // The lookups run on the caller's dispatcher, and showChecker touches views, so it runs on
        // Main.
        withContext(Dispatchers.Main) {
            val sb = "【${getStringById(R.string.yunshu_label)}】$title"
            activity.showChecker(sb, YunClickListener(work, author, version,
                options.keyword, null))
        }
    }
}
