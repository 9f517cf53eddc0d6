/*
 * Binds ColorTheme items into rows inflated from the color-setting layout through the shared
 * ItemAdapter base. The base takes its inflate function from bindingInflater and wraps each
 * binding in a ViewHolder. showItem paints the row with the theme's own background and text color
 * and marks the selected one with an overlay.
 */
package com.lanrevel.features.reader.reader_theme

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.R as AppResources
import com.lanrevel.common.data.model.theme.ColorTheme
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.common.util.extenstions.context
import com.lanrevel.common.util.extenstions.getColor
import com.lanrevel.common.util.extenstions.getDrawableCompat
import com.lanrevel.databinding.ItemReaderThemeSettingColorBinding
import javax.inject.Inject

class ColorThemeAdapter @Inject constructor() : ItemAdapter<ColorTheme, ColorThemeAdapter.ViewHolder, ColorThemeDataSource, ItemReaderThemeSettingColorBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemReaderThemeSettingColorBinding
        get() = ItemReaderThemeSettingColorBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemReaderThemeSettingColorBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemReaderThemeSettingColorBinding) : ItemViewHolder<ColorTheme>(binding.root) {

        override fun showItem(item: ColorTheme) {
            // Selection is drawn as a foreground over the layout, which leaves the name's
            // background free for the theme color. Unselected rows get a transparent overlay, so a
            // recycled row loses any earlier highlight.
            binding.viewLayout.foreground = context().getDrawableCompat(
                if (item.isSelected)
                    AppResources.drawable.bg_reader_theme_setting_color_selected
                else
                    AppResources.drawable.bg_reader_theme_setting_transparent
            )
            binding.textName.setBackgroundResource(item.background())

            binding.textName.setTextColor(getColor(item.text()))
        }
    }
}
