/*
 * Binds LineBreakTheme items into rows from the line-break setting layout through the ItemAdapter
 * base. It uses bindingInflater for inflation and onCreateItemViewHolder to wrap each binding.
 * showItem swaps the row background between the selected and normal drawables and prints the
 * theme's value as text.
 */
package com.lanrevel.features.reader.reader_theme

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.R as AppResources
import com.lanrevel.common.data.model.theme.LineBreakTheme
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.databinding.ItemReaderThemeSettingLineBreakBinding
import javax.inject.Inject

class LineBreakThemeAdapter @Inject constructor() : ItemAdapter<LineBreakTheme, LineBreakThemeAdapter.ViewHolder, LineBreakThemeDataSource, ItemReaderThemeSettingLineBreakBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemReaderThemeSettingLineBreakBinding
        get() = ItemReaderThemeSettingLineBreakBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemReaderThemeSettingLineBreakBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemReaderThemeSettingLineBreakBinding) : ItemViewHolder<LineBreakTheme>(binding.root) {

        override fun showItem(item: LineBreakTheme) {
            // Setting a background in both branches clears any highlight left on a recycled row.
            binding.viewLayout.setBackgroundResource(
                if (item.isSelected)
                    AppResources.drawable.bg_reader_theme_setting_selected
                else
                    AppResources.drawable.bg_reader_theme_setting_normal
            )
            // The value is shown through toString with no formatting, so the label is exactly that
            // string form.
            binding.textName.setText(item.value.toString())
        }
    }
}
