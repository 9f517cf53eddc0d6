/*
 * Declares Retrofit calls to fetch bookmarks, send one bookmark or a whole list for syncing, and
 * delete a bookmark by novel id.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.db.NovelBookmark
import com.lanrevel.common.data.model.response.WSResultResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface NovelBookmarkWS {

    @GET("novel-bookmark/index")
    fun getBookmarks(): Single<List<NovelBookmark>>

    @POST("novel-bookmark/sync-one")
    fun syncOne(@Body bookmark: NovelBookmark): Single<NovelBookmark>

    @POST("novel-bookmark/sync-all")
    fun syncAll(@Body bookmarks: List<@JvmSuppressWildcards NovelBookmark>): Single<List<NovelBookmark>>

    @DELETE("novel-bookmark/delete")
    fun delete(@Query("novelId") novelId: Int): Single<WSResultResponse>

}
