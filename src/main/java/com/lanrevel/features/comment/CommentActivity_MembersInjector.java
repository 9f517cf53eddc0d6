/*
 * Fills the presenter and adapter fields of a CommentActivity for Dagger. injectMembers fetches a
 * presenter and assigns it, then fetches and assigns an adapter, through the two static injectors,
 * each of which writes its field directly.
 */
package com.lanrevel.features.comment;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentActivity_MembersInjector implements MembersInjector<CommentActivity> {
  private final Provider<CommentPresenter> presenterProvider;

  private final Provider<CommentAdapter> adapterProvider;

  public CommentActivity_MembersInjector(Provider<CommentPresenter> presenterProvider,
      Provider<CommentAdapter> adapterProvider) {
    this.presenterProvider = presenterProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CommentActivity> create(
      Provider<CommentPresenter> presenterProvider, Provider<CommentAdapter> adapterProvider) {
    return new CommentActivity_MembersInjector(presenterProvider, adapterProvider);
  }

  @Override
  public void injectMembers(CommentActivity instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectPresenter(CommentActivity instance, CommentPresenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * Writes the field without any provider, so it can also set an adapter built elsewhere.
   */
  public static void injectAdapter(CommentActivity instance, CommentAdapter adapter) {
    instance.adapter = adapter;
  }
}
