/*
 * Decides where a creation kind opens. It reuses or builds the shared Room database in
 * CreationDbHelper.operationDb and counts the stored works of that kind. Then, on the main thread,
 * it opens the editor when there are none, or otherwise the CreationIndexActivity list.
 */
package app.ui.adapters

import android.content.Intent
import androidx.room.Room
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.WorkKind
import com.quavivo.poem.ui.create.CreationDatabase
import com.quavivo.poem.ui.create.CreationIndexActivity
import app.dao.creation.CreationDbHelper
import app.data.DateConverter
import app.rhyme2.openEditor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class CreationDbLoader(private val kind: WorkKind, private val owner: ToolsIndexFragment) {
    suspend fun load(){
        // isOpen != true also covers a null database, so the database is built on first use and
        // built again after being closed.
        if (CreationDbHelper.operationDb?.isOpen != true) {
            val building =
                Room.databaseBuilder(App.instance, CreationDatabase::class.java, "creation.db")
                    .allowMainThreadQueries()
                    .addTypeConverter(DateConverter())
                    .build()
            CreationDbHelper.operationDb = building
        }
        val cnt = CreationDbHelper.operationDb!!.dao.countByKind(kind.toString())
        // Navigation switches to Dispatchers.Main whatever dispatcher load was called on.
        withContext(Dispatchers.Main) {
            if (cnt == 0)
                owner.requireContext()
                    .openEditor(kind)
            else {
                val intent = Intent(owner.requireContext(), CreationIndexActivity::class.java)
                intent.putExtra(WorkKind::class.simpleName, kind)
                owner.startActivity(intent)
            }
        }
    }
}
