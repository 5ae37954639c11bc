/*
 * Handles header clicks for an activity: kind 0 goes back, and any other kind toggles a favourite
 * entry for whatever the activity reports as its collect target. The toggle runs on the IO
 * dispatcher. It maps the target's concrete type to a collect type plus title, subtitle, short
 * description, chapter and id. It then looks up matching rows in the collect database and deletes
 * the first match or inserts a new row. A flag records which happened, and the main dispatcher
 * swaps the activity's icon and shows a toast; an unrecognised target changes nothing.
 */
package app.player

import android.view.View
import androidx.lifecycle.lifecycleScope
import app.data.CollectDatabaseProvider
import app.rhyme2.AppSettings
import app.rhyme2.getDrawableById
import app.rhyme2.getStringById
import app.rhyme2.joinToString
import app.rhyme2.showToast
import app.solredor.ui.truncateText
import com.quavivo.poem.data.CipaiGelv
import com.quavivo.poem.ui.common.Authors
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.SimplifiedChineseItem
import com.quavivo.poem.ui.common.Works
import com.quavivo.poem.ui.model.CollectDatabase
import com.quavivo.poem.ui.model.CollectItem
import com.quavivo.poem.ui.model.CollectType
import com.quavivo.poem.ui.model.SolreDor
import com.quavivo.poem.ui.view.NewBaseActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.Date

/**
 * Only kind 0 is singled out; every other value takes the toggle path.
 */
class BaseActivityClickListener(private val activity: NewBaseActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                activity.onBackPressed()
            }
            else -> {
                // Database work stays off the main thread, and the activity's lifecycle scope
                // cancels it if the activity is destroyed.
                activity.lifecycleScope.launch(Dispatchers.IO) {
                    val provider = CollectDatabaseProvider
                    val target = activity.createCollectTarget()
                    var id: Int = 0
                    var type: CollectType? = null
                    var chapter = ""
                    var title = ""
                    var description = ""
                    var footnote = ""
                    val resolved = AppSettings.getResolvedVersion()
                    // -1 means nothing changed, 0 means a row was inserted, 1 means a row was
                    // deleted; it is read on the main thread at the end.
                    var flag = -1
                    if (target is SolreDor) {
                        type = CollectType.SolreDor
                        title = target.name
                        description = (joinToString(target.people)).replace(',', '，')
                        // first() throws on an empty list, so this branch needs at least one
                        // source entry.
                        footnote = target.source.first().q.truncateText(20)
                        id = target.id
                    } else if (target is String) {
                        type = CollectType.SolreDorPeople
                        chapter = target
                        title = target
                    } else if (target is Works) {
                        type = target.workKind.getCollectType()
                        // !! throws if the work has no title, ending the coroutine before any
                        // database access.
                        title = target.title!!
                        description = "[" + target.getDynasty(resolved) + "] " + target.getAuthor(resolved)
                        footnote = target.content?.truncateText(20) ?: ""
                        id = target.id
                    } else if (target is Authors) {
                        type = CollectType.Author
                        title = target.name!!
                        description = target.getDynasty(resolved)
                        footnote = target.getIntro(resolved).truncateText(20)
                        id = target.id
                    } else if (target is JianhuaZi) {
                        type = target.type.collectType
                        title = target.chs
                        description = "〔" + target.cht.trim() + "〕"
                        footnote = "《" + target.type.chinese + "》"
                        chapter = target.type.toString()
                        // The first character's UTF-16 code serves as the item id, so chs must not
                        // be empty.
                        id = target.chs.first().code
                    } else if (target is SimplifiedChineseItem) {
                        type = target.jianhuaziType.collectType
                        title = target.chs.toString()
                        description = "【" + target.cht.trim() + "】"
                        footnote = target.explanation.truncateText(20)
                        id = target.chs.code
                        chapter = target.jianhuaziType.toString()
                    } else if (target is CipaiGelv) {
                        description = target.cige
                        type = CollectType.Cipai
                        title = target.name
                        footnote = "《${target.cipu.localizedTitle}》"
                        // Cipai entries carry no id and are matched by their text fields in the
                        // lookup below.
                        id = 0
                        chapter = target.cipu.toString()
                    } else {
                        // type stays null here, so the database step is skipped and no icon or
                        // toast follows.
                        flag = -1
                    }
                    // Toggle: remove the stored entry if present, otherwise store a new one
                    if (type != null) {
                        var items: List<CollectItem>
                        val dao = (provider.database as CollectDatabase).collectItemDao()
                        // SolreDorPeople rows are matched by the person string, Cipai rows by their
                        // three text fields, and all others by id and type name.
                        items =
                            if (type == CollectType.SolreDorPeople)
                                // Only the String branch sets this type, so the cast matches the
                                // target.
                                dao.findByTwoFields(target as String, CollectType.SolreDorPeople.toString())
                            else if (type == CollectType.Cipai) {
                                val cipai = target as CipaiGelv
                                dao.findByFields(cipai.name, cipai.cige, cipai.cipu.toString())
                            } else
                                dao.findByTypeAndKey(id, type.toString())
                        // Only the first match is deleted, so any duplicate rows stay until later
                        // clicks remove them.
                        if (items.isNotEmpty()) {
                            (provider.database as CollectDatabase).collectItemDao().delete(items.first())
                            flag = 1
                        } else {
                            val mmkv = AppSettings.mmkv
                            // An empty stored id becomes null, so the row is saved without a user.
                            var userId: String? = mmkv.getString("userItem_id", "")!!
                            if (userId.isNullOrEmpty()) {
                                userId = null
                            }
                            (provider.database as CollectDatabase).collectItemDao()
                                .insert(
                                    CollectItem(
                                        id = 0,
                                        type = type,
                                        title = title,
                                        itemId = id,
                                        contents = chapter,
                                        subTitle = description,
                                        description = footnote,
                                        time = Date(),
                                        user = userId,
                                        directory = null
                                    )
                                )
                            flag = 0
                        }
                    }

                    // View changes must run on the main thread; flag -1 leaves the icon as it was
                    // and shows no toast.
                    withContext(Dispatchers.Main) {
                        if (flag == 0) {
                            // Reached only after an insert.
                            activity.iconView?.setImageDrawable(getDrawableById(2131165331))
                            showToast(activity, getStringById(2131755042))
                        } else if (flag == 1) {
                            // Reached only after a delete.
                            activity.iconView?.setImageDrawable(getDrawableById(2131165330))
                            showToast(activity, getStringById(2131755124))
                        }
                    }
                }

            }
        }
    }
}
