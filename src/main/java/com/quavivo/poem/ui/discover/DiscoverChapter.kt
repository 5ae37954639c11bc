/*
 * Serializable chapter entry holding a relative URL, its resolved form, and the sections listed
 * under it.
 */
package com.quavivo.poem.ui.discover

import app.solredor.ui.resolveUrl
import androidx.annotation.Keep
import java.io.Serializable

@Keep
class DiscoverChapter(): Serializable {

    var chapter: String = ""
    var url: String = ""
    val fullUrl get() = resolveUrl(url)
    var sections: List<DiscoverSection> = arrayListOf()
    val isClickable get() = url.isNotEmpty()
}
