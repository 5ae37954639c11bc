package app.data

import androidx.room.RoomDatabase

/**
 * Subclasses supply createDatabase; one instance is cached and shared by every getDatabase call.
 */
abstract class DatabaseHolder<T : RoomDatabase> {
    @get:JvmName("databaseValue")
    lateinit var database: T

    fun close() {
        // The guard keeps close from building a database only to close it, which getDatabase would
        // do.
        if (::database.isInitialized) {
            getDatabase().close()
        }
    }

    // Creates the database on first use and recreates it when isOpen reports false.
    fun getDatabase(): T {
        if (::database.isInitialized) {
            if (!database.isOpen) {
                database = createDatabase()
            }
        } else {
            database = createDatabase()
        }
        return database
    }

    abstract fun createDatabase(): T

}
