/*
 * Fills a ThemeSettingFragment with its presenter and six theme adapters, each taken from its own
 * provider. The injector keeps its seven providers for its whole life and reads each one again on
 * every injectMembers call. Each value is written directly into a field of the fragment. The
 * static per-field methods do the writing and can also be called alone to set a single field.
 */
package com.lanrevel.features.reader.reader_theme;

import dagger.MembersInjector;

public final class ThemeSettingFragment_MembersInjector implements MembersInjector {
  /**
   * Raw Provider fields hold no type information, so a provider of the wrong type is only caught
   * by the casts in injectMembers.
   */
  private final javax.inject.Provider presenterProvider;

  private final javax.inject.Provider fontFamilyThemeAdapterProvider;

  private final javax.inject.Provider colorThemeAdapterProvider;

  private final javax.inject.Provider marginThemeAdapterProvider;

  private final javax.inject.Provider spacingThemeAdapterProvider;

  private final javax.inject.Provider lineBreakThemeAdapterProvider;

  private final javax.inject.Provider orientationThemeAdapterProvider;

  /**
   * Keeps the providers in argument order; since every parameter has the same raw type, an
   * argument mix-up is not caught until a cast fails.
   */
  public ThemeSettingFragment_MembersInjector(javax.inject.Provider presenterProvider,
      javax.inject.Provider fontFamilyThemeAdapterProvider, javax.inject.Provider colorThemeAdapterProvider,
      javax.inject.Provider marginThemeAdapterProvider, javax.inject.Provider spacingThemeAdapterProvider,
      javax.inject.Provider lineBreakThemeAdapterProvider, javax.inject.Provider orientationThemeAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.fontFamilyThemeAdapterProvider = fontFamilyThemeAdapterProvider;
    this.colorThemeAdapterProvider = colorThemeAdapterProvider;
    this.marginThemeAdapterProvider = marginThemeAdapterProvider;
    this.spacingThemeAdapterProvider = spacingThemeAdapterProvider;
    this.lineBreakThemeAdapterProvider = lineBreakThemeAdapterProvider;
    this.orientationThemeAdapterProvider = orientationThemeAdapterProvider;
  }

  /**
   * Returns a new injector each time, exposed through the MembersInjector interface rather than
   * this class.
   */
  public static MembersInjector create(
      javax.inject.Provider presenterProvider, javax.inject.Provider fontFamilyThemeAdapterProvider,
      javax.inject.Provider colorThemeAdapterProvider, javax.inject.Provider marginThemeAdapterProvider,
      javax.inject.Provider spacingThemeAdapterProvider, javax.inject.Provider lineBreakThemeAdapterProvider,
      javax.inject.Provider orientationThemeAdapterProvider) {
    return new ThemeSettingFragment_MembersInjector(presenterProvider, fontFamilyThemeAdapterProvider, colorThemeAdapterProvider, marginThemeAdapterProvider, spacingThemeAdapterProvider, lineBreakThemeAdapterProvider, orientationThemeAdapterProvider);
  }

  /**
   * Stores the value as given, null included, so the fragment's field must be reachable from this
   * package.
   */
  public static void injectColorThemeAdapter(ThemeSettingFragment instance,
      ColorThemeAdapter colorThemeAdapter) {
    instance.colorThemeAdapter = colorThemeAdapter;
  }

  public static void injectFontFamilyThemeAdapter(ThemeSettingFragment instance,
      FontFamilyThemeAdapter fontFamilyThemeAdapter) {
    instance.fontFamilyThemeAdapter = fontFamilyThemeAdapter;
  }

  public static void injectLineBreakThemeAdapter(ThemeSettingFragment instance,
      LineBreakThemeAdapter lineBreakThemeAdapter) {
    instance.lineBreakThemeAdapter = lineBreakThemeAdapter;
  }

  public static void injectMarginThemeAdapter(ThemeSettingFragment instance,
      MarginThemeAdapter marginThemeAdapter) {
    instance.marginThemeAdapter = marginThemeAdapter;
  }

  public static void injectOrientationThemeAdapter(ThemeSettingFragment instance,
      OrientationThemeAdapter orientationThemeAdapter) {
    instance.orientationThemeAdapter = orientationThemeAdapter;
  }

  public static void injectPresenter(ThemeSettingFragment instance, ThemeSettingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpacingThemeAdapter(ThemeSettingFragment instance,
      SpacingThemeAdapter spacingThemeAdapter) {
    instance.spacingThemeAdapter = spacingThemeAdapter;
  }

  /**
   * Interface entry point; passing anything other than a ThemeSettingFragment throws
   * ClassCastException at the cast.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ThemeSettingFragment) instance);
  }

  /**
   * The presenter is set first, then the font family, color, margin, spacing, line break and
   * orientation adapters, one provider call each. If one step throws, the earlier fields keep
   * their new values and the later ones are left untouched. With a null fragment,
   * presenterProvider.get() still runs before the NullPointerException.
   */
  public void injectMembers(ThemeSettingFragment instance) {
    injectPresenter(instance, (ThemeSettingPresenter) presenterProvider.get());
    injectFontFamilyThemeAdapter(instance, (FontFamilyThemeAdapter) fontFamilyThemeAdapterProvider.get());
    injectColorThemeAdapter(instance, (ColorThemeAdapter) colorThemeAdapterProvider.get());
    injectMarginThemeAdapter(instance, (MarginThemeAdapter) marginThemeAdapterProvider.get());
    injectSpacingThemeAdapter(instance, (SpacingThemeAdapter) spacingThemeAdapterProvider.get());
    injectLineBreakThemeAdapter(instance, (LineBreakThemeAdapter) lineBreakThemeAdapterProvider.get());
    injectOrientationThemeAdapter(instance, (OrientationThemeAdapter) orientationThemeAdapterProvider.get());
  }
}
