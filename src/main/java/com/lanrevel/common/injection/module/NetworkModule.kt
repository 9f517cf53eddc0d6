/*
 * Builds the single OkHttpClient and Retrofit that ApiModule turns into service interfaces, with
 * each provider scoped @Singleton so there is one instance per AppComponent. Requests pass through
 * a retry interceptor, an empty-body interceptor and an inline interceptor that stamps auth and
 * app headers, added in that order. The header values are read from the constructor's context
 * through appManager and authManager on every request, so they follow sign-in changes without
 * rebuilding the client. Retrofit decodes with the shared Moshi and wraps calls with
 * RxErrorHandlingCallAdapterFactory.
 */
package com.lanrevel.common.injection.module

import okhttp3.Response
import okhttp3.Cache
import okhttp3.ConnectionPool
import okhttp3.Interceptor
import okhttp3.OkHttpClient

import android.app.Application
import android.content.Context

import com.facebook.stetho.okhttp3.StethoInterceptor
import com.lanrevel.common.app.AppConst
import com.lanrevel.common.util.Helpers
import com.lanrevel.common.util.extenstions.appManager
import com.lanrevel.common.util.extenstions.authManager
import com.lanrevel.common.util.rx.retrofit.CacheInterceptor
import com.lanrevel.common.util.rx.retrofit.EmptyBodyInterceptor
import com.lanrevel.common.util.rx.retrofit.RetryInterceptor
import com.lanrevel.common.util.rx.retrofit.RxErrorHandlingCallAdapterFactory

import dagger.Module
import dagger.Provides

import com.squareup.moshi.Moshi

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import retrofit2.Retrofit

/**
 * This module used to provide network objects such as OKhttp client and Retrofit
 */
@Module
class NetworkModule(private val context: Context) {

    @Provides
    @Singleton
    internal fun provideHttpLoggingInterceptor(): okhttp3.logging.HttpLoggingInterceptor {
        // Logs full request and response bodies through Timber.d for every call on this client.
        val httpLoggingInterceptor = okhttp3.logging.HttpLoggingInterceptor {
            message -> timber.log.Timber.d(message) }.setLevel(okhttp3.logging.HttpLoggingInterceptor.Level.BODY)
        return httpLoggingInterceptor
    }

    @Provides
    @Singleton
    internal fun provideHttpCache(application: Application): Cache {
        // 10 * 1024 * 1024 is 10,485,760 bytes, converted to Long because Cache takes its maximum
        // size in bytes as a Long.
        val cacheSize = 10 * 1024 * 1024 // 10 MB
        val httpCache = Cache(File(application.cacheDir, "http_cache"), cacheSize.toLong())
        return httpCache
    }

    /**
     * With no signed-in user this yields an empty token instead of null, so the Authorization
     * header is still sent.
     */
    private fun getAccessToken(): String {
        return context.authManager().user?.accessToken ?: ""
    }

    private fun getInstallationId(): String {
        return context.appManager().installation.installationId
    }

    private fun getDeviceId(): String {
        return context.appManager().installation.deviceId
    }

    /**
     * Read only once, when provideRetrofit builds the singleton Retrofit, so a later change to
     * what AppConst returns does not reach services already created.
     */
    private fun getBaseUrl(): String {
        return AppConst.getApiUrl(context)
    }


    @Provides
    @Singleton
    internal fun provideStetho() : StethoInterceptor {
        return StethoInterceptor()
    }

    @Provides
    @Singleton
    internal fun provideCacheInterceptor(application: Application): CacheInterceptor {
        return CacheInterceptor(application.applicationContext)
    }

    @Provides
    @Singleton
    internal fun provideEmptyBody(): EmptyBodyInterceptor {
        return EmptyBodyInterceptor()
    }

    @Provides
    @Singleton
    internal fun provideRetry(): RetryInterceptor {
        return RetryInterceptor()
    }

    @Provides
    @Singleton
    internal fun provideChuckInterceptor(): com.chuckerteam.chucker.api.ChuckerInterceptor {
        return com.chuckerteam.chucker.api.ChuckerInterceptor.Builder(context).build()
    }

    @Provides
    @Singleton
    internal fun provideOkHttpClient(
            httpLoggingInterceptor: okhttp3.logging.HttpLoggingInterceptor,
            httpCache: Cache,
            cacheInterceptor: CacheInterceptor,
            chuckInterceptor: com.chuckerteam.chucker.api.ChuckerInterceptor,
            stethoInterceptor: StethoInterceptor,
            emptyBodyInterceptor: EmptyBodyInterceptor,
            retryInterceptor: RetryInterceptor): OkHttpClient {

        // Keeps up to 10 idle connections, each closed after 5 idle minutes.
        val okHttpClientL = OkHttpClient.Builder()
                .connectionPool(ConnectionPool(10, 5, TimeUnit.MINUTES))

        // OkHttp runs application interceptors in the order added, so retry is outermost and each
        // chain.proceed it makes passes through the empty-body and header interceptors again.
        okHttpClientL.addInterceptor(retryInterceptor)

        //press json empty error
        okHttpClientL.addInterceptor(emptyBodyInterceptor)


        //Authorization & app headers
        okHttpClientL.addInterceptor(object : Interceptor {
            // Runs for each request, so the token and ids are read fresh rather than fixed when
            // the client was built.
            override fun intercept(chain: Interceptor.Chain): Response {

                timber.log.Timber.d("installationId: "+getInstallationId() +
                        " -- deviceId: "+getDeviceId() +
                        " -- id: "+context.appManager().installation.id )

                //return the request builder with authorization headers
                val original = chain.request()
                // newBuilder copies the original URL, headers, method and body; header() below
                // replaces any same-named header already present instead of adding a second one.
                val requestBuilder = original.newBuilder()


                // add access token at the request
                      requestBuilder.header("Authorization", "Bearer " + getAccessToken())
                      requestBuilder.header("X-App-Id",  AppConst.getApplicationId(context))
                      requestBuilder.header("X-App-Os",  "android")
                      requestBuilder.header("X-App-Installation-Id",  getInstallationId())
                      requestBuilder.header("X-App-Device-Id", getDeviceId())
                // Method and body are passed through unchanged, so only the headers differ from
                // the original.
                var request = requestBuilder
                        .method(original.method, original.body)
                        .build()

                return chain.proceed(request)
            }
        })


        return okHttpClientL.build()
    }

    @Provides
    @Singleton
    internal fun provideMoshi(): Moshi {
        return Helpers.getMoshi()
    }

    /**
     * Retrofit.Builder throws if the base URL path does not end with '/', and in that case this
     * provider fails when Retrofit is first injected.
     */
    @Provides
    @Singleton
    internal fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        val retrofit = Retrofit.Builder()
                .baseUrl(getBaseUrl())
                .client(okHttpClient)
                .addConverterFactory(retrofit2.converter.moshi.MoshiConverterFactory.create(moshi))
                .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
                .build()
        return retrofit
    }
}
