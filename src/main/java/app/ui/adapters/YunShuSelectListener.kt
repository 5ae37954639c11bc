/*
 * Callback through which a chosen YunShuType is handed to its receiver.
 */
package app.ui.adapters

import com.quavivo.poem.ui.common.YunShuType

interface YunShuSelectListener {
    fun onItemSelected(item: YunShuType)
}
