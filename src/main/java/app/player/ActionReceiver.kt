/*
 * Forwards each received broadcast's action string, which may be null, to the constructor
 * callback.
 */
package app.player

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class ActionReceiver(val callback: (String?) -> Unit): BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        callback(intent.action)
    }
}
