/*
 * Declares Retrofit calls for shared app data (genres, home sections, config by id) and for
 * reporting events: app start, rating feedback, ad tracking, and the ban log and appeal. It also
 * declares a raw file download. Event calls emit a WSResultResponse, while the appeal emits a
 * WSMessageResponse.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.entity.Config
import com.lanrevel.common.data.model.entity.Genre
import com.lanrevel.common.data.model.response.WSHomeDataResponse
import com.lanrevel.common.data.model.response.WSMessageResponse
import com.lanrevel.common.data.model.response.WSResultResponse
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface CommonWS {

    @GET("common/genres")
    fun getGenres(): Single<List<Genre>>

    @GET("common/home-data")
    fun getHomeData(): Single<List<WSHomeDataResponse>>

    @GET("common/config")
    fun getConfig(@Query("id") id: Int): Single<Config>

    @POST("common/app-start")
    fun appStart(): Single<WSResultResponse>

    @FormUrlEncoded
    @POST("common/app-rate")
    fun appRate(
        @Field("feedback") feedback: String
    ): Single<WSResultResponse>

    /**
     * Type is sent as a number in the form body, next to the network and adsUnit strings.
     */
    @FormUrlEncoded
    @POST("common/ads-track")
    fun adsTrack(
        @Field("network") network: String,
        @Field("adsUnit") adsUnit: String,
        @Field("type") type: Int
    ): Single<WSResultResponse>

    @POST("common/banned-log")
    fun bannedLog(): Single<WSResultResponse>

    @FormUrlEncoded
    @POST("common/banned-appeal")
    fun bannedAppeal(
        @Field("reason") reason: String
    ): Single<WSMessageResponse>

    @Streaming
    @GET
    fun downloadFile(@Url fileUrl: String): Observable<Response<ResponseBody>>

}
