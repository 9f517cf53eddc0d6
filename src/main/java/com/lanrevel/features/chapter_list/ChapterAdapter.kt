/*
 * Renders chapter rows: the adapter hands its ItemAdapter base the generated row binding and wraps
 * each binding in a ViewHolder, which paints a Chapter in its normal or selected look. The rows
 * come from a ChapterDataSource that the owning screen assigns.
 */
package com.lanrevel.features.chapter_list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.R
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.ui.adapters.chapter.ItemAdapter
import com.lanrevel.common.ui.adapters.chapter.ItemViewHolder
import com.lanrevel.common.util.extenstions.fromHtml
import com.lanrevel.common.util.extenstions.getColor
import com.lanrevel.common.util.extenstions.toViewVisibility
import com.lanrevel.databinding.ItemChapterBinding
import javax.inject.Inject

class ChapterAdapter @Inject constructor() : ItemAdapter<ChapterAdapter.ViewHolder,ChapterDataSource,ItemChapterBinding>() {
    override val bindingInflater: (LayoutInflater, ViewGroup, Boolean) -> ItemChapterBinding
        get() = ItemChapterBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemChapterBinding): ViewHolder {
        return ViewHolder(binding)
    }
    inner class ViewHolder(val binding: ItemChapterBinding) : ItemViewHolder(binding.root) {
        override fun showItem(item: Chapter) {
            // showItem sets the background and text color again on every bind, because a recycled
            // row may still carry the highlighted look from selectItem.
            binding.viewLayout.setBackgroundResource(R.color.main)
            binding.textName.text = item.name?.fromHtml()
            binding.textName.setTextColor(this.getColor(R.color.primary_text))
            // The downloaded icon is shown or hidden from item.isDownloaded.
            binding.imageDownloaded.setVisibility(item.isDownloaded.toViewVisibility())
        }
        override fun selectItem(item: Chapter) {
            // selectItem changes only the background and text color; the name and icon stay as
            // showItem set them.
            binding.viewLayout.setBackgroundResource(R.color.primary_light)
            binding.textName.setTextColor(this.getColor(R.color.white))
        }
    }
}
