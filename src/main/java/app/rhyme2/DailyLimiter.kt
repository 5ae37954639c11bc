/*
 * Enforces per-day usage caps. Each key's count is stored in mmkv as a stamp of today's date and
 * the count, so a stamp from an earlier day reads as 0 and the count restarts daily. Caps come
 * from built-in defaults, which loadLimits may overwrite with server values.
 */
package app.rhyme2

import com.quavivo.poem.ui.common.PoemGenre
import com.quavivo.poem.ui.create.EditorToolbarItem
import com.quavivo.poem.ui.discover.SearchLabels
import java.util.HashMap

object DailyLimiter {
    val dateFormat = lazy {
        java.text.SimpleDateFormat("yyyy/MM/dd", java.util.Locale.getDefault())
    }
    /**
     * Built once on first use; loadLimits writes into this same map, so later getLimits calls see
     * server values.
     */
    val constraintLimits = lazy {
        val map = hashMapOf<String, Int>()
        for (v in PoemGenre.entries) {
            map[v.getPlayTextSoundKey()] = 3
        }
        map[PoemGenre.GelvShi.getShiciCheckKey()] = 9
        map[PoemGenre.Gushi.getShiciCheckKey()] = 9
        map[PoemGenre.Ci.getShiciCheckKey()] = 9
        map[SearchLabels.SearchCount.constraintName()] = 40

        map[EditorToolbarItem.Association.getConstraintKey()] = 20
        map[EditorToolbarItem.Pingze.getConstraintKey()] = 40
        map[EditorToolbarItem.Pronunciation.getConstraintKey()] = 40
        map["shiciPreviewConstraint"] = 2
        map
    }

    // stamp is "date,count"; a count from another day reads as 0
    fun readTodayCount(stamp: String): Int {
        // A stamp without a comma or with a non-numeric count throws inside the try and reads as
        // 0.
        return try {
            val today = dateFormat.value.format(java.util.Date())
            val arr = stamp.split(',')
            val date = arr[0]
            if (today != date) {
                0
            } else {
                arr[1].toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            0
        }
    }
    fun getLimits(): HashMap<String, Int> {
        return constraintLimits.value
    }
    fun buildStamp(number: Int): String {
        val today = dateFormat.value.format(java.util.Date())
        return "$today,$number"
    }
    fun readCount(key: String): Int {
        val stamp = AppSettings.mmkv.getString(key, "")!!
        if (stamp.isEmpty()) {
            return 0
        }
        return readTodayCount(stamp)
    }

    fun increment(key: String) {
        val count = readCount(key)
        AppSettings.mmkv.putString(key, buildStamp(count + 1))
    }
    fun isLimitReached(key: String): Boolean {
        // The key must have a limit, or the !! throws; with a cap of 3, this turns true once three
        // uses have been counted today.
        return  getLimits()[key]!! <= readCount(key)
    }
    suspend fun loadLimits() {
        try {
            val limits = PoemRepository.storageApi.getConstraints()
            limits.forEach { (k, v) ->
                this.getLimits()[k] = v
            }

        } catch (e: Exception) {
            println("failed to get contraint ${e.message}")
        }
    }
}
