/*
 * Declares Retrofit calls to page through a novel's comments, list the caller's own comments, post
 * a new comment as a JSON body and delete by novel id.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.entity.Comment
import com.lanrevel.common.data.model.request.WSCommentCreateRequest
import com.lanrevel.common.data.model.response.WSResultResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommentWS {

    /**
     * Retrofit leaves a null parentId out of the query. Page and limit default to 1 and 20, so
     * both are always sent.
     */
    @GET("comment/index")
    fun getComments(
        @Query("novelId") novelId: Int,
        @Query("parentId") parentId: Int? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Single<List<Comment>>

    /**
     * A null novelId is dropped from the query in the same way.
     */
    @GET("comment/me")
    fun getMyComments(
        @Query("novelId") novelId: Int? = null,
        @Query("page") page: Int = 1,
        @Query("limit") limit: Int = 20
    ): Single<List<Comment>>

    @POST("comment/create")
    fun create(@Body request: WSCommentCreateRequest): Single<Comment>

    @DELETE("comment/delete")
    fun delete(@Query("novelId") novelId: Int): Single<WSResultResponse>

}
