/*
 * Abstract Room database whose only member returns a GuhanyuQuery accessor.
 */
package com.quavivo.poem.ui.model

import app.data.GuhanyuQuery
import androidx.room.RoomDatabase

abstract class GuhanyuDatabase : RoomDatabase() {
    abstract fun guhanyuQuery(): GuhanyuQuery
}
