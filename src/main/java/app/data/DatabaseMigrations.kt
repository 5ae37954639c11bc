/*
 * Holds the schema migration that WorkRepository registers. It also holds a helper that builds a
 * map from pairs, keeping the order in which keys first appear.
 */
package app.data

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseMigrations {
    val migration1To2 = object : Migration(1, 2) {
        // No statements run, so this step only moves the stored version number from 1 to 2.
        override fun migrate(database: SupportSQLiteDatabase) {
        }
    }
    fun <K, V> mapOfPairs(vararg pairs: Pair<K, V>): LinkedHashMap<K, V> {
        val retMap = LinkedHashMap<K, V>()
        // The first value for a repeated key is kept
        for ((first, second) in pairs)
            // Example: (a,1), (a,2), (b,3) gives {a=1, b=3}.
            if(!retMap.containsKey(first))
                retMap[first] = second
        return retMap
    }
}
