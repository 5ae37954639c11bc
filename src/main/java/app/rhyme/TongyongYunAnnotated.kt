/*
 * Renders the first child's text, then a small bracketed label from the current version naming the
 * second item of yunBus.
 */
package app.rhyme

import com.quavivo.poem.data.VersionHelper

class TongyongYunAnnotated() : YunGroup() {
    override fun toString(): String {
        var text = this.getFirstChild().toString()
        val version = VersionHelper.version
        text += "<small>（${
            version.getValue("邻韵", "鄰韻")
        }:${yunBus[1].name}）</small>"
        return text
    }
}
