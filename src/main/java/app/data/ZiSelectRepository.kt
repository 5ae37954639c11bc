/*
 * Remembers which rhyme group and which pronunciation were picked for each character, in the Room
 * database "db_select_history.db". Two lazily built nested maps mirror the stored rows, keyed
 * first by rhyme book or dictionary and then by character. The first lookup through them reads
 * every row of its kind. The save paths write the map and the database together.
 */
package app.data

import androidx.room.Room
import androidx.room.RoomDatabase
import app.rhyme.RhymeDefaults
import app.rhyme.ZiEntry
import app.rhyme2.ZiDictPronItem
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.model.ZiSelectHistoryDatabase
import com.quavivo.poem.ui.model.ZiSelectPinyinItem
import com.quavivo.poem.ui.model.ZiSelectYunBuItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object ZiSelectRepository : DatabaseHolder<ZiSelectHistoryDatabase>() {
    override fun createDatabase(): ZiSelectHistoryDatabase =
        Room.databaseBuilder(App.instance,
            ZiSelectHistoryDatabase::class.java,
            "db_select_history.db")
            .also {
                it.addTypeConverter(ZiSelectYunBuItemConverter())
                it.addTypeConverter(ZiSelectPinyinItemConverter())
                // Lets the lazy maps and saveSelection query on the calling thread, including the
                // main thread.
                it.allowMainThreadQueries()
            }.addMigrations(
                ZiSelectMigrations.pinyinMigration
            ).build()

    fun recordYunBu(zi: ZiEntry) {
        val yunBu = zi.selectedYun
        // Only characters with two or more rhyme options and a real selection are saved. A null or
        // unknownYunBu choice, or a single-option character, is skipped.
        if (yunBu != null && yunBu != RhymeDefaults.unknownYunBu && zi.yuns.size >= 2) {
            val ch = zi.ch
            val shu = yunBu.shu.type
            // Runs the save on the IO dispatcher, not tied to any lifecycle, so this returns
            // before the write finishes.
            GlobalScope.launch(Dispatchers.IO) {
                saveYunBuItem(ch, shu, yunBu)
            }
        }
    }

    val pinyinItems by lazy {
        groupPinyinByDict()
    }
    val yunBuItems by lazy {
        groupYunBuByShu()
    }

    /**
     * Each dictionary's map is built by filtering all rows. A dictionary that appears in several
     * rows is rebuilt to the same map each time. For rows (A,X),(B,X),(A,Y) the result is
     * {X:{A,B}, Y:{A}}, and a later row for the same character overwrites an earlier one.
     */
    fun groupPinyinByDict() : HashMap<DictType, HashMap<Char, ZiSelectPinyinItem>> {
        val db = getDatabase() as ZiSelectHistoryDatabase
        return db.getZiSelectHistoryDao().getAllPinyin().let { items ->
            val dicts = items.map { it.dict }.toList()
            val map = hashMapOf<DictType, HashMap<Char, ZiSelectPinyinItem>>()
            dicts.forEach { dict ->
                val dictMap = hashMapOf<Char, ZiSelectPinyinItem>()
                val dictItems = items.filter {
                    it.dict == dict
                }
                dictItems.forEach {
                    dictMap[it.zi] = it
                }
                map[dict] = dictMap
            }
            map
        }
    }

    /**
     * Same grouping as groupPinyinByDict, keyed by rhyme book instead of dictionary.
     */
    fun groupYunBuByShu() : HashMap<YunShuType, HashMap<Char, ZiSelectYunBuItem>> {
        val db = getDatabase() as ZiSelectHistoryDatabase
        return db.getZiSelectHistoryDao().getAllYunBu().let { items ->
            val dicts = items.map { it.yunshu }.toList()
            val map = hashMapOf<YunShuType, HashMap<Char, ZiSelectYunBuItem>>()
            dicts.forEach { dict ->
                val dictMap = hashMapOf<Char, ZiSelectYunBuItem>()
                val dictItems = items.filter {
                    it.yunshu == dict
                }
                dictItems.forEach {
                    dictMap[it.zi] = it
                }
                map[dict] = dictMap
            }
            map
        }
    }

    /**
     * Returns null when the dictionary has no map or the character has no entry.
     */
    fun findPinyinItem(zi: Char, dict: DictType)
        = pinyinItems[dict]?.let {
            it[zi]
        }

    fun findYunBuItem(zi: Char, shu: YunShuType)
        = yunBuItems[shu]?.let {
            it[zi]
        }


    /**
     * Stores which pronunciation was picked for a character, per dictionary. The in-memory map and
     * the database are kept in step, as saveYunBuItem does for rhyme groups.
     */
    fun saveSelection(zi: Char, dict: DictType, pron: ZiDictPronItem) {
        val dao = getDatabase().getZiSelectHistoryDao()
        val item = findPinyinItem(zi, dict)
        if (item == null) {
            // Id 0 is passed for a new row; the row read back after insert supplies the stored id.
            // getOrPut creates a missing dictionary map.
            val newItem = ZiSelectPinyinItem(0, zi, dict, pron.pron)
            dao.insertPinyin(newItem)
            pinyinItems.getOrPut(dict) { hashMapOf() }[zi] =
                dao.getAllPinyin().lastOrNull { it.zi == zi && it.dict == dict } ?: newItem
        } else {
            // The item is the same object held in the map, so changing it updates the cache before
            // the database update.
            item.pron = pron.pron
            dao.updatePinyin(item)
        }
    }
}
