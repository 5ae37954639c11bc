/*
 * Simplified-to-traditional conversion direction and its reverse; @Keep stops shrinking or
 * renaming.
 */
package com.quavivo.poem.ui.tools

import androidx.annotation.Keep

@Keep
enum class TranslateMode {
    HansToHant, HantToHans
}
