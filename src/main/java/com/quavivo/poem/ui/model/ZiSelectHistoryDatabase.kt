package com.quavivo.poem.ui.model

import app.callbacks.Pipeline
import app.data.ZiSelectDao

abstract class ZiSelectHistoryDatabase : Pipeline() {
    /**
     * Implementations provide the history DAO; nothing else is declared here.
     */
    abstract fun getZiSelectHistoryDao(): ZiSelectDao
}
