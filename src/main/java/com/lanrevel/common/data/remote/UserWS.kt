/*
 * Declares a multipart avatar upload that emits a WSStringResponse, and a PUT that sends a User as
 * JSON and emits the User the server returns.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.entity.User
import com.lanrevel.common.data.model.response.WSStringResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.PUT
import retrofit2.http.POST
import retrofit2.http.Part

interface UserWS {

    @Multipart
    @POST("user/upload-avatar")
    fun uploadAvatar(@Part bodyPart: MultipartBody.Part): Single<WSStringResponse>

    @PUT("user/update")
    fun update(@Body user: User): Single<User>

}
