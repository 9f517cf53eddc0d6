/*
 * Supplies the CommentWS service by handing ApiModule a Retrofit instance. get() asks
 * retrofitProvider for Retrofit before calling the static method, so every call builds from the
 * provider's current answer. The factory itself holds only the module and the provider, never a
 * built service.
 */
package com.lanrevel.common.injection.module;

import com.lanrevel.common.data.remote.CommentWS;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ProvideCommentWS$common_releaseFactory implements Factory<CommentWS> {
  private final ApiModule module;

  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCommentWS$common_releaseFactory(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CommentWS get() {
    return provideCommentWS$common_release(module, retrofitProvider.get());
  }

  public static ApiModule_ProvideCommentWS$common_releaseFactory create(ApiModule module,
      Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCommentWS$common_releaseFactory(module, retrofitProvider);
  }

  /**
   * Throws NullPointerException when the module gives back null for this Retrofit.
   */
  public static CommentWS provideCommentWS$common_release(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(instance.provideCommentWS$common_release(retrofit));
  }
}
