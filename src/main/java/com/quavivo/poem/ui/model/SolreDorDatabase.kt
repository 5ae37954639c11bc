package com.quavivo.poem.ui.model

import app.data.PoemDao
import app.callbacks.Pipeline

/**
 * Subclasses supply the PoemDao.
 */
abstract class SolreDorDatabase : Pipeline() {
    abstract fun poemDao(): PoemDao
}
