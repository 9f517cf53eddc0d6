package com.lanrevel.common.util.rx.retrofit

import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Sends the request again, up to MAX_TRIES in all, when the connection fails.
 */
class RetryInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var tries = 1
        while (true) {
            try {
                return chain.proceed(chain.request())
            } catch (e: IOException) {
                // tries counts attempts made, so with 3 the third failure is rethrown. A canceled
                // call rethrows at once, and HTTP error responses are not retried.
                if (tries++ >= MAX_TRIES || chain.call().isCanceled()) throw e
            }
        }
    }

    companion object {
        private const val MAX_TRIES = 3
    }
}
