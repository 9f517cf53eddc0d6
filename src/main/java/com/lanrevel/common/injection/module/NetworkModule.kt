package com.lanrevel.common.injection.module

import X7.D_2
import X7.c_2
import X7.k_2
import X7.w_2
import X7.z_2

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

import h5.t_2

import java.io.File
import java.util.concurrent.TimeUnit

import javax.inject.Singleton

import retrofit2.u_2

/**
 * This module used to provide network objects such as OKhttp client and Retrofit
 */
@Module
class NetworkModule(private val context: Context) {

    @Provides
    @Singleton
    internal fun provideHttpLoggingInterceptor(): l8.a_2 {
        // Logs full request and response bodies through A8.a_2.a for every call on this client.
        val httpLoggingInterceptor = l8.a_2 {
            message -> A8.a_2.a(message) }.d(l8.a_2.a_3.BODY)
        return httpLoggingInterceptor
    }

    @Provides
    @Singleton
    internal fun provideHttpCache(application: Application): c_2 {
        // 10 * 1024 * 1024 = 10485760 bytes of disk cache under the cacheDir "http_cache" folder.
        val cacheSize = 10 * 1024 * 1024 // 10 MB
        val httpCache = c_2(File(application.cacheDir, "http_cache"), cacheSize.toLong())
        return httpCache
    }

    private fun getAccessToken(): String {
        // With no logged-in user this returns an empty token, so requests still carry an
        // Authorization header.
        return context.authManager().user?.accessToken ?: ""
    }

    private fun getInstallationId(): String {
        return context.appManager().getInstallation().installationId
    }

    private fun getDeviceId(): String {
        return context.appManager().getInstallation().deviceId
    }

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
    internal fun provideChuckInterceptor(): u1.a_2 {
        return u1.a_2.a_3(context).a()
    }

    @Provides
    @Singleton
    internal fun provideOkHttpClient(
            httpLoggingInterceptor: l8.a_2,
            httpCache: c_2,
            cacheInterceptor: CacheInterceptor,
            chuckInterceptor: u1.a_2,
            stethoInterceptor: StethoInterceptor,
            emptyBodyInterceptor: EmptyBodyInterceptor,
            retryInterceptor: RetryInterceptor): z_2 {

        // The connection pool holds at most 10 idle connections, each kept for up to 5 minutes.
        val okHttpClientL = z_2.a_2()
                .d(k_2(10, 5, TimeUnit.MINUTES))

        // Interceptors run in the order they are added: retry first, then empty-body handling,
        // then headers.
        okHttpClientL.a(retryInterceptor)

        //press json empty error
        okHttpClientL.a(emptyBodyInterceptor)


        //Authorization & app headers
        okHttpClientL.a(object : w_2 {
            // Runs on every request, so the token and installation values are read fresh each time
            // instead of fixed when the client is built.
            override fun intercept(chain: w_2.a_2): D_2 {

                A8.a_2.a("installationId: "+getInstallationId() +
                        " -- deviceId: "+getDeviceId() +
                        " -- id: "+context.appManager().getInstallation().id )

                //return the request builder with authorization headers
                val original = chain.k()
                // Copies the original request so headers can be added without changing the
                // caller's request.
                val requestBuilder = original.i()


                // add access token at the request
                      requestBuilder.f("Authorization", "Bearer " + getAccessToken())
                      // These header values come from the app and installation records; each call
                      // sets a header, replacing any value the request already had.
                      requestBuilder.f("X-App-Id",  AppConst.getApplicationId(context))
                      requestBuilder.f("X-App-Os",  "android")
                      requestBuilder.f("X-App-Installation-Id",  getInstallationId())
                      requestBuilder.f("X-App-Device-Id", getDeviceId())
                // Keeps the original method and body so only the headers change.
                var request = requestBuilder
                        .h(original.h(), original.a())
                        .b()

                return chain.b(request)
            }
        })


        // The cache, logging, Stetho and Chuck interceptors are injected here but never attached
        // to the client.
        return okHttpClientL.b()
    }

    @Provides
    @Singleton
    internal fun provideMoshi(): t_2 {
        return Helpers.getMoshi()
    }

    @Provides
    @Singleton
    internal fun provideRetrofit(okHttpClient: z_2, moshi: t_2): u_2 {
        // The base URL is read once when this singleton is created; later changes to AppConst's
        // URL do not reach it.
        val retrofit = u_2.b_2()
                .d(getBaseUrl())
                .g(okHttpClient)
                .b(y8.a_2.f(moshi))
                .a(RxErrorHandlingCallAdapterFactory.create())
                .e()
        return retrofit
    }
}
