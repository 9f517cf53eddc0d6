/*
 * Shows each SpacingTheme as one selectable cell in a RecyclerView list. The class hands the
 * ItemAdapter base a binding inflater and a factory that wraps each inflated binding in a
 * ViewHolder, and it types its items as coming from a SpacingThemeDataSource. ViewHolder.showItem
 * marks the selected state with a background and previews the spacing as vertical margins.
 */
package com.lanrevel.features.reader.reader_theme

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.R
import com.lanrevel.common.data.model.theme.SpacingTheme
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.common.util.extenstions.setMargin
import com.lanrevel.common.util.extenstions.toPx
import com.lanrevel.databinding.ItemReaderThemeSettingSpacingBinding
import javax.inject.Inject

class SpacingThemeAdapter @Inject constructor() : ItemAdapter<SpacingTheme,
        SpacingThemeAdapter.ViewHolder,
        SpacingThemeDataSource,
        ItemReaderThemeSettingSpacingBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemReaderThemeSettingSpacingBinding
        get() = ItemReaderThemeSettingSpacingBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemReaderThemeSettingSpacingBinding):
            ViewHolder = ViewHolder(binding)

    inner class ViewHolder(val binding: ItemReaderThemeSettingSpacingBinding) :
        ItemViewHolder<SpacingTheme>(binding.root) {

        override fun showItem(item: SpacingTheme) {
            with(binding) {
                viewLayout.apply {
                    // Both branches set a background because recycled cells keep their old state;
                    // without the else branch, a reused cell could still show a stale selected
                    // background.
                    if (item.isSelected)
                        setBackgroundResource(R.drawable.bg_reader_theme_setting_selected)
                    else setBackgroundResource(R.drawable.bg_reader_theme_setting_normal)
                }

                viewSpacing.apply {
                    // Only the top and bottom margins change, both set to the same layoutMargin
                    // value after toPx, while left and right stay zero.
                    setMargin(0, item.layoutMargin().toPx(), 0, item.layoutMargin().toPx())
                }
            }
        }
    }
}
