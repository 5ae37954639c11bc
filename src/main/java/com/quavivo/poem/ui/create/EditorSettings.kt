/*
 * Holds the editor preferences and their defaults: all toolbar items, all cipai books, two
 * rhyme-book choices and three pronunciation dictionaries. The collections are vals and are edited
 * in place by the settings screen.
 */
package com.quavivo.poem.ui.create

import androidx.annotation.Keep
import com.quavivo.poem.ui.common.CipaiBook
import com.quavivo.poem.ui.common.DictType
import com.quavivo.poem.ui.common.YunShuType

@Keep
class EditorSettings {
    var alwaysShowPreface: Boolean = false
    var toolbarVisible: Boolean = true
    val toolItems: HashSet<EditorToolbarItem> = HashSet(
        EditorToolbarItem.values().toList())
    var shiYunshu: YunShuType = YunShuType.PingshuiYun
    var ciYunshu: YunShuType = YunShuType.CilinzhengYun
    val checkCipus = HashSet(CipaiBook.values().toList())
    val pronunciationDicts = ArrayList(listOf(DictType.Hanyu, DictType.Yueyu, DictType.Guangyun))
    /**
     * AnalysisMode.readConfig runs each time an instance is constructed.
     */
    val associationTools = ArrayList(AnalysisMode.readConfig())

}
