/*
 * Keeps a YunShuType column as the constant's name, and turns that name back into the constant
 * when a row is loaded.
 */
package app.data

import androidx.room.ProvidedTypeConverter
import androidx.room.TypeConverter
import com.quavivo.poem.ui.common.YunShuType

/** Stores ZiSelectYunBuItem.yunshu by its constant name. */
@ProvidedTypeConverter
class ZiSelectYunBuItemConverter {
    /**
     * Saves the constant's name, so the stored value follows the enum's spelling and not its
     * order.
     */
    @TypeConverter
    fun IntFromYunShuType(type: YunShuType): String? = type.name

    /**
     * valueOf throws IllegalArgumentException when the stored name matches no constant.
     */
    @TypeConverter
    fun YunShuTypeFromInt(value: String): YunShuType = YunShuType.valueOf(value)
}
