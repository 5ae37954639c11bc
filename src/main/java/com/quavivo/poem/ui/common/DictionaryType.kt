package com.quavivo.poem.ui.common

import app.rhyme2.StorageKey

/**
 * Entry names come from the constants, so renaming one changes name() and valueOf.
 */
/** The name the installer uses for the dictionary kinds. */
typealias DataCategory = DictionaryType

enum class DictionaryType: StorageKey {
    Kangxizidian,
    GuhanyuZiDian
}

typealias DictionaryKind = DictionaryType
