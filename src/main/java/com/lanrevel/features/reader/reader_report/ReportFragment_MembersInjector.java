/*
 * Injects a ReportPresenter into an existing ReportFragment. injectMembers asks the provider once
 * per call and passes the result to injectPresenter, which writes the fragment's presenter field
 * directly and overwrites any earlier value.
 */
package com.lanrevel.features.reader.reader_report;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReportFragment_MembersInjector implements MembersInjector<ReportFragment> {
  private final Provider<ReportPresenter> presenterProvider;

  public ReportFragment_MembersInjector(Provider<ReportPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReportFragment> create(
      Provider<ReportPresenter> presenterProvider) {
    return new ReportFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(ReportFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ReportFragment instance, ReportPresenter presenter) {
    instance.presenter = presenter;
  }
}
