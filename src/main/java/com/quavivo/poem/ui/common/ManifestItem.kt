/*
 * Pairs a file name with its MD5 string, both starting empty.
 */
package com.quavivo.poem.ui.common

import androidx.annotation.Keep

@Keep
class ManifestItem {
    var file: String = ""
    var md5: String = ""
}
