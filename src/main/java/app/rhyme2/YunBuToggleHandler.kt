/*
 * Toggles whether one 韵部 row is expanded when it is tapped.
 */
package app.rhyme2

import android.view.View
import app.adapter.YunBuAdapter

/**
 * Expands or collapses one 韵部 row of a YunBuAdapter: flips its entry in checkedYunBu and redraws
 * the row's check state.
 */
class YunBuToggleHandler(
    private val adapter: YunBuAdapter,
    private val yunBuName: String,
    private val holder: YunBuAdapter.YunBuHolder,
) : View.OnClickListener {
    override fun onClick(v: View) {
        // The !! throws NullPointerException if yunBuName has no entry, so checkedYunBu must hold
        // every shown name before any tap.
        adapter.checkedYunBu[yunBuName] = !adapter.checkedYunBu[yunBuName]!!
        // The map is updated first, so bindCheckState reads the new value.
        holder.bindCheckState(yunBuName)
    }
}
