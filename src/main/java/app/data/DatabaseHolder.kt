package app.data

import androidx.room.RoomDatabase

/**
 * Subclasses supply createDatabase; one instance is cached and shared by every getDatabase call.
 */
abstract class DatabaseHolder<T : RoomDatabase> {
    private lateinit var current: T

    /** The shared database, opened on first use like getDatabase(). */
    val database: T
        @JvmName("database") get() = getDatabase()

    fun close() {
        // The guard keeps close from building a database only to close it, which getDatabase would
        // do.
        if (::current.isInitialized) {
            getDatabase().close()
        }
    }

    // Creates the database on first use and recreates it when isOpen reports false.
    fun getDatabase(): T {
        if (::current.isInitialized) {
            if (!current.isOpen) {
                current = createDatabase()
            }
        } else {
            current = createDatabase()
        }
        return current
    }

    abstract fun createDatabase(): T

}
