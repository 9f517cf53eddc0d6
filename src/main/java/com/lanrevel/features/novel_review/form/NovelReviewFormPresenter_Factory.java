/*
 * Builds NovelReviewFormPresenter objects from a Context provider and a DataManager provider.
 * get() pulls one value from each provider and passes them to newInstance, which calls the
 * constructor. create and the constructor only store the providers, so nothing is fetched until
 * get() runs.
 */
package com.lanrevel.features.novel_review.form;

import android.content.Context;

import com.lanrevel.common.data.DataManager;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NovelReviewFormPresenter_Factory implements Factory<NovelReviewFormPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public NovelReviewFormPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public NovelReviewFormPresenter get() {
    // The Context is fetched before the DataManager, matching the constructor's parameter order.
    return newInstance(contextProvider.get(), dataManagerProvider.get());
  }

  public static NovelReviewFormPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new NovelReviewFormPresenter_Factory(contextProvider, dataManagerProvider);
  }

  public static NovelReviewFormPresenter newInstance(Context context, DataManager dataManager) {
    return new NovelReviewFormPresenter(context, dataManager);
  }
}
