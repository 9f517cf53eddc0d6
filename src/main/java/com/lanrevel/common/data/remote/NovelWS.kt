/*
 * Declares Retrofit calls for novel listings, search suggestions, details, recommendations, badge
 * lookups and view counting. Both getNovels overloads hit the same index path and differ only in
 * how filters are passed.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.entity.NovelBadge
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface NovelWS {

    /**
     * With encoded = true, genres is sent without URL-encoding, so the caller must pass an already
     * encoded string. A null value leaves the parameter out.
     */
    @GET("novel/index")
    fun getNovels(
        @Query(value = "genres", encoded = true) genres: String? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Single<List<Novel>>

    /**
     * Each map entry becomes its own query parameter, sent alongside page and limit.
     */
    @GET("novel/index")
    fun getNovels(
        @QueryMap options: Map<String, String>,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Single<List<Novel>>

    @GET("novel/suggest")
    fun getSuggestNovels(@Query("q") q: String): Single<List<Novel>>

    @GET("novel/detail")
    fun getNovel(@Query("id") id: Int): Single<Novel>

    @GET("novel/list-by-recommend")
    fun getRecommendNovels(): Single<List<Novel>>

    @POST("novel/badge")
    fun getNovelBadge(@Body novelBadges: List<NovelBadge>): Single<List<NovelBadge>>

    /**
     * Returns a Completable, so only success or failure is reported and any reply body is ignored.
     */
    @FormUrlEncoded
    @POST("novel/increase-view")
    fun increaseView(
        @Field("id") id: Int,
        @Field("value") value: Int
    ): Completable

}
