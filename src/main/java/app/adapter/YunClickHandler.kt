/*
 * Callbacks for YunZi and YunBu selection changes; the adapters here only call onYunBuSelected.
 */
package app.adapter

import com.quavivo.poem.data.YunBu
import com.quavivo.poem.data.YunZi

abstract interface YunClickHandler {
    fun onYunZiSelected(yunZi: YunZi)
    fun onYunBuSelected(yunBu: YunBu)
    fun onYunBuDeselected(yunBu: YunBu)
    fun onYunZiDeselected(yunZi: YunZi)
}
