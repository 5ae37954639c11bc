/*
 * Routes clicks from simplified/traditional character views to one of four actions, chosen by
 * which constructor built the listener and by the isTable flag. The adapter constructor sets code
 * to 0: a table click builds a single-collection JianhuaziTable and opens JianhuaziTableActivity,
 * otherwise the character is serialized to JSON for JianhuaziPairActivity. The binding constructor
 * keeps code 1: a table click is forwarded to the row's root view, otherwise the pronunciation is
 * played.
 */
package app.ui.adapters

import app.json.JsonUtils
import android.content.Intent
import android.view.View
import androidx.viewbinding.ViewBinding
import app.rhyme2.JianhuaziRepository
import app.rhyme2.SoundManager
import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.ui.common.JianhuaZi
import com.quavivo.poem.ui.common.JianhuaziCollection
import com.quavivo.poem.ui.common.JianhuaziTable
import com.quavivo.poem.ui.common.JianhuaziType
import com.quavivo.poem.ui.tools.JianhuaziPairActivity
import com.quavivo.poem.ui.tools.JianhuaziTableActivity

/**
 * 簡化字點擊監聽器：管理簡繁體對與表格導航。
 * Jianhuazi click listener: Manages Jian/Fan pairs and table navigation.
 */
class JianhuaziClickListener : View.OnClickListener {
    /**
     * Stays 1 for the binding constructor, which leaves parent and zi uninitialized, so only the
     * code-1 branch may run for such listeners.
     */
    private var code = 1
    private var isTable: Boolean
    private lateinit var parent: JianhuaziAdapter
    private lateinit var zi: JianhuaZi
    private lateinit var item: ViewBinding
    private lateinit var dictItem: ZiDictPronItem

    constructor(isTable: Boolean, parent: JianhuaziAdapter, zi: JianhuaZi) {
        this.parent = parent
        this.zi = zi
        this.isTable = isTable
        code = 0
    }

    constructor(isTable: Boolean, item: ViewBinding, dictItem: ZiDictPronItem) {
        this.isTable = isTable
        this.item = item
        this.dictItem = dictItem
    }

    override fun onClick(v: View) {
        if (code == 0) {
            if (isTable) {
                val table = JianhuaziTable()
                table.name = JianhuaziTableActivity.thirdTableName

                // For example, chs 后 and cht 後 give the note 后〔後〕, which also becomes the type of
                // the single collection.
                table.note = zi.chs + "〔" + zi.cht + "〕"
                table.description = table.note
                table.collections = ArrayList()
                table.type = JianhuaziType.Jianhuazi
                val jianhua = zi.chs
                var zis: ArrayList<JianhuaZi>? = null
                // Only the last table's alphabet collections are searched, and the first one whose
                // type equals the simplified character wins.
                for (c in JianhuaziRepository.getJianhuaziTables().last().alphabetCollections) {
                    if (c.type == jianhua) {
                        zis = ArrayList()
                        zis.addAll(c.zis)
                        break
                    }
                }
                // With no match the table is still opened, but with an empty collections list.
                if (zis != null) {
                    val collection = JianhuaziCollection()
                    collection.type = table.note
                    collection.zis = zis
                    table.collections.add(collection)
                }
                // The table is handed over through a static field, so it must be set before
                // startActivity.
                JianhuaziTableActivity.sourceTable = table
                parent.context.startActivity(
                    Intent(
                        parent.context,
                        JianhuaziTableActivity::class.java
                    ).putExtra(JianhuaziType::class.simpleName, parent.jhzType)
                )
            } else {
                parent.context.startActivity(
                    Intent(
                        parent.context,
                        JianhuaziPairActivity::class.java
                    ).putExtra(
                        JianhuaZi::class.simpleName,
                        JsonUtils.toJson(zi)
                    ).putExtra(JianhuaziType::class.simpleName, parent.jhzType)
                )
            }
        } else {
            if (isTable) {
                item.root.performClick()
            } else {
                SoundManager.playPronunciation(dictItem)
            }
        }
    }
}
