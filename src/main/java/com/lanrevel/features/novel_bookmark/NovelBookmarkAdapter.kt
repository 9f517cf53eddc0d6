/*
 * Binds rows of bookmarked novels, showing each novel's thumbnail, title, rating, author and
 * formatted chapter count. Each row is a swipe layout that pulls out a delete button from the
 * right edge. Tapping delete closes the swipe and asks for confirmation before calling the data
 * source. The more button and a long press both call onItemClickMore. Because the data source is
 * nullable, any tap made before the activity sets it does nothing.
 */
package com.lanrevel.features.novel_bookmark

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.malinskiy.superrecyclerview.swipe.SwipeLayout
import com.lanrevel.R
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.ui.adapters.novel.ItemAdapter
import com.lanrevel.common.ui.adapters.novel.ItemViewHolder
import com.lanrevel.common.util.SweetDialogFactory
import com.lanrevel.common.util.extenstions.context
import com.lanrevel.common.util.extenstions.getString
import com.lanrevel.common.util.extenstions.pretty
import com.lanrevel.databinding.ItemNovelBookmarkBinding

import javax.inject.Inject

class NovelBookmarkAdapter @Inject constructor() : ItemAdapter<NovelBookmarkAdapter.ViewHolder, NovelBookmarkDataSource, ItemNovelBookmarkBinding>() {

    inner class ViewHolder(val binding: ItemNovelBookmarkBinding) : ItemViewHolder(binding.root) {

        override fun showItem(item: Novel) {
            // Passing the row view to Glide ties the image request to that view, so a recycled row
            // drops its earlier load.
            Glide.with(binding.root).load(item.imageThumbnailUrl).into(binding.imagePhoto)
            binding.textName.text = item.getTitle(context())
            binding.textRating.text = item.rating.toString()
            binding.textAuthor.text = getString(R.string.author_params, item.author)
            binding.textChapterCount.text = getString(R.string.chapter_count_params, item.chapterCount.pretty())
            binding.badgeView.setBadge(item.badge)
        }

        /**
         * These listeners are set once per holder rather than on each bind, so they read the row's
         * position only at click time.
         */
        init {
            swipeLayout.setDragEdge(SwipeLayout.DragEdge.Right)
            swipeLayout.setShowMode(SwipeLayout.ShowMode.PullOut)
            binding.viewDelete.buttonDelete.setOnClickListener {
                swipeLayout.close()
                SweetDialogFactory.createConfirmDeleteDialog(context(), message = getString(R.string.favorite_remove_confirm)) {
                    // adapterPosition is read when the user confirms, so it reflects any moves
                    // made while the dialog was open; it is -1 (RecyclerView.NO_POSITION) if the
                    // row has already left the list.
                    dataSource?.onItemClickDelete(this@ViewHolder, adapterPosition)
                }.show()
            }
        }
    }

    override fun onCreateItemViewHolder(binding: ItemNovelBookmarkBinding): ViewHolder {
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        // These are set again on each bind, and they read holder.adapterPosition on click rather
        // than the bound position, which may be stale by then.
        holder.binding.buttonMore.setOnClickListener {
            dataSource?.onItemClickMore(holder, holder.adapterPosition) }
        holder.binding.root.setOnLongClickListener {
            dataSource?.onItemClickMore(holder, holder.adapterPosition)
            // Returning true consumes the long press, so no ordinary click follows it.
            true
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemNovelBookmarkBinding = ItemNovelBookmarkBinding::inflate
}
