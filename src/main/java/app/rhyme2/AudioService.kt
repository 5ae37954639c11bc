/*
 * Declares two suspending Retrofit calls that send form-encoded POST fields to FFmpeg endpoints,
 * one returning the raw response body and one a Boolean.
 */
package app.rhyme2

import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST


interface AudioService : PoemApi {
    @FormUrlEncoded
    @POST("FFmpeg/CombineAudios")
    suspend fun combineAudios(@Field("filesJson") filesJson: String): ResponseBody

    @FormUrlEncoded
    @POST("FFmpeg/DownloadSingleAudio")
    suspend fun downloadSingleAudio(@Field("file") file: String): Boolean
}
