/*
 * Fills the presenter field and six adapter fields of a ThemeSettingActivity from seven providers
 * that live as long as the injector. A caller gets the injector from create() or the constructor,
 * then calls injectMembers on each activity. Each call asks every provider once and writes the
 * results straight into the fields. The static inject methods each set one field; injectMembers is
 * built from them, and they can also set one field on its own.
 */
package com.lanrevel.features.reader.reader_theme;

import dagger.MembersInjector;

public final class ThemeSettingActivity_MembersInjector implements MembersInjector {
  /**
   * The providers are raw types, so their values are not type-checked until the casts in
   * injectMembers, where a mismatch throws ClassCastException.
   */
  private final javax.inject.Provider presenterProvider;

  private final javax.inject.Provider fontFamilyThemeAdapterProvider;

  private final javax.inject.Provider colorThemeAdapterProvider;

  private final javax.inject.Provider marginThemeAdapterProvider;

  private final javax.inject.Provider spacingThemeAdapterProvider;

  private final javax.inject.Provider lineBreakThemeAdapterProvider;

  private final javax.inject.Provider orientationThemeAdapterProvider;

  /**
   * Arguments are positional and share one raw type, so passing two in swapped order still
   * compiles but fails at the first injectMembers call.
   */
  public ThemeSettingActivity_MembersInjector(javax.inject.Provider presenterProvider,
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
   * Builds a new injector on every call and returns it typed only as MembersInjector.
   */
  public static MembersInjector create(javax.inject.Provider presenterProvider,
      javax.inject.Provider fontFamilyThemeAdapterProvider, javax.inject.Provider colorThemeAdapterProvider,
      javax.inject.Provider marginThemeAdapterProvider, javax.inject.Provider spacingThemeAdapterProvider,
      javax.inject.Provider lineBreakThemeAdapterProvider, javax.inject.Provider orientationThemeAdapterProvider) {
    return new ThemeSettingActivity_MembersInjector(presenterProvider, fontFamilyThemeAdapterProvider, colorThemeAdapterProvider, marginThemeAdapterProvider, spacingThemeAdapterProvider, lineBreakThemeAdapterProvider, orientationThemeAdapterProvider);
  }

  /**
   * Assigns the field directly, so ThemeSettingActivity must keep this field visible within the
   * package; a null argument is stored as given.
   */
  public static void injectColorThemeAdapter(ThemeSettingActivity instance,
      ColorThemeAdapter colorThemeAdapter) {
    instance.colorThemeAdapter = colorThemeAdapter;
  }

  public static void injectFontFamilyThemeAdapter(ThemeSettingActivity instance,
      FontFamilyThemeAdapter fontFamilyThemeAdapter) {
    instance.fontFamilyThemeAdapter = fontFamilyThemeAdapter;
  }

  public static void injectLineBreakThemeAdapter(ThemeSettingActivity instance,
      LineBreakThemeAdapter lineBreakThemeAdapter) {
    instance.lineBreakThemeAdapter = lineBreakThemeAdapter;
  }

  public static void injectMarginThemeAdapter(ThemeSettingActivity instance,
      MarginThemeAdapter marginThemeAdapter) {
    instance.marginThemeAdapter = marginThemeAdapter;
  }

  public static void injectOrientationThemeAdapter(ThemeSettingActivity instance,
      OrientationThemeAdapter orientationThemeAdapter) {
    instance.orientationThemeAdapter = orientationThemeAdapter;
  }

  public static void injectPresenter(ThemeSettingActivity instance, ThemeSettingPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectSpacingThemeAdapter(ThemeSettingActivity instance,
      SpacingThemeAdapter spacingThemeAdapter) {
    instance.spacingThemeAdapter = spacingThemeAdapter;
  }

  /**
   * Entry point through the MembersInjector interface. An object that is not a
   * ThemeSettingActivity fails the cast with ClassCastException.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ThemeSettingActivity) instance);
  }

  /**
   * Injects in a fixed order: presenter first, then the font family, color, margin, spacing, line
   * break and orientation adapters. If a provider or a cast throws, fields already set in this
   * call stay set and later fields keep their old values. A null instance throws
   * NullPointerException only after presenterProvider.get() has run.
   */
  public void injectMembers(ThemeSettingActivity instance) {
    injectPresenter(instance, (ThemeSettingPresenter) presenterProvider.get());
    injectFontFamilyThemeAdapter(instance, (FontFamilyThemeAdapter) fontFamilyThemeAdapterProvider.get());
    injectColorThemeAdapter(instance, (ColorThemeAdapter) colorThemeAdapterProvider.get());
    injectMarginThemeAdapter(instance, (MarginThemeAdapter) marginThemeAdapterProvider.get());
    injectSpacingThemeAdapter(instance, (SpacingThemeAdapter) spacingThemeAdapterProvider.get());
    injectLineBreakThemeAdapter(instance, (LineBreakThemeAdapter) lineBreakThemeAdapterProvider.get());
    injectOrientationThemeAdapter(instance, (OrientationThemeAdapter) orientationThemeAdapterProvider.get());
  }
}
