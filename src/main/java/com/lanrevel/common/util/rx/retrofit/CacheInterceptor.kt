/*
 * An OkHttp interceptor: when NetworkUtil reports no connection, it rewrites the request to
 * FORCE_CACHE so the answer comes only from the cache, and with no cached copy OkHttp returns 504.
 * Online requests pass through unchanged.
 */
package com.lanrevel.common.util.rx.retrofit

import android.content.Context
import com.lanrevel.common.util.NetworkUtil
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Reads from the HTTP cache when the device is offline.
 */
class CacheInterceptor(private val context: Context) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        if (!NetworkUtil.isNetworkConnected(context)) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build()
        }
        return chain.proceed(request)
    }
}
