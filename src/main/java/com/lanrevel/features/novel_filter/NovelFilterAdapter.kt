/*
 * Adapter that binds `Novel` items into filter result rows. The base `ItemAdapter` inflates each
 * row with `ItemNovelFilterBinding` and wraps it in the inner `ViewHolder`. `showItem` then fills
 * the cover, title, rating, author, genres and chapter count.
 */
package com.lanrevel.features.novel_filter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.lanrevel.R
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.ui.adapters.novel.ItemAdapter
import com.lanrevel.common.ui.adapters.novel.ItemViewHolder
import com.lanrevel.common.util.extenstions.getString
import com.lanrevel.common.util.extenstions.context
import com.lanrevel.common.util.extenstions.pretty
import com.lanrevel.databinding.ItemNovelFilterBinding
import javax.inject.Inject

class NovelFilterAdapter @Inject constructor() :
    ItemAdapter<NovelFilterAdapter.ViewHolder, NovelFilterDataSource, ItemNovelFilterBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemNovelFilterBinding
        get() = ItemNovelFilterBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemNovelFilterBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(
        val binding: ItemNovelFilterBinding
    ) : ItemViewHolder(binding.root) {

        override fun showItem(item: Novel) {
            // Tying the Glide request to the row's view makes Glide cancel it when that view's
            // lifecycle ends.
            Glide.with(binding.root)
                .load(item.imageThumbnailUrl)
                .into(binding.imagePhoto)

            binding.textName.text = item.getTitle(context())

            binding.textRating.text = "${item.rating}"

            // A null author is shown as an empty string inside the formatted text.
            binding.textAuthor.text =
                getString(R.string.author_params, item.author ?: "")

            // Genres are joined with a comma, so ["Action", "Drama"] becomes "Action, Drama".
            binding.textGenres.text = getString(
                R.string.genre_params,
                item.genres.joinToString(", ")
            )


            binding.textChapterCount.text =
                getString(R.string.chapter_count_params, item.chapterCount.pretty())
        }
    }
}
