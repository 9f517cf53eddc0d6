/*
 * Declares Retrofit reads for a novel's chapters: a list from a start index, or one chapter by id,
 * by first position, by index, or as the next or previous of a current chapter. It also declares a
 * report call. Each emits one parsed result or an error.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.response.WSMessageResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ChapterWS {

    /**
     * When the caller omits startAtIndex, Kotlin fills in -1.0, so the parameter is always sent in
     * the query.
     */
    @GET("chapter/index")
    fun getChapters(
        @Query("novelId") novelId: Int,
        @Query("startAtIndex") startAtIndex: Double = -1.0
    ): Single<List<Chapter>>

    @GET("chapter/detail")
    fun getChapter(
        @Query("id") id: Int
    ): Single<Chapter>

    @GET("chapter/detail-by-first")
    fun getFirstChapter(
        @Query("novelId") novelId: Int
    ): Single<Chapter>

    @GET("chapter/detail-by-index")
    fun getIndexChapter(
        @Query("novelId") novelId: Int,
        @Query("index") index: Double
    ): Single<Chapter>

    @GET("chapter/detail-by-next")
    fun getNextChapter(
        @Query("currentChapterId") currentChapterId: Int
    ): Single<Chapter>

    @GET("chapter/detail-by-prev")
    fun getPrevChapter(
        @Query("currentChapterId") currentChapterId: Int
    ): Single<Chapter>

    /**
     * The id goes in the query string, while reason and content go in the form body.
     */
    @FormUrlEncoded
    @POST("chapter/report")
    fun report(
        @Query("id") id: Int,
        @Field("reason") reason: String,
        @Field("content") content: String
    ): Single<WSMessageResponse>

}
