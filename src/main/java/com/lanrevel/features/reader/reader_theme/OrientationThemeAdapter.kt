/*
 * Binds OrientationTheme items into rows from the orientation setting layout through the
 * ItemAdapter base. The base inflates through bindingInflater and wraps each binding with
 * onCreateItemViewHolder. showItem switches the row background between the selected and normal
 * drawables and shows the theme's label.
 */
package com.lanrevel.features.reader.reader_theme

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.R as AppResources
import com.lanrevel.common.data.model.theme.OrientationTheme
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.databinding.ItemReaderThemeSettingOrientationBinding
import javax.inject.Inject

class OrientationThemeAdapter @Inject constructor() : ItemAdapter<OrientationTheme, OrientationThemeAdapter.ViewHolder, OrientationThemeDataSource, ItemReaderThemeSettingOrientationBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemReaderThemeSettingOrientationBinding
        get() = ItemReaderThemeSettingOrientationBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemReaderThemeSettingOrientationBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemReaderThemeSettingOrientationBinding) : ItemViewHolder<OrientationTheme>(binding.root) {

        override fun showItem(item: OrientationTheme) {
            // Each branch sets a background, so a recycled row drops any earlier highlight.
            binding.viewLayout.setBackgroundResource(
                if (item.isSelected)
                    AppResources.drawable.bg_reader_theme_setting_selected
                else
                    AppResources.drawable.bg_reader_theme_setting_normal
            )
            // nameResource gives a string resource id, which setText resolves into the label text.
            binding.textName.setText(item.nameResource())
        }
    }
}
