/*
 * Connectivity checks: isNetworkConnected needs an active network that is connected, and
 * isHttpStatusCode is true only for a Retrofit HttpException with exactly that status code.
 */
package com.lanrevel.common.util

import android.content.Context
import android.net.ConnectivityManager

import retrofit2.HttpException

object NetworkUtil {

    fun isNetworkConnected(context: Context): Boolean {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = cm.activeNetworkInfo
        return activeNetwork != null && activeNetwork.isConnected
    }

    fun isHttpStatusCode(throwable: Throwable, statusCode: Int): Boolean {
        return throwable is HttpException && throwable.code() == statusCode
    }
}
