/*
 * Base for rhyme-book entries that stores a name in simplified and traditional forms. It resolves
 * that name, and the word for tone, through the ChineseVersion from VersionHelper; nameEqual
 * accepts either form.
 */
package com.quavivo.poem.data

import androidx.annotation.Keep
import java.io.Serializable

@Keep
open class YunBase : VersionHelper(), Serializable {
    var nameCHT = ""
    var nameCHS = ""
    open val name:String
        get() = getName(version)

    var index = 0

    val sheng: String
        get() = getSheng(version)
    fun nameEqual(name: String): Boolean {
        return nameCHT == name || nameCHS == name
    }

    open fun getName(version: ChineseVersion): String {
        return version.getValue(nameCHS, nameCHT)
    }

    fun getSheng(version: ChineseVersion): String {
        return version.getValue("声", "聲")
    }

}
