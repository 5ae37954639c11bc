/*
 * Stores CollectType in Room as text and reads it back.
 */
package app.data

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.quavivo.poem.ui.model.CollectType

@ProvidedTypeConverter
class CollectTypeConverter {
    @TypeConverter
    fun toCollectType(value: String): CollectType {
        // valueOf throws IllegalArgumentException when the stored text names no constant.
        return CollectType.valueOf(value)
    }

    @TypeConverter
    fun fromCollectType(type: CollectType): String {
        // The two methods round-trip only while toString returns the constant's name.
        return type.toString()
    }
}
