/*
 * Binds FontFamilyTheme items into rows inflated from the font-family setting layout through the
 * shared ItemAdapter base. The base gets its inflate function from bindingInflater and its holders
 * from onCreateItemViewHolder. Each row previews the font by drawing the theme's name in that
 * theme's own typeface, with a different background for the selected item.
 */
package com.lanrevel.features.reader.reader_theme

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.R as AppResources
import com.lanrevel.common.data.model.theme.FontFamilyTheme
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.common.util.extenstions.context
import com.lanrevel.databinding.ItemReaderThemeSettingFontFamilyBinding
import javax.inject.Inject

class FontFamilyThemeAdapter @Inject constructor() : ItemAdapter<FontFamilyTheme, FontFamilyThemeAdapter.ViewHolder, FontFamilyThemeDataSource, ItemReaderThemeSettingFontFamilyBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemReaderThemeSettingFontFamilyBinding
        get() = ItemReaderThemeSettingFontFamilyBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemReaderThemeSettingFontFamilyBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemReaderThemeSettingFontFamilyBinding) : ItemViewHolder<FontFamilyTheme>(binding.root) {

        override fun showItem(item: FontFamilyTheme) {
            // Both branches set a background, so a recycled row never keeps a stale selected look.
            binding.viewLayout.setBackgroundResource(
                if (item.isSelected)
                    AppResources.drawable.bg_reader_theme_setting_selected
                else
                    AppResources.drawable.bg_reader_theme_setting_normal
            )
            // The typeface and the name are both resolved through the row's context on every bind.
            binding.textName.typeface = item.typeFace(context())
            binding.textName.setText(item.name(context()))
        }
    }
}
