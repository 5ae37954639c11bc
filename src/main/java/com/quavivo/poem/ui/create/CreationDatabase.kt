package com.quavivo.poem.ui.create

import app.dao.creation.CreationWorkDao
import app.callbacks.Pipeline

/**
 * Subclasses supply the CreationWorkDao instance that this database exposes.
 */
abstract class CreationDatabase : Pipeline() {
    abstract val dao: CreationWorkDao
}
