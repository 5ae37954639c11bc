/*
 * Records the chosen rhyme group, as a simplified string, for one character under one rhyme book,
 * in both ZiSelectRepository's map and its database.
 */
package app.data

import com.quavivo.poem.data.ChineseVersion
import com.quavivo.poem.data.YunBu
import com.quavivo.poem.ui.common.YunShuType
import com.quavivo.poem.ui.model.ZiSelectHistoryDatabase
import com.quavivo.poem.ui.model.ZiSelectYunBuItem

suspend fun saveYunBuItem(zi: Char, shu: YunShuType, yunBu: YunBu) {
    val db = ZiSelectRepository.database as ZiSelectHistoryDatabase
    var item = ZiSelectRepository.findYunBuItem(zi, shu)
    val value = yunBu.getYunbuString(ChineseVersion.Simplified)
    if (item == null) {
        item = ZiSelectYunBuItem(0, zi, shu, value)
        var dict = ZiSelectRepository.yunBuItems[shu]
        if (dict == null) {
            dict = hashMapOf()
        }
        dict[zi] = item
        ZiSelectRepository.yunBuItems[shu] = dict
        db.getZiSelectHistoryDao().insertYunBu(item)
        // Replaces the map entry with the row read back after insert, so later updates use its
        // stored id; falls back to the id-0 item.
        dict[zi] = db.getZiSelectHistoryDao().getAllYunBu().lastOrNull { it.zi == zi && it.yunshu == shu } ?: item
    } else {
        item.yunbu = value
        db.getZiSelectHistoryDao().updateYunBu(item)
    }
}
