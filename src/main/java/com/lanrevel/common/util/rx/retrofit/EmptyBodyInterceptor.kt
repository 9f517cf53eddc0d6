package com.lanrevel.common.util.rx.retrofit

import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody

/**
 * Gives a successful response without a body an empty JSON object, so the converter can parse it.
 */
class EmptyBodyInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val response = chain.proceed(chain.request())
        // Failures and bodies of unknown (-1) or nonzero length pass through. Only a 204, a 205 or
        // a body of length exactly 0 is rewritten.
        if (!response.isSuccessful || (response.code != 204 && response.code != 205 && response.body?.contentLength() != 0L)) {
            return response
        }
        return response.newBuilder()
            .code(200)
            .body("{}".toResponseBody("application/json".toMediaType()))
            .build()
    }
}
