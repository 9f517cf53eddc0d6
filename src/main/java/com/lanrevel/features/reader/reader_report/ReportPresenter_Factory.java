/*
 * Builds ReportPresenter objects from a Context provider and a DataManager provider. The providers
 * are only queried inside get, in that order, and their results go to newInstance, so each get
 * call constructs a new presenter.
 */
package com.lanrevel.features.reader.reader_report;

import android.content.Context;

import com.lanrevel.common.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReportPresenter_Factory implements Factory<ReportPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<DataManager> dataManagerProvider;

  public ReportPresenter_Factory(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public ReportPresenter get() {
    return newInstance(contextProvider.get(), dataManagerProvider.get());
  }

  public static ReportPresenter_Factory create(Provider<Context> contextProvider,
      Provider<DataManager> dataManagerProvider) {
    return new ReportPresenter_Factory(contextProvider, dataManagerProvider);
  }

  /**
   * Direct route for callers that already hold both dependencies; the arguments are passed to the
   * constructor as given, without null checks.
   */
  public static ReportPresenter newInstance(Context context, DataManager dataManager) {
    return new ReportPresenter(context, dataManager);
  }
}
