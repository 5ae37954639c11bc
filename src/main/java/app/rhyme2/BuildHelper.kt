/*
 * Adds an extension on Room's database builder that registers an array of migrations and returns
 * the built database, so callers set up migrations in one call.
 */
package app.rhyme2

import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import kotlin.jvm.internal.Intrinsics

object BuildHelper {
    // 加入全部步驟後構建；結果為空時以 id 作為異常訊息
    @JvmStatic
    fun <T : RoomDatabase> RoomDatabase.Builder<T>.buildWith(steps: Array<Migration>, id: String): T {
        addMigrations(*steps)
        val built = build()
        Intrinsics.checkNotNullExpressionValue(built, id)
        return built
    }
}
