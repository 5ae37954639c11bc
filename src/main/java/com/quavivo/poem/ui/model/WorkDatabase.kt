package com.quavivo.poem.ui.model

import app.callbacks.Pipeline
import app.data.WorkDao

abstract class WorkDatabase : Pipeline() {
    /**
     * Implementations provide the WorkDao; nothing else is declared here.
     */
    abstract fun getWorkDao(): WorkDao
}
