package app.rhyme2

import c6.f0_2
import r6.c_2
import r6.e_2
import r6.o_2

/**
 * Extends PoemApi, so one client instance also serves those calls.
 */
interface AudioService : PoemApi {
    @e_2
    @o_2("FFmpeg/CombineAudios")
    suspend fun combineAudios(@c_2("filesJson") filesJson: String): f0_2

    @e_2
    @o_2("FFmpeg/DownloadSingleAudio")
    suspend fun downloadSingleAudio(@c_2("file") file: String): Boolean
}
