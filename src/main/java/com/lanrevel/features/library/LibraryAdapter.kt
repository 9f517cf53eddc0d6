/*
 * Shows the library as one list that mixes a header card with ordinary novel rows. LibraryAdapter
 * reads counts and view types from its LibraryDataSource and picks a holder class by type. It then
 * hands binding and taps back to that data source. Both holder classes send their more button and
 * long press to onItemClickMore, and a plain tap goes to onItemClick. The dataSource field must be
 * set before the RecyclerView asks for items.
 */
package com.lanrevel.features.library

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.lanrevel.common.data.model.other.LibraryItem
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.common.ui.adapters.item.ItemViewType
import com.lanrevel.common.util.extenstions.canClickItem
import com.lanrevel.common.util.extenstions.context
import com.lanrevel.common.util.extenstions.fromHtml
import com.lanrevel.databinding.ItemLibraryBinding
import com.lanrevel.databinding.ItemLibraryHeaderBinding
import javax.inject.Inject

class LibraryAdapter @Inject constructor() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Because this is lateinit, reading it before assignment throws
     * UninitializedPropertyAccessException, and getItemCount does that on first layout.
     */
    lateinit var dataSource: LibraryDataSource

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder<LibraryItem> {
        // The HEADER type value yields the header card, and any other value yields a plain row.
        return if (viewType == ItemViewType.HEADER.value) {
            val binding = ItemLibraryHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return HeaderViewHolder(binding)
        } else {
            val binding = ItemLibraryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ViewHolder(binding)
        }

    }

    override fun getItemCount(): Int {
        return dataSource.itemCount()
    }

    override fun getItemViewType(position: Int): Int {
        // This indexes the list directly, so position must lie within items. The type value then
        // chooses the holder class in onCreateViewHolder.
        return dataSource.items[position].type.value
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A position past the end of items is skipped rather than throwing.
        val item = dataSource.items.getOrNull(position) ?: return
        // Both holder classes created above extend ItemViewHolder<LibraryItem>, so this cast
        // holds.
        @Suppress("UNCHECKED_CAST")
        holder as ItemViewHolder<LibraryItem>


        dataSource.onItemBind(holder, position)
        // The listener is reset on each bind and reads bindingAdapterPosition when tapped, so a
        // row that has moved since binding reports its current position.
        holder.itemView.setOnClickListener {
            if (holder.canClickItem()) {
                dataSource.onItemClick(holder, holder.bindingAdapterPosition)
            }
        }
    }

    inner class HeaderViewHolder(val binding: ItemLibraryHeaderBinding) :
        ItemViewHolder<LibraryItem>(binding.root) {

        init {
            binding.run {
                headerButtonNowMore.setOnClickListener {
                    if (this@HeaderViewHolder.canClickItem()) {
                        dataSource.onItemClickMore(this@HeaderViewHolder, bindingAdapterPosition)
                    }
                }

                // A long press does the same as the more button. Returning true consumes the
                // gesture, so no ordinary click follows it.
                root.setOnLongClickListener {
                    if (this@HeaderViewHolder.canClickItem()) {
                        dataSource.onItemClickMore(this@HeaderViewHolder, bindingAdapterPosition)
                    }
                    return@setOnLongClickListener true
                }
            }
        }

        /**
         * The header shows the library image and the name of the last chapter read, which is
         * parsed as HTML.
         */
        override fun showItem(item: LibraryItem) {
            val novel = item.novel
            binding.run {
                Glide.with(root).load(novel.libraryImageUrl).into(headerImageNowPhoto)
                headerTextNowNovelName.text = novel.getTitle(context())
                headerTextNowChapter.text = novel.lastChapterReadName.fromHtml()
            }
        }
    }

    inner class ViewHolder(val binding: ItemLibraryBinding) : ItemViewHolder<LibraryItem>(binding.root) {

        init {
            binding.run {
                buttonMore.setOnClickListener {
                    if (this@ViewHolder.canClickItem()) {
                        dataSource.onItemClickMore(this@ViewHolder, bindingAdapterPosition)
                    }
                }
                root.setOnLongClickListener {
                    if (this@ViewHolder.canClickItem()) {
                        dataSource.onItemClickMore(this@ViewHolder, bindingAdapterPosition)
                    }
                    return@setOnLongClickListener true
                }
            }
        }

        /**
         * Rows show the thumbnail, title and badge instead of reading progress.
         */
        override fun showItem(item: LibraryItem) {
            val novel = item.novel
            binding.run {
                Glide.with(root).load(novel.imageThumbnailUrl).into(imagePhoto)
                textName.text = novel.getTitle(context())
                badgeView.setBadge(novel.badge)
            }
        }
    }
}
