package com.quavivo.poem.ui.model

import app.callbacks.Pipeline
import app.data.VocabularyQueryService

abstract class VocabularyDatabase : Pipeline() {
    /**
     * Implementations provide the vocabulary query service returned here.
     */
    abstract fun getVocabularyDao(): VocabularyQueryService
}
