/*
 * Declares the Retrofit endpoints for login, registration, activation, token handling, password
 * reset, social login and account deletion, each returning a Single that emits the parsed reply
 * once or an error. The form-encoded methods send their arguments as body fields under the quoted
 * names, so a Kotlin name can differ from the wire name: login sends email as identity.
 */
package com.lanrevel.common.data.remote

import com.lanrevel.common.data.model.entity.User
import com.lanrevel.common.data.model.response.WSMessageResponse
import io.reactivex.rxjava3.core.Single
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface AuthWS {

    /**
     * Only login and socialLogin decode the reply into a User; every other call yields a
     * WSMessageResponse.
     */
    @FormUrlEncoded
    @POST("auth/login")
    fun login(
        @Field("identity") email: String,
        @Field("password") password: String
    ): Single<User>

    @FormUrlEncoded
    @POST("auth/register")
    fun register(
        @Field("email") email: String,
        @Field("password") password: String,
        @Field("password_confirm") passwordConfirm: String
    ): Single<WSMessageResponse>

    @FormUrlEncoded
    @POST("auth/activation")
    fun activation(
        @Field("token") token: String
    ): Single<WSMessageResponse>

    @FormUrlEncoded
    @POST("auth/resend-token")
    fun resendToken(
        @Field("email") email: String,
        @Field("type") type: String
    ): Single<WSMessageResponse>

    @FormUrlEncoded
    @POST("auth/check-token")
    fun checkToken(
        @Field("token") token: String,
        @Field("type") type: String
    ): Single<WSMessageResponse>

    @FormUrlEncoded
    @POST("auth/reset-password")
    fun resetPassword(
        @Field("token") token: String,
        @Field("password") password: String,
        @Field("password_confirm") passwordConfirm: String
    ): Single<WSMessageResponse>

    @FormUrlEncoded
    @POST("auth/social-login")
    fun socialLogin(
        @Field("provider") provider: String,
        @Field("access_token") accessToken: String,
        @Field("access_token_secret") accessTokenSecret: String
    ): Single<User>

    /**
     * Takes no fields and has no FormUrlEncoded mark, so the POST goes out with an empty body.
     */
    @POST("auth/delete")
    fun delete(): Single<WSMessageResponse>

}
