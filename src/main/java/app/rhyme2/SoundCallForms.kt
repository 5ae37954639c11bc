package app.rhyme2

import java.io.File

// The names the sound download code uses for members that stand under other names.

typealias OnDownloadCallback = PlaybackListener

object ApiProvider {
    fun getDictAliyunApi(): AudioService = PoemRepository.dictAliyunApi
}

fun File.md5Base64(): String? = FileUtils.md5Base64(this)
fun File.deleteIfExists() = deleteFileIfExists()
