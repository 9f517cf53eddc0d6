/*
 * Binds MarginTheme items into rows from the margin setting layout through the ItemAdapter base,
 * which inflates through bindingInflater and wraps bindings with onCreateItemViewHolder. Instead
 * of text, each row shows a bar whose width follows the theme's layout width. The selected row is
 * marked by its background drawable.
 */
package com.lanrevel.features.reader.reader_theme

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.R as AppResources
import com.lanrevel.common.data.model.theme.MarginTheme
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.common.util.extenstions.setWidth
import com.lanrevel.common.util.extenstions.toPx
import com.lanrevel.databinding.ItemReaderThemeSettingMarginBinding
import javax.inject.Inject

class MarginThemeAdapter @Inject constructor() : ItemAdapter<MarginTheme, MarginThemeAdapter.ViewHolder, MarginThemeDataSource, ItemReaderThemeSettingMarginBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemReaderThemeSettingMarginBinding
        get() = ItemReaderThemeSettingMarginBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemReaderThemeSettingMarginBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemReaderThemeSettingMarginBinding) : ItemViewHolder<MarginTheme>(binding.root) {

        override fun showItem(item: MarginTheme) {
            // Both branches set a background, so reused rows always reflect the current selection.
            binding.viewLayout.setBackgroundResource(
                if (item.isSelected)
                    AppResources.drawable.bg_reader_theme_setting_selected
                else
                    AppResources.drawable.bg_reader_theme_setting_normal
            )
            // layoutWidth is passed through toPx before setWidth, so the bar's width tracks
            // layoutWidth and is reset on every bind of a reused row.
            binding.viewMargin.setWidth(item.layoutWidth().toPx())
        }
    }
}
