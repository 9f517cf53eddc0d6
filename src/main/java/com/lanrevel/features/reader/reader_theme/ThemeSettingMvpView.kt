/*
 * Sets out what the presenter can push to the theme screen: one show method for each option list,
 * each taking its own data source type, plus applySetting to apply a whole ThemeSetting.
 */
package com.lanrevel.features.reader.reader_theme

import com.lanrevel.common.base.MvpView
import com.lanrevel.common.data.model.theme.ThemeSetting

interface ThemeSettingMvpView : MvpView {
    fun showFontFamily(dataSource: FontFamilyThemeDataSource)
    fun showColor(dataSource: ColorThemeDataSource)
    fun showMargin(dataSource: MarginThemeDataSource)
    fun showSpacing(dataSource: SpacingThemeDataSource)
    fun showLineBreak(dataSource: LineBreakThemeDataSource)
    fun showOrientation(dataSource: OrientationThemeDataSource)
    fun applySetting(themeSetting: ThemeSetting)
}
