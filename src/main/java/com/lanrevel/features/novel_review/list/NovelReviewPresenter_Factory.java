/*
 * Builds NovelReviewPresenter objects from three providers: Context, AuthManager and DataManager.
 * The constructor and create only keep the providers. get() fetches one value from each and passes
 * them to newInstance, which calls the presenter constructor, so every get() yields a new
 * presenter.
 */
package com.lanrevel.features.novel_review.list;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;
import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NovelReviewPresenter_Factory implements Factory<NovelReviewPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NovelReviewPresenter_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NovelReviewPresenter get() {
    // Values are fetched in the order Context, AuthManager, DataManager; if one provider throws,
    // the later ones are never asked and no presenter is built.
    return newInstance(contextProvider.get(), authManagerProvider.get(), dataManagerProvider.get());
  }

  public static NovelReviewPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new NovelReviewPresenter_Factory(contextProvider, authManagerProvider, dataManagerProvider);
  }

  public static NovelReviewPresenter newInstance(Context context, AuthManager authManager,
      DataManager dataManager) {
    return new NovelReviewPresenter(context, authManager, dataManager);
  }
}
