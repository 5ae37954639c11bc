/*
 * Switches between two storage modes; opposite flips the mode, and getDirectory, also reachable as
 * directory, returns the File held by the matching BackupManager property.
 */
package com.quavivo.poem.ui.common

import java.io.File

enum class StorageMode {
    Default,
    Recovery;

    fun opposite(): StorageMode {
        return when (this) {
            Default -> Recovery
            Recovery -> Default
        }
    }


    fun directory() = getDirectory()


    fun getDirectory(): File {
        return when (this) {
            Default -> BackupManager.filesMmkvDir.value
            Recovery -> BackupManager.recoveryMmkvDir.value
        }
    }
}
