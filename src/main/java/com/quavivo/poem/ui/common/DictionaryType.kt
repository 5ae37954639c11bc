package com.quavivo.poem.ui.common

import app.rhyme2.StorageKey

/**
 * Entry names come from the constants, so renaming one changes name() and valueOf.
 */
enum class DictionaryType: StorageKey {
    Kangxizidian,
    GuhanyuZiDian
}

typealias DictionaryKind = DictionaryType
