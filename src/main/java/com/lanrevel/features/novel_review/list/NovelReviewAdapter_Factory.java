/*
 * Creates NovelReviewAdapter objects from a Context supplied by the stored provider. get() fetches
 * the Context at call time and newInstance passes it to the constructor, so each get() builds a
 * new adapter.
 */
package com.lanrevel.features.novel_review.list;

import android.content.Context;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class NovelReviewAdapter_Factory implements Factory<NovelReviewAdapter> {
  private final Provider<Context> contextProvider;

  public NovelReviewAdapter_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NovelReviewAdapter get() {
    return newInstance(contextProvider.get());
  }

  public static NovelReviewAdapter_Factory create(Provider<Context> contextProvider) {
    return new NovelReviewAdapter_Factory(contextProvider);
  }

  public static NovelReviewAdapter newInstance(Context context) {
    return new NovelReviewAdapter(context);
  }
}
