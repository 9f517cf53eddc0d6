/*
 * Declares one Retrofit call that posts an order code, a product group and a purchase token as
 * form fields for the server to verify, emitting a WSResultResponse.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.response.WSResultResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface IapOrderWS {

    @FormUrlEncoded
    @POST("iap-order/verify")
    fun verify(
        @Field("orderCode") orderCode: String,
        @Field("productGroup") productGroup: String,
        @Field("purchaseToken") purchaseToken: String
    ): Single<WSResultResponse>

}
