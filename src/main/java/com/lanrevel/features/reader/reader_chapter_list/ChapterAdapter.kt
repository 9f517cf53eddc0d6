/*
 * Shows chapters in a RecyclerView through the shared ItemAdapter. The base class takes the row
 * inflater and holder factory from here, and a ChapterDataSource supplies the count, the bound
 * items and the clicks.
 */
package com.lanrevel.features.reader.reader_chapter_list

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.ui.adapters.chapter.ItemAdapter
import com.lanrevel.common.ui.adapters.chapter.ItemViewHolder
import com.lanrevel.databinding.ItemChapterBinding
import javax.inject.Inject

class ChapterAdapter @Inject constructor() : ItemAdapter<ChapterAdapter.ViewHolder, ChapterDataSource, ItemChapterBinding>() {

    inner class ViewHolder(val binding: ItemChapterBinding) : ItemViewHolder(binding.root) {

        /**
         * Left empty, so selecting a chapter row changes nothing in the row.
         */
        override fun selectItem(item: Chapter) {

        }

        /**
         * The row shows only the chapter name.
         */
        override fun showItem(item: Chapter) {
            binding.textName.text = item.name
        }

    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemChapterBinding
        get() = ItemChapterBinding::inflate

    /**
     * The base class calls this with a newly inflated row binding.
     */
    override fun onCreateItemViewHolder(binding: ItemChapterBinding): ViewHolder = ViewHolder(binding)

}
