/*
 * Records a search query in the search history database from a GlobalScope coroutine on
 * Dispatchers.IO. Stored rows matching the text are checked first: a match within the last minute
 * skips the insert, and the callback fires only when a row was inserted.
 */
package app.data

import android.os.Build
import app.rhyme2.AppSettings
import app.rhyme2.DateFormats
import com.quavivo.poem.App
import com.quavivo.poem.ui.common.SocialPlatform
import com.quavivo.poem.ui.common.UserField
import com.quavivo.poem.ui.model.SearchHistory
import java.util.Date
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlin.math.abs

fun recordSearch(text: String, accept: () -> Unit) {
    GlobalScope.launch(Dispatchers.IO) {
        var mustRecordSearch = true
        val dbHolder = SearchHistoryDatabaseHolder
        val items = dbHolder.getDatabase().searchHistoryDao().search(text)
        // Skip recording when the same query was recorded within the last minute.
        if (items.isNotEmpty()) {
            val withinTimeWindow = items.filter {
                val now = Date()
                val time2 = DateFormats.parse2(it.Time!!)
                // Whole seconds of absolute difference, so 59,999 ms gives 59 and counts, while
                // 60,000 ms gives 60 and does not; rows whose time fails to parse are ignored.
                time2 != null && abs(now.time - time2.time)/1000 < 60  // 1 min
            }
            if (withinTimeWindow.isNotEmpty()) {
                mustRecordSearch = false
            }
        }
        if (mustRecordSearch) {
            val time = DateFormats.format2(Date())
            val dName = App.deviceInfo.deviceName
            // Logged-in users are labelled name(localized platform); valueOf requires the stored
            // source to be an exact enum constant name.
            val userName = if (AppSettings.mmkv.getBoolean("userItem_login", false)) {
                val name = AppSettings.mmkv.getString("userItem_name", "")!!
                val source = AppSettings.mmkv.getString("userItem_source", UserField.Source.defaultValue as String)!!
                name + "(" + SocialPlatform.valueOf(source).localizedName + ")"
            } else {
                "User"
            }
            val item =
                SearchHistory(0, time, dName, userName, text, Build.VERSION.RELEASE,
                    "3.4")
            dbHolder.getDatabase().searchHistoryDao().insert(item)
        }
        if (mustRecordSearch) {
            // Runs on the IO thread after the insert, and not at all when recording was skipped.
            accept()
        }
    }

}
