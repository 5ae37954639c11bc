/*
 * An immutable vocabulary entry whose pronunciation, derivation and example may each be null.
 */
package com.quavivo.poem.ui.model

import androidx.annotation.Keep

@Keep
data class VocabularyCi (
    val id: Int,
    val phrase: String,
    val meaning: String,
    val pron: String?,
    val derivation: String?,
    val example: String?,
    val type: Int)
