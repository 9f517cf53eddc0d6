/*
 * Builds the HTTP client for the dependency graph from seven collaborators: a logging interceptor,
 * an HTTP cache, and the cache, Chucker, Stetho, empty-body and retry interceptors. The factory
 * holds one untyped provider for each collaborator. Each get pulls a fresh value from every
 * provider and passes them all to the network module, whose result is null-checked. Callers must
 * pass the providers in the constructor's order, because each value is cast to the type its
 * position implies.
 */
package com.lanrevel.common.injection.module;

import okhttp3.OkHttpClient;

import com.facebook.stetho.okhttp3.StethoInterceptor;
import com.lanrevel.common.util.rx.retrofit.CacheInterceptor;
import com.lanrevel.common.util.rx.retrofit.EmptyBodyInterceptor;
import com.lanrevel.common.util.rx.retrofit.RetryInterceptor;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class NetworkModule_ProvideOkHttpClient$common_releaseFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  /**
   * The providers are stored without type arguments, so nothing checks their element type until
   * get casts the value.
   */
  private final Provider httpLoggingInterceptorProvider;

  private final Provider httpCacheProvider;

  private final Provider cacheInterceptorProvider;

  private final Provider chuckInterceptorProvider;

  private final Provider stethoInterceptorProvider;

  private final Provider emptyBodyInterceptorProvider;

  private final Provider retryInterceptorProvider;

  /**
   * Only stores the providers, and nothing is resolved until get runs.
   */
  public NetworkModule_ProvideOkHttpClient$common_releaseFactory(NetworkModule module,
      Provider httpLoggingInterceptorProvider, Provider httpCacheProvider,
      Provider cacheInterceptorProvider, Provider chuckInterceptorProvider,
      Provider stethoInterceptorProvider,
      Provider emptyBodyInterceptorProvider,
      Provider retryInterceptorProvider) {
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
  public OkHttpClient get() {
    // Resolves all seven providers in parameter order on every call, then delegates to the module.
    // A provider that yields the wrong type fails here with a ClassCastException, and a provider
    // that throws stops the client from being built.
    return provideOkHttpClient$common_release(module, (okhttp3.logging.HttpLoggingInterceptor) httpLoggingInterceptorProvider.get(), (okhttp3.Cache) httpCacheProvider.get(), (CacheInterceptor) cacheInterceptorProvider.get(), (com.chuckerteam.chucker.api.ChuckerInterceptor) chuckInterceptorProvider.get(), (StethoInterceptor) stethoInterceptorProvider.get(), (EmptyBodyInterceptor) emptyBodyInterceptorProvider.get(), (RetryInterceptor) retryInterceptorProvider.get());
  }

  /**
   * Takes the same argument order as the constructor, so swapping two providers still compiles but
   * breaks at get.
   */
  public static NetworkModule_ProvideOkHttpClient$common_releaseFactory create(NetworkModule module,
      Provider httpLoggingInterceptorProvider, Provider httpCacheProvider,
      Provider cacheInterceptorProvider, Provider chuckInterceptorProvider,
      Provider stethoInterceptorProvider,
      Provider emptyBodyInterceptorProvider,
      Provider retryInterceptorProvider) {
    return new NetworkModule_ProvideOkHttpClient$common_releaseFactory(module, httpLoggingInterceptorProvider, httpCacheProvider, cacheInterceptorProvider, chuckInterceptorProvider, stethoInterceptorProvider, emptyBodyInterceptorProvider, retryInterceptorProvider);
  }

  public static OkHttpClient provideOkHttpClient$common_release(NetworkModule module,
      okhttp3.logging.HttpLoggingInterceptor httpLoggingInterceptor, okhttp3.Cache httpCache,
      CacheInterceptor cacheInterceptor, com.chuckerteam.chucker.api.ChuckerInterceptor chuckInterceptor,
      StethoInterceptor stethoInterceptor, EmptyBodyInterceptor emptyBodyInterceptor,
      RetryInterceptor retryInterceptor) {
    // Throws a NullPointerException if the module returns no client.
    return Preconditions.checkNotNullFromProvides(module.provideOkHttpClient$common_release(httpLoggingInterceptor, httpCache, cacheInterceptor, chuckInterceptor, stethoInterceptor, emptyBodyInterceptor, retryInterceptor));
  }
}
