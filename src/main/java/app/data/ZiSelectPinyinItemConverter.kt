/*
 * Keeps a DictType column as the enum constant's name, and reads the name back into the same
 * constant.
 */
package app.data

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.quavivo.poem.ui.common.DictType

/** Stores ZiSelectPinyinItem.dict by its constant name. */
@ProvidedTypeConverter
class ZiSelectPinyinItemConverter {
    /**
     * The stored text is the constant's name, so renaming a constant leaves rows that hold the old
     * name.
     */
    @TypeConverter
    fun IntFromDict(type: DictType): String? = type.name

    /**
     * valueOf throws IllegalArgumentException for any text that is not a current constant name.
     */
    @TypeConverter
    fun DictFromInt(value: String): DictType = DictType.valueOf(value)
}
