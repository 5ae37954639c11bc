/*
 * Declares the app server's Retrofit endpoints as suspend functions. POST calls send form fields,
 * and replies are turned into the declared types by the converter of whichever Retrofit instance
 * builds this interface.
 */
package app.rhyme2

import com.quavivo.poem.ui.common.PoemUser
import com.quavivo.poem.ui.discover.DiscoverChapter
import com.quavivo.poem.ui.model.VipPackage
import com.quavivo.poem.ui.tools.ConvertRegion
import com.quavivo.poem.ui.tools.TranslateMode
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface PoemApi {
    @FormUrlEncoded
    @POST("PoemAPI/SyncUser")
    suspend fun syncUser(
        @Field("userId") userId: String,
        @Field("appVersion") appVersion: String = "3.4"
    ): PoemUser

    /**
     * The result is a non-null List, so a failed call throws rather than yielding null.
     */
    @GET("PoemAPI/GetVipPackages2")
    suspend fun getVipPackages(): List<VipPackage>

    /**
     * The json parameter is sent under the form field name response.
     */
    @FormUrlEncoded
    @POST("PoemAPI/UserLoginPoem")
    suspend fun loginPoem(
        @Field("response") json: String,
        @Field("ip") ip: String,
        @Field("source") source: String
    ): PoemUser?

    @GET("PoemAPI/GetDiscover")
    suspend
    /**
     * This has the same result type as StaticDataApi.getDiscover, but the path resolves against
     * this interface's Retrofit base URL.
     */
    fun getDiscover(): List<DiscoverChapter>

    @FormUrlEncoded
    @POST("PoemAPI/DeleteAccount")
    suspend fun deleteAccount(
        @Field("userId") userId: String?,
        @Field("name") name: String?,
        @Field("transactionKey") transactionKey: String?
    ): Boolean

    /**
     * A ResponseBody result gives the raw reply for the caller to read and close; a non-2xx status
     * throws HttpException instead.
     */
    @FormUrlEncoded
    @POST("API/SubmitFeedback")
    suspend fun submitFeedback(
        @Field("json") json: String
    ): ResponseBody?

    @FormUrlEncoded
    @POST("Opencc/Convert")
    suspend fun convert(
        @Field("input") input: String,
        @Field("mode") mode: TranslateMode,
        @Field("variant") variant: ConvertRegion,
        @Field("region") region: ConvertRegion
    ): ResponseBody?

    @FormUrlEncoded
    @POST("PoemAPI/GetAlipayPrivateKey")
    suspend fun getAlipayPrivateKey(
        @Field("transactionKey") transactionKey: String
    ): ResponseBody?

    @FormUrlEncoded
    @POST("PoemAPI/GetWechatInfoPoem")
    suspend fun getWechatInfo(
        @Field("authorizationCode") code: String
    ): ResponseBody?

    @FormUrlEncoded
    @POST("API/SubmitPoemSearchHistory")
    suspend fun submitSearchHistory(
        @Field("json") json: String
    ): Response<ResponseBody>

    /**
     * A 204 or 205 reply yields null here, since the return type is nullable.
     */
    @FormUrlEncoded
    @POST("PoemAPI/PurchaseVipPackageManual")
    suspend fun purchaseVipPackage(
        @Field("userId") userId: String?,
        @Field("name") name: String?,
        @Field("transactionKey") transactionKey: String?
    ): PoemUser?
}
