/*
 * Serializable section entry whose full URL is built from its parent chapter's URL plus its own.
 */
package com.quavivo.poem.ui.discover

import app.solredor.ui.resolveUrl
import androidx.annotation.Keep
import com.google.gson.annotations.Expose
import java.io.Serializable

@Keep
class DiscoverSection(): Serializable {

    val fullUrl: String get() = resolveUrl("${chapter?.url}$url")
    var section: String = ""
    var url: String = ""
    @Expose(serialize = false)
    var chapter: DiscoverChapter? = null
    var subsections: List<DiscoverChapter>? = null
}
