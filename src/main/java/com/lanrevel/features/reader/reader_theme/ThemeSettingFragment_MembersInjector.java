package com.lanrevel.features.reader.reader_theme;

import s5.a_2;

/**
 * Same wiring as the activity injector, applied to ThemeSettingFragment's presenter and six
 * adapter fields.
 */
public final class ThemeSettingFragment_MembersInjector implements a_2 {
  private final e6.a_2 presenterProvider;

  private final e6.a_2 fontFamilyThemeAdapterProvider;

  private final e6.a_2 colorThemeAdapterProvider;

  private final e6.a_2 marginThemeAdapterProvider;

  private final e6.a_2 spacingThemeAdapterProvider;

  private final e6.a_2 lineBreakThemeAdapterProvider;

  private final e6.a_2 orientationThemeAdapterProvider;

  /**
   * Provider order is positional; a mismatch surfaces only as a ClassCastException during
   * injection.
   */
  public ThemeSettingFragment_MembersInjector(e6.a_2 presenterProvider,
      e6.a_2 fontFamilyThemeAdapterProvider, e6.a_2 colorThemeAdapterProvider,
      e6.a_2 marginThemeAdapterProvider, e6.a_2 spacingThemeAdapterProvider,
      e6.a_2 lineBreakThemeAdapterProvider, e6.a_2 orientationThemeAdapterProvider) {
    this.presenterProvider = presenterProvider;
    this.fontFamilyThemeAdapterProvider = fontFamilyThemeAdapterProvider;
    this.colorThemeAdapterProvider = colorThemeAdapterProvider;
    this.marginThemeAdapterProvider = marginThemeAdapterProvider;
    this.spacingThemeAdapterProvider = spacingThemeAdapterProvider;
    this.lineBreakThemeAdapterProvider = lineBreakThemeAdapterProvider;
    this.orientationThemeAdapterProvider = orientationThemeAdapterProvider;
  }

  /**
   * Returns a new injector each call; providers are stored, not queried, until injectMembers.
   */
  public static a_2 create(
      e6.a_2 presenterProvider, e6.a_2 fontFamilyThemeAdapterProvider,
      e6.a_2 colorThemeAdapterProvider, e6.a_2 marginThemeAdapterProvider,
      e6.a_2 spacingThemeAdapterProvider, e6.a_2 lineBreakThemeAdapterProvider,
      e6.a_2 orientationThemeAdapterProvider) {
    return new ThemeSettingFragment_MembersInjector(presenterProvider, fontFamilyThemeAdapterProvider, colorThemeAdapterProvider, marginThemeAdapterProvider, spacingThemeAdapterProvider, lineBreakThemeAdapterProvider, orientationThemeAdapterProvider);
  }

  /**
   * Plain field assignment with no null check, usable on its own to set a single field.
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
   * Casts the argument, so only a ThemeSettingFragment may be passed.
   */
  @Override
  public void injectMembers(Object instance) {
    injectMembers((ThemeSettingFragment) instance);
  }

  /**
   * One get() per provider per call; the adapter factories return new instances, so each fragment
   * gets its own adapters unless the provider is scoped. A wrongly wired provider fails at its
   * cast.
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
