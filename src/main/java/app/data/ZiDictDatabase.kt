/*
 * Looks up one character in the read-only pron_dict.db, where the table is named by the DictType
 * and rows are keyed by the char's hex code in the utf8 column. The row's JSON-array text columns
 * are parsed into string lists; only the note column is parsed when dictType.useNoteJson is set.
 * queryItem and countRows share one database that opens lazily, and they close their cursors
 * before returning. Kangxizidian has no lookup here and always yields null.
 */
package app.data

import android.database.sqlite.SQLiteDatabase
import app.rhyme2.ResourceInstaller
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.model.ZiDictDbItem
import com.alibaba.fastjson.JSON
import java.io.File
import java.util.ArrayList
import kotlin.collections.indexOf
import kotlinx.coroutines.Dispatchers

object ZiDictDatabase {
    fun queryItem(ch: Char, dictType: DictType): ZiDictDbItem? {
        if (Thread.currentThread() == Dispatchers.Main) {
            println("on main thread abort search!!")
            return null
        }
        if (dictType == DictType.Kangxizidian) {
            return null
        }
        // The table name is dictType's text form and the key is four uppercase hex digits, so 'A'
        // is looked up as utf8 = '0041'.
        val queryString = "select * from $dictType where utf8 = '${HexCharFormatter.toHex(ch)}'"
        val cursor = dictDatabase.rawQuery(queryString, null)
        if (cursor.count == 0) {
            cursor.close()
            return null
        }
        // Only the first matching row is read; any further rows are ignored.
        cursor.moveToNext()
        val utf8Index = cursor.columnNames.indexOf("utf8")
        val meaningIndex = cursor.columnNames.indexOf("meaning")
        val pronIndex = cursor.columnNames.indexOf("pronunciation")
        val notesIndex = cursor.columnNames.indexOf("note")
        val utf8 = cursor.getString(utf8Index)
        val meaning = cursor.getString(meaningIndex)
        val pronunciation = cursor.getString(pronIndex)
        val notes = cursor.getString(notesIndex)
        cursor.close()

        // Dictionaries that keep everything in the note column share one empty list for pronunciation and meaning
        return if (dictType.useNoteJson) {
            val pronunciationList = emptyNotes
            val meaningList = emptyNotes
            val noteList = splitNotes(notes)
            // The character is rebuilt from the hex key: "0041" parses to 65, which becomes 'A'.
            ZiDictDbItem(
                utf8,
                pronunciationList,
                meaningList,
                noteList,
                utf8.toInt(16).toChar()
            )
        } else {
            val pronunciationList = splitNotes(pronunciation)
            val meaningList = splitNotes(meaning)
            val noteList = splitNotes(notes)
            ZiDictDbItem(
                utf8,
                pronunciationList,
                meaningList,
                noteList,
                utf8.toInt(16).toChar()
            )
        }
    }

    // Parses a JSON array and collects its elements as strings
    fun splitNotes(value: String): ArrayList<String> {
        // Each element is kept as its toString text, so a JSON number 3 becomes "3".
        val arr = JSON.parseArray(value)
        val result = ArrayList<String>()
        for (item in arr) {
            result.add(item.toString())
        }
        return result
    }

    /**
     * Opened read-only on first use, which requires the file to already exist under
     * ResourceInstaller.dataDir.
     */
    private val dictDatabase by lazy {
        SQLiteDatabase.openDatabase(
            File(ResourceInstaller.dataDir, "pron_dict.db").path, null,
            SQLiteDatabase.OPEN_READONLY
        )
    }

    fun countRows(dictType: DictType): Int {
        val queryString = "select count(utf8) from $dictType"
        val cursor = dictDatabase.rawQuery(queryString, null)
        // A count query returns one row, so this guard only covers an empty cursor.
        if (cursor.count == 0) {
            cursor.close()
            return 0
        }
        cursor.moveToNext()
        val count = cursor.getInt(0)
        cursor.close()
        return count
    }

    private val emptyNotes by lazy { ArrayList<String>(0) }
}
