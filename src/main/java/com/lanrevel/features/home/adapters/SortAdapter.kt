/*
 * Lists sort options on the home screen as selectable labels. SortAdapter gives its base
 * ItemAdapter the inflater and holder factory, and each ViewHolder styles its label from the
 * option's isSelected flag.
 */
package com.lanrevel.features.home.adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.R
import com.lanrevel.common.data.model.other.NovelFilterSortType
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.common.util.extenstions.getColor
import com.lanrevel.databinding.ItemHomeSortBinding
import javax.inject.Inject

class SortAdapter @Inject constructor() : ItemAdapter<NovelFilterSortType, SortAdapter.ViewHolder, SortDataSource, ItemHomeSortBinding>() {

    override fun onCreateItemViewHolder(binding: ItemHomeSortBinding): ViewHolder {
        return ViewHolder(binding)
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemHomeSortBinding
        get() = ItemHomeSortBinding::inflate

    inner class ViewHolder(val binding: ItemHomeSortBinding) : ItemViewHolder<NovelFilterSortType>(binding.root) {
        override fun showItem(item: NovelFilterSortType) {
            binding.run {
                textName.text = item.name
                // Setting the view's selected state lets selector resources on the label react,
                // alongside the explicit colour and typeface below.
                textName.isSelected = item.isSelected
                // Selected options use the info colour and bold text, and the rest use
                // primary_text and the default typeface.
                textName.setTextColor(getColor(if (item.isSelected) R.color.info else R.color.primary_text))
                textName.typeface = if (item.isSelected) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
            }
        }
    }
}
