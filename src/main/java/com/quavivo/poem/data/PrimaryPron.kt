package com.quavivo.poem.data

import androidx.annotation.Keep
import app.json.JsonExpose

@Keep
class PrimaryPron {
    @JsonExpose(ordinal = 1)
    var shu = ""
    @JsonExpose(ordinal = 2)
    var sheng = ""
    @JsonExpose(ordinal = 3)
    var yunPrimaries = ArrayList<PrimaryPronYunBu>()

}
