/*
 * Builds Retrofit services for three base URLs over one shared OkHttp client and lenient Gson
 * converter, and wraps their calls in loaders. The list and user loaders call one service and, on
 * any exception, repeat the call on another, so only a second failure reaches the caller.
 * loadAzureConfig instead logs errors and keeps going. The poem.server property, applied through
 * host, can redirect every base URL.
 */
package app.rhyme2

import com.google.gson.GsonBuilder
import com.quavivo.poem.ui.common.PoemUser
import com.quavivo.poem.ui.discover.DiscoverChapter
import com.quavivo.poem.ui.model.VipPackage
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

object PoemRepository {
    /**
     * The one setting for every host the app calls: the system property poem.server (e.g.
     * http://127.0.0.1:8080/), read once at start. Unset, the hosts named in the code stay.
     */
    val server: String? = System.getProperty("poem.server")

    /** [url] with its scheme and host replaced by [server] when that is set. */
    fun host(url: String): String = server?.let { url.replaceFirst(Regex("^https://[^/]+/?"), it) } ?: url

    val httpClient = OkHttpClient()

    val converterFactory: GsonConverterFactory =
        GsonConverterFactory.create(GsonBuilder().setLenient().create())

    val storageApi: StaticDataApi = Retrofit.Builder()
        .client(httpClient)
        .baseUrl(host("https://app-data.example"))
        .addConverterFactory(converterFactory)
        .build()
        .create()

    val dictApi: PoemApi = Retrofit.Builder()
        .client(httpClient)
        .baseUrl(host("https://poem-dict.example"))
        .addConverterFactory(converterFactory)
        .build()
        .create()

    /**
     * Built only on first use, which happens in loadCurrentUser or when a storageApi call fails.
     */
    val dictAliyunApi: AudioService by lazy {
        Retrofit.Builder()
            .client(httpClient)
            .baseUrl(host("https://dict-mirror.example"))
            .addConverterFactory(converterFactory)
            .build()
            .create()
    }

    suspend fun loadAzureConfig() {
        try {
            // On failure the stack trace is printed and azureConfig keeps whatever value it had
            // before.
            AppSettings.azureConfig = storageApi.getConfig()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun loadDiscoverChapters(): List<DiscoverChapter> {
        return try {
            storageApi.getDiscover()
        } catch (primary: Exception) {
            dictAliyunApi.getDiscover()
        }
    }

    suspend fun loadVipPackages(): List<VipPackage> {
        return try {
            storageApi.getVipPackages()
        } catch (primary: Exception) {
            dictAliyunApi.getVipPackages()
        }
    }

    /**
     * Unlike the loaders above, this tries the mirror service first and falls back to dictApi with
     * the same stored user id.
     */
    suspend fun loadCurrentUser(): PoemUser {
        return try {
            dictAliyunApi.syncUser(AppSettings.mmkv.getString("userItem_id", "")!!)
        } catch (fallback: Exception) {
            dictApi.syncUser(AppSettings.mmkv.getString("userItem_id", "")!!)
        }
    }
}
