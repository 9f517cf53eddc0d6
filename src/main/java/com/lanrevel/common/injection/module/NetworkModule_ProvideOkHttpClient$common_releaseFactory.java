package com.lanrevel.common.injection.module;

import X7.z_2;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.lanrevel.common.util.rx.retrofit.CacheInterceptor;
import com.lanrevel.common.util.rx.retrofit.EmptyBodyInterceptor;
import com.lanrevel.common.util.rx.retrofit.RetryInterceptor;

import e6.a_2;

import t5.b_2;
import t5.c_2;

/**
 * Providers are stored untyped and cast in get(), so each must be passed in the constructor slot
 * matching its cast type.
 */
public final class NetworkModule_ProvideOkHttpClient$common_releaseFactory implements c_2<z_2> {
  private final NetworkModule module;

  private final a_2 httpLoggingInterceptorProvider;

  private final a_2 httpCacheProvider;

  private final a_2 cacheInterceptorProvider;

  private final a_2 chuckInterceptorProvider;

  private final a_2 stethoInterceptorProvider;

  private final a_2 emptyBodyInterceptorProvider;

  private final a_2 retryInterceptorProvider;

  public NetworkModule_ProvideOkHttpClient$common_releaseFactory(NetworkModule module,
      a_2 httpLoggingInterceptorProvider, a_2 httpCacheProvider,
      a_2 cacheInterceptorProvider, a_2 chuckInterceptorProvider,
      a_2 stethoInterceptorProvider,
      a_2 emptyBodyInterceptorProvider,
      a_2 retryInterceptorProvider) {
    this.module = module;
    this.httpLoggingInterceptorProvider = httpLoggingInterceptorProvider;
    this.httpCacheProvider = httpCacheProvider;
    this.cacheInterceptorProvider = cacheInterceptorProvider;
    this.chuckInterceptorProvider = chuckInterceptorProvider;
    this.stethoInterceptorProvider = stethoInterceptorProvider;
    this.emptyBodyInterceptorProvider = emptyBodyInterceptorProvider;
    this.retryInterceptorProvider = retryInterceptorProvider;
  }

  @Override
  public z_2 get() {
    // Each provider is read once per call and cast to a fixed type. A provider passed in the wrong
    // slot fails here with a ClassCastException, not at construction.
    return provideOkHttpClient$common_release(module, (l8.a_2) httpLoggingInterceptorProvider.get(), (X7.c_2) httpCacheProvider.get(), (CacheInterceptor) cacheInterceptorProvider.get(), (u1.a_2) chuckInterceptorProvider.get(), (StethoInterceptor) stethoInterceptorProvider.get(), (EmptyBodyInterceptor) emptyBodyInterceptorProvider.get(), (RetryInterceptor) retryInterceptorProvider.get());
  }

  /**
   * The parameter order must match the constructor and the casts in get(). Swapping two providers
   * still compiles, because they share one type.
   */
  public static NetworkModule_ProvideOkHttpClient$common_releaseFactory create(NetworkModule module,
      a_2 httpLoggingInterceptorProvider, a_2 httpCacheProvider,
      a_2 cacheInterceptorProvider, a_2 chuckInterceptorProvider,
      a_2 stethoInterceptorProvider,
      a_2 emptyBodyInterceptorProvider,
      a_2 retryInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$common_releaseFactory(module, httpLoggingInterceptorProvider, httpCacheProvider, cacheInterceptorProvider, chuckInterceptorProvider, stethoInterceptorProvider, emptyBodyInterceptorProvider, retryInterceptorProvider);
  }

  /**
   * Forwards all seven dependencies to the module in this exact order; the module decides how they
   * are combined into the client.
   */
  public static z_2 provideOkHttpClient$common_release(NetworkModule module,
      l8.a_2 httpLoggingInterceptor, X7.c_2 httpCache,
      CacheInterceptor cacheInterceptor, u1.a_2 chuckInterceptor,
      StethoInterceptor stethoInterceptor, EmptyBodyInterceptor emptyBodyInterceptor,
      RetryInterceptor retryInterceptor) {
    return b_2.d(module.provideOkHttpClient$common_release(httpLoggingInterceptor, httpCache, cacheInterceptor, chuckInterceptor, stethoInterceptor, emptyBodyInterceptor, retryInterceptor));
  }
}
