/*
 * Enumerates four regions, and @Keep stops shrinking tools from removing or renaming them.
 */
package com.quavivo.poem.ui.tools

import androidx.annotation.Keep

@Keep
enum class ConvertRegion {
    Original,
    Mainland,
    Taiwan,
    Hongkong,
}
