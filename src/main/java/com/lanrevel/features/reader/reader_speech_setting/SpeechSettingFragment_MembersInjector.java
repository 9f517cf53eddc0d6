/*
 * Supplies an existing SpeechSettingFragment with a SpeechSettingPresenter and a LanguageAdapter.
 * injectMembers resolves the presenter provider and stores its result before resolving the
 * language adapter provider, so a failure in the second provider leaves only the presenter set.
 * Both static setters write non-private fields directly and can be used without the providers.
 */
package com.lanrevel.features.reader.reader_speech_setting;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpeechSettingFragment_MembersInjector implements MembersInjector<SpeechSettingFragment> {
  private final Provider<SpeechSettingPresenter> presenterProvider;

  private final Provider<LanguageAdapter> languageAdapterProvider;

  public SpeechSettingFragment_MembersInjector(Provider<SpeechSettingPresenter> presenterProvider,
      Provider<LanguageAdapter> languageAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.languageAdapterProvider = languageAdapterProvider;
  }

  public static MembersInjector<SpeechSettingFragment> create(
      Provider<SpeechSettingPresenter> presenterProvider,
      Provider<LanguageAdapter> languageAdapterProvider) {
    return new SpeechSettingFragment_MembersInjector(presenterProvider, languageAdapterProvider);
  }

  @Override
  public void injectMembers(SpeechSettingFragment instance) {
    // Repeated calls fetch new values from both providers and overwrite the previous fields.
    injectPresenter(instance, presenterProvider.get());
    injectLanguageAdapter(instance, languageAdapterProvider.get());
  }

  public static void injectPresenter(SpeechSettingFragment instance,
      SpeechSettingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectLanguageAdapter(SpeechSettingFragment instance,
      LanguageAdapter languageAdapter) {
    instance.languageAdapter = languageAdapter;
  }
}
