/*
 * Two callbacks carrying a view, zi and dictionary type: one with a pronunciation string, one with
 * a chosen pronunciation item.
 */
package app.adapter

import android.view.View

import com.quavivo.poem.data.YunZi
import com.quavivo.poem.ui.common.DictType

import app.rhyme2.ZiDictPronItem

interface ZiPronListener {
    fun onPronGroupClick(view: View, pron: String, yunZi: YunZi, dictType: DictType)
    fun onPronSelected(view: View, item: ZiDictPronItem, yunZi: YunZi, dictType: DictType)
}
