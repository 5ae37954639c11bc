package com.quavivo.poem.ui.model

import app.data.GuhanyuQuery
import app.callbacks.Pipeline

/**
 * Subclasses supply the GuhanyuQuery.
 */
abstract class GuhanyuDatabase : Pipeline() {
    abstract fun guhanyuQuery(): GuhanyuQuery
}
