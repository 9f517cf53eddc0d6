/*
 * Produces SpeechSettingPresenter objects from a Context provider and a SpeechManager provider.
 * The factory stores the providers and resolves them only in get, context first, then passes both
 * values to newInstance. Each get call therefore returns a newly constructed presenter.
 */
package com.lanrevel.features.reader.reader_speech_setting;

import android.content.Context;

import com.lanrevel.common.data.SpeechManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SpeechSettingPresenter_Factory implements Factory<SpeechSettingPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<SpeechManager> speechManagerProvider;

  public SpeechSettingPresenter_Factory(Provider<Context> contextProvider,
      Provider<SpeechManager> speechManagerProvider) {
    this.contextProvider = contextProvider;
    this.speechManagerProvider = speechManagerProvider;
  }

  @Override
  public SpeechSettingPresenter get() {
    return newInstance(contextProvider.get(), speechManagerProvider.get());
  }

  public static SpeechSettingPresenter_Factory create(Provider<Context> contextProvider,
      Provider<SpeechManager> speechManagerProvider) {
    return new SpeechSettingPresenter_Factory(contextProvider, speechManagerProvider);
  }

  /**
   * Also callable directly with both dependencies in hand; the values, including null, reach the
   * constructor unchanged.
   */
  public static SpeechSettingPresenter newInstance(Context context, SpeechManager speechManager) {
    return new SpeechSettingPresenter(context, speechManager);
  }
}
