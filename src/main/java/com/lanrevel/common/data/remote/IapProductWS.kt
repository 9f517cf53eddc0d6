/*
 * Declares Retrofit calls to list purchasable products and to post an order id, product id and
 * purchase token as form fields for verification.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.entity.Product
import com.lanrevel.common.data.model.response.WSResultResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface IapProductWS {

    @GET("iap-product/index")
    fun getProducts(): Single<List<Product>>

    /**
     * Unlike the order check, this call identifies the purchase by orderId and productId.
     */
    @FormUrlEncoded
    @POST("iap-product/verify")
    fun verify(
        @Field("orderId") orderId: String,
        @Field("productId") productId: String,
        @Field("purchaseToken") purchaseToken: String
    ): Single<WSResultResponse>

}
