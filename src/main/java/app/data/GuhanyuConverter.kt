/*
 * Turns the JSON text of a Guhanyu contents column into meaning objects with fastjson, for
 * GuhanyuQuery_Impl.search.
 */
package app.data

import com.alibaba.fastjson.JSON
import com.quavivo.poem.ui.model.GuhanyuZiMeaning

/** Parses Guhanyu.contents, a JSON array of [GuhanyuZiMeaning] (`[{p, m}]`). */
class GuhanyuConverter {
    fun parseMeanings(json: String): List<GuhanyuZiMeaning> =
        JSON.parseArray(json, GuhanyuZiMeaning::class.java)
}
