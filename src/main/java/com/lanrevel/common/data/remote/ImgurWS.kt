/*
 * Declares a multipart image upload whose target defaults to an absolute address, which @Url uses
 * in place of the Retrofit base URL.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.response.WSImgurResponse
import io.reactivex.rxjava3.core.Single
import okhttp3.MultipartBody
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Url

interface ImgurWS {

    /**
     * The fixed header is attached to every upload request this method sends.
     */
    @Headers("Authorization: Client-ID YOUR_IMGUR_CLIENT_ID")
    @Multipart
    @POST
    fun uploadFile(
        @Url url: String = "https://api.imgur.com/3/upload",
        @Part image: MultipartBody.Part
    ): Single<WSImgurResponse>

}
