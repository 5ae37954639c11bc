package com.quavivo.poem.ui.discover

import adapter.resolveUrl
import androidx.annotation.Keep
import j1.b_2
import java.io.Serializable

@Keep
class DiscoverSection(): Serializable {

    /**
     * The section url is relative to its parent chapter's url, joined before resolving.
     */
    val fullUrl: String get() = resolveUrl("${chapter?.url}$url")
    var section: String = ""
    var url: String = ""
    @b_2(serialize = false)
    var chapter: DiscoverChapter? = null
    var subsections: List<DiscoverChapter>? = null
}
