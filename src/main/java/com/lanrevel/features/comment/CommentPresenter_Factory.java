/*
 * Builds CommentPresenter objects for Dagger from a Context, an AuthManager and a DataManager.
 * create stores one provider per dependency; each get() reads the three providers and hands the
 * values to newInstance, which passes them on to the constructor.
 */
package com.lanrevel.features.comment;

import android.content.Context;

import com.lanrevel.common.data.AuthManager;
import com.lanrevel.common.data.DataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentPresenter_Factory implements Factory<CommentPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<AuthManager> authManagerProvider;

  private final Provider<DataManager> dataManagerProvider;

  public CommentPresenter_Factory(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<DataManager> dataManagerProvider) {
    this.contextProvider = contextProvider;
    this.authManagerProvider = authManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  @Override
  public CommentPresenter get() {
    // Values are taken in the order context, auth manager, data manager, matching the
    // constructor's parameters; if an earlier provider throws, the later ones are not called.
    return newInstance(contextProvider.get(), authManagerProvider.get(), dataManagerProvider.get());
  }

  public static CommentPresenter_Factory create(Provider<Context> contextProvider,
      Provider<AuthManager> authManagerProvider, Provider<DataManager> dataManagerProvider) {
    return new CommentPresenter_Factory(contextProvider, authManagerProvider, dataManagerProvider);
  }

  public static CommentPresenter newInstance(Context context, AuthManager authManager,
      DataManager dataManager) {
    return new CommentPresenter(context, authManager, dataManager);
  }
}
