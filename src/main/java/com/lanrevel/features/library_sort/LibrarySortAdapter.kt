/*
 * Renders each library sort option as a row showing its name and a check mark for the selected
 * one. The generic ItemAdapter is typed on LibrarySortDataSource, which the fragment assigns. Each
 * view holder only draws the single item it is handed.
 */
package com.lanrevel.features.library_sort

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.common.data.model.other.LibrarySortType
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.common.util.extenstions.getString
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.ItemLibrarySortBinding
import javax.inject.Inject

class LibrarySortAdapter @Inject constructor() : ItemAdapter<LibrarySortType, LibrarySortAdapter.ViewHolder, LibrarySortDataSource, ItemLibrarySortBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemLibrarySortBinding
        get() = ItemLibrarySortBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemLibrarySortBinding): ViewHolder {
        return ViewHolder(binding)
    }

    // ##################################################

    inner class ViewHolder(val binding: ItemLibrarySortBinding): ItemViewHolder<LibrarySortType>(binding.root) {

        override fun showItem(item: LibrarySortType) = with(binding) {
            textName.setText(getString(item.resource))
            // Every bind sets the check mark's visibility from isSelected, so a recycled row does
            // not keep the previous row's mark.
            imageChecked.show(item.isSelected)
        }

    }
}
