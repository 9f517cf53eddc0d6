/*
 * Drives the reader's theme settings screen. onCreate hands the view one list data source per
 * theme category, then the current setting, and every later user change is written into
 * themeManager.setting. Each data source marks the enum constant that equals the current setting
 * as selected. A click goes through selectThemeItem, which moves the selection, applies the item,
 * saves and pushes the setting back to the view. Most toggles save and re-apply, but the two
 * page-turning switches only save. Every call on the view is skipped while no view is attached, so
 * the view must be attached before onCreate.
 */
package com.lanrevel.features.reader.reader_theme

import android.content.Context

import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.ThemeManager
import com.lanrevel.common.data.model.theme.ColorTheme
import com.lanrevel.common.data.model.theme.FontFamilyTheme
import com.lanrevel.common.data.model.theme.LineBreakTheme
import com.lanrevel.common.data.model.theme.MarginTheme
import com.lanrevel.common.data.model.theme.OrientationTheme
import com.lanrevel.common.data.model.theme.SpacingTheme
import com.lanrevel.common.data.model.theme.ThemeSelected
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.item.ItemView
import javax.inject.Inject

@ConfigPersistent
class ThemeSettingPresenter @Inject constructor(
    @ApplicationContext private val context: Context,
    private val themeManager: ThemeManager
) : BasePresenter<ThemeSettingMvpView>() {

    /**
     * Saves first, then sends the whole setting to the view so the reader redraws with it. With no
     * view attached, only the save takes effect.
     */
    private fun applyTheme() {
        themeManager.save()
        view?.applySetting(themeManager.setting)
    }

    /**
     * Selection flags live on the enum constants themselves: values() returns a fresh array but
     * the same constants. Clearing every flag before marking one keeps exactly one item selected.
     * A position outside the array throws after the flags have already been cleared.
     */
    private fun <T : ThemeSelected> selectThemeItem(items: Array<T>, position: Int): T {
        items.forEach { it.isSelected = false }
        return items[position].also {
            it.isSelected = true
            // The setting is updated before applyTheme, so the saved and displayed setting already
            // holds the new choice.
            themeManager.setting.applyItem(it)
            applyTheme()
        }
    }
    /**
     * Each data source sets its selection flags when it is constructed here, before the view gets
     * the current setting.
     */
    fun onCreate() {
        view?.showFontFamily(FontFamilyThemeDS())
        view?.showColor(ColorThemeDS())
        view?.showMargin(MarginThemeDS())
        view?.showSpacing(SpacingThemeDS())
        view?.showLineBreak(LineBreakThemeDS())
        view?.showOrientation(OrientationThemeDS())
        view?.applySetting(themeManager.setting)
    }

    /**
     * The slider's Int is stored as a Float, e.g. 18 becomes 18.0f.
     */
    fun onFontSizeChange(value: Int) {
        themeManager.setting.fontSize = value.toFloat()
        applyTheme()
    }

    fun onKeepScreenOnChange(value: Boolean) {
        themeManager.setting.isKeepScreenOn = value
        applyTheme()
    }

    /**
     * Only saved: unlike most other toggles, the setting is not sent to the view again.
     */
    fun onPageTurningByTapEdgeChange(value: Boolean) {
        themeManager.setting.isPageTurningByTapEdge = value
        themeManager.save()
    }

    /**
     * Same save-only path as the tap-edge toggle.
     */
    fun onPageTurningByVolumeKeysChange(value: Boolean) {
        themeManager.setting.isPageTurningByVolumeKeys = value
        themeManager.save()
    }

    fun onUseTextIndentChange(value: Boolean) {
        themeManager.setting.isUseTextIndent = value
        applyTheme()
    }

    // === FontFamily ==========================================================
    private inner class FontFamilyThemeDS(val items: Array<FontFamilyTheme> = FontFamilyTheme.values()) : FontFamilyThemeDataSource {
        /**
         * Flags sit on shared enum constants and may hold an earlier selection, so they are
         * re-synced here with the stored font family.
         */
        init {
            items.forEach {
                it.isSelected = (themeManager.setting.fontFamilyTheme == it)
            }
        }
        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemClick(itemView: ItemView<FontFamilyTheme>, position: Int) {
            // Only the clicked row is redrawn, with the item returned after the selection has been
            // applied and saved.
            itemView.showItem(selectThemeItem(items, position))
        }

        override fun onItemBind(itemView: ItemView<FontFamilyTheme>, position: Int) {
            // Bind reads the flag stored on the constant, so it shows the latest click on that
            // enum.
            itemView.showItem(items[position])
        }
    }

    // === Color ==========================================================
    private inner class ColorThemeDS(val items: Array<ColorTheme> = ColorTheme.values()) : ColorThemeDataSource {
        /**
         * Same flag sync as the font-family source, matched against colorTheme.
         */
        init {
            items.forEach {
                it.isSelected = (themeManager.setting.colorTheme == it)
            }
        }
        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemClick(itemView: ItemView<ColorTheme>, position: Int) {
            itemView.showItem(selectThemeItem(items, position))
        }

        override fun onItemBind(itemView: ItemView<ColorTheme>, position: Int) {
            itemView.showItem(items[position])
        }
    }

    // === Margin ==========================================================
    private inner class MarginThemeDS(val items: Array<MarginTheme> = MarginTheme.values()) : MarginThemeDataSource {
        /**
         * Same flag sync, matched against marginTheme.
         */
        init {
            items.forEach {
                it.isSelected = (themeManager.setting.marginTheme == it)
            }
        }
        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemClick(itemView: ItemView<MarginTheme>, position: Int) {
            itemView.showItem(selectThemeItem(items, position))
        }

        override fun onItemBind(itemView: ItemView<MarginTheme>, position: Int) {
            itemView.showItem(items[position])
        }
    }

    // === Spacing ==========================================================
    private inner class SpacingThemeDS(val items: Array<SpacingTheme> = SpacingTheme.values()) : SpacingThemeDataSource {
        /**
         * Same flag sync, matched against spacingTheme.
         */
        init {
            items.forEach {
                it.isSelected = (themeManager.setting.spacingTheme == it)
            }
        }
        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemClick(itemView: ItemView<SpacingTheme>, position: Int) {
            itemView.showItem(selectThemeItem(items, position))
        }

        override fun onItemBind(itemView: ItemView<SpacingTheme>, position: Int) {
            itemView.showItem(items[position])
        }
    }

    // === LineBreak ==========================================================
    private inner class LineBreakThemeDS(val items: Array<LineBreakTheme> = LineBreakTheme.values()) : LineBreakThemeDataSource {
        /**
         * Same flag sync, matched against lineBreakTheme.
         */
        init {
            items.forEach {
                it.isSelected = (themeManager.setting.lineBreakTheme == it)
            }
        }
        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemClick(itemView: ItemView<LineBreakTheme>, position: Int) {
            itemView.showItem(selectThemeItem(items, position))
        }

        override fun onItemBind(itemView: ItemView<LineBreakTheme>, position: Int) {
            itemView.showItem(items[position])
        }
    }

    // === Orientation ==========================================================
    private inner class OrientationThemeDS(val items: Array<OrientationTheme> = OrientationTheme.values()) : OrientationThemeDataSource {
        /**
         * Same flag sync, matched against orientationTheme.
         */
        init {
            items.forEach {
                it.isSelected = (themeManager.setting.orientationTheme == it)
            }
        }
        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemClick(itemView: ItemView<OrientationTheme>, position: Int) {
            itemView.showItem(selectThemeItem(items, position))
            // Orientation also sets tap-edge turning: HORIZONTAL turns it on, any other
            // orientation turns it off. This reads orientationTheme after selectThemeItem has
            // applied the new item. applyTheme then runs a second time so this extra change is
            // also saved and shown.
            themeManager.setting.isPageTurningByTapEdge = (themeManager.setting.orientationTheme == OrientationTheme.HORIZONTAL)
            applyTheme()
        }

        override fun onItemBind(itemView: ItemView<OrientationTheme>, position: Int) {
            itemView.showItem(items[position])
        }

    }
}
