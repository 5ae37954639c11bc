/*
 * Fetches static JSON files by fixed relative paths, plus any URL through fetchUrl.
 */
package app.rhyme2

import com.quavivo.poem.ui.common.AzureConfig
import com.quavivo.poem.ui.discover.DiscoverChapter
import com.quavivo.poem.ui.model.VipPackage
import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Streaming
import retrofit2.http.Url

interface StaticDataApi {
    @GET("poem/config/config.json")
    suspend fun getConfig(): AzureConfig?

    @GET("poem/config/constraint.json")
    suspend fun getConstraints(): Map<String, Int>

    @GET
    @Streaming
    suspend fun fetchUrl(@Url url: String): ResponseBody?

    @GET("poem/data/discover.json")
    suspend fun getDiscover(): List<DiscoverChapter>

    @GET("poem/data/vip_packages2.json")
    suspend fun getVipPackages(): List<VipPackage>
}
