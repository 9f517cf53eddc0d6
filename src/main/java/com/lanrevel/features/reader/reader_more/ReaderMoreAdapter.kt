/*
 * Renders each ReaderMoreItem as a row with an icon and a text label. Row holders are built from
 * ItemReaderMoreBinding and filled through showItem, which the presenter's data source calls from
 * onItemBind with the item at the bound position.
 */
package com.lanrevel.features.reader.reader_more

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.common.data.model.other.ReaderMoreItem
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.common.util.extenstions.getString
import com.lanrevel.databinding.ItemReaderMoreBinding
import javax.inject.Inject

/**
 * Adapter that displays a list of [ReaderMoreItem].
 * Displays a RecyclerView on a BottomSheet for other actions.
 */
class ReaderMoreAdapter @Inject constructor() : ItemAdapter<ReaderMoreItem, ReaderMoreAdapter.ViewHolder, ReaderMoreDataSource, ItemReaderMoreBinding>() {

    /* Override */

    override fun onCreateItemViewHolder(binding: ItemReaderMoreBinding) = ViewHolder(binding)

    inner class ViewHolder(val binding: ItemReaderMoreBinding): ItemViewHolder<ReaderMoreItem>(binding.root) {

        // Both views are set from resource ids held by the item, and textName gets the string for
        // stringRes, so a label change belongs in the item's resources.
        override fun showItem(item: ReaderMoreItem) = with(binding) {
            imageIcon.setImageResource(item.iconRes)
            textName.text = getString(item.stringRes)
        }

    }

    /* Override ItemAdapter */

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemReaderMoreBinding =
        ItemReaderMoreBinding::inflate

}
