package com.quavivo.poem.data

import androidx.annotation.Keep
import app.json.JsonExpose

@Keep
class PrimaryPronYunBu {
    @JsonExpose(ordinal = 1)
    var yun = ""
    /**
     * Starts empty, so a yun with no primaries still gives a usable map.
     */
    @JsonExpose(ordinal = 2)
    var primaries = HashMap<String, List<String>>()
}
