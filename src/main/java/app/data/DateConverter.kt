/*
 * Converts Date to and from text for Room columns, with DateFormats doing both the parsing and the
 * formatting.
 */
package app.data

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import app.rhyme2.DateFormats
import java.util.Date

@ProvidedTypeConverter
class DateConverter {
    @TypeConverter
    fun parseDate(value: String): Date? {
        return DateFormats.parse2(value)
    }
    @TypeConverter
    fun formatDate(date: Date?): String? {
        // A null date is stored as a null column, not as a string, and a non-null date returns
        // from inside let.
        date?.let {
            return DateFormats.format2(it)
        }
        return null
    }
}
