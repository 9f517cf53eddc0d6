/*
 * Builds CommentAdapter objects for Dagger, each needing a Context. The factory holds the context
 * provider; get() asks it for a Context on every call and passes it to newInstance, which calls
 * the adapter constructor.
 */
package com.lanrevel.features.comment;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommentAdapter_Factory implements Factory<CommentAdapter> {
  private final Provider<Context> contextProvider;

  public CommentAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public CommentAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static CommentAdapter_Factory create(Provider<Context> contextProvider) {
    return new CommentAdapter_Factory(contextProvider);
  }

  public static CommentAdapter newInstance(Context context) {
    return new CommentAdapter(context);
  }
}
