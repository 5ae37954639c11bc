package app.rhyme2

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateFormats {
    // SimpleDateFormat is not thread-safe: the works are read and saved on several threads.
    private val dateTimeFormat get() = SimpleDateFormat("yyyy/MM/dd HH:mm:ss", Locale.getDefault())
    val chineseDateFormat by lazy { SimpleDateFormat("yyyy/MM/dd HH${localize("时", "時")}mm分", Locale.getDefault()) }
    fun format2(date: Date): String = dateTimeFormat.format(date)
    /**
     * Returns null instead of throwing when the text does not match yyyy/MM/dd HH:mm:ss.
     */
    fun parse2(time: String) : Date? = try {
        dateTimeFormat.parse(time)
    } catch(e: Exception) {
        null
    }
}
