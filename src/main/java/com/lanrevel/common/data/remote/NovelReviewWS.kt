/*
 * Declares Retrofit calls to page through a novel's reviews, list the caller's own reviews, save a
 * review as a JSON body and delete by novel id.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.entity.NovelReview
import com.lanrevel.common.data.model.response.WSResultResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NovelReviewWS {

    @GET("novel-review/index")
    fun getReviews(
        @Query("novelId") novelId: Int,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Single<List<NovelReview>>

    /**
     * Retrofit skips a null novelId, so omitting it lists reviews for every novel. Page and limit
     * always go out, defaulting to 1 and 20.
     */
    @GET("novel-review/me")
    fun getMyReviews(
        @Query("novelId") novelId: Int? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Single<List<NovelReview>>

    @POST("novel-review/save")
    fun save(@Body review: NovelReview): Single<NovelReview>

    @DELETE("novel-review/delete")
    fun delete(@Query("novelId") novelId: Int): Single<WSResultResponse>

}
