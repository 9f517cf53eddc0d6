/*
 * Renders selectable tag chips for a filter list, using the adapter's generic item plumbing with a
 * generated view binding. Each row shows the tag name, and its background is picked from the tag's
 * selected flag. After a click, the adapter asks the data source whether it is single-select. If
 * so, every row is rebound; otherwise only the clicked row is.
 */
package com.lanrevel.features.novel_filter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.R
import com.lanrevel.common.data.model.other.TagItem
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.databinding.ItemNovelFilterTagBinding
import javax.inject.Inject

class NovelFilterTagAdapter @Inject constructor() :
    ItemAdapter<TagItem,
            NovelFilterTagAdapter.ViewHolder,
            NovelFilterTagDataSource,
            ItemNovelFilterTagBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemNovelFilterTagBinding
        get() = ItemNovelFilterTagBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemNovelFilterTagBinding): ViewHolder {
        return ViewHolder(binding)
    }

    /**
     * Only repaints here, since each row's look is read back from its TagItem in showItem. A null
     * data source falls through to the single-row refresh.
     */
    override fun onItemClicked(holder: ViewHolder, position: Int) {
        val ds = dataSource
        // In single-select mode other items may have been deselected, so refresh all of them
        if (ds != null && ds.isSingleSelect) {
            notifyDataSetChanged()
        } else notifyItemChanged(position)
    }

    inner class ViewHolder(val binding: ItemNovelFilterTagBinding) :
        ItemViewHolder<TagItem>(binding.root) {
        /**
         * The background drawable is the only cue for the selected state. Any row whose isSelected
         * changed must be rebound to look right.
         */
        override fun showItem(item: TagItem) {
            binding.textName.setText(item.name)
            binding.viewLayout.setBackgroundResource(
                if (item.isSelected) R.drawable.bg_novel_filter_tag_selected
                else R.drawable.bg_novel_filter_tag_normal
            )
        }
    }
}
