package app.data

import app.callbacks.o_2

/**
 * Subclasses supply createDatabase; one instance is cached and shared by every getDatabase call.
 */
abstract class DatabaseHolder<T : o_2> {
    lateinit var database: T

    fun close() {
        // The guard keeps close from building a database only to close it, which getDatabase would
        // do.
        if (::database.isInitialized) {
            getDatabase().c()
        }
    }

    // Creates the database on first use and recreates it when m() reports false.
    fun getDatabase(): T {
        if (::database.isInitialized) {
            if (!database.m()) {
                database = createDatabase()
            }
        } else {
            database = createDatabase()
        }
        return database
    }

    abstract fun createDatabase(): T

}
