/*
 * Binds each novel of a NovelSameAuthorDataSource into one row showing thumbnail, title, rating,
 * genres and chapter count. The ItemAdapter base builds the row binding through bindingInflater
 * and wraps it with onCreateItemViewHolder. showItem then fills the row for one novel.
 */
package com.lanrevel.features.novel_same_author

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lanrevel.R
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.ui.adapters.novel.ItemAdapter
import com.lanrevel.common.ui.adapters.novel.ItemViewHolder
import com.lanrevel.common.util.extenstions.context
import com.lanrevel.common.util.extenstions.getString
import com.lanrevel.common.util.extenstions.pretty
import com.lanrevel.databinding.ItemNovelSameAuthorBinding

import javax.inject.Inject

class NovelSameAuthorAdapter @Inject constructor() : ItemAdapter<NovelSameAuthorAdapter.ViewHolder, NovelSameAuthorDataSource, ItemNovelSameAuthorBinding>() {

    override fun onCreateItemViewHolder(binding: ItemNovelSameAuthorBinding) = ViewHolder(binding)

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemNovelSameAuthorBinding =
        ItemNovelSameAuthorBinding::inflate

    inner class ViewHolder(binding: ItemNovelSameAuthorBinding) : ItemViewHolder(binding.root) {
        /**
         * Kept as a property so showItem can reach the typed views; the constructor parameter
         * alone only gives the base its root view.
         */
        val binding = binding
        override fun showItem(item: Novel) {
            with(binding) {
                Glide.with(binding.root).load(item.imageThumbnailUrl).into(imagePhoto)
                textName.text = item.getTitle(context())
                textRating.text = item.rating.toString()
                // Genres are joined with a comma and a space before going into the format string,
                // so two genres give "Action, Drama".
                textGenres.text = getString(R.string.genre_params, item.genres.joinToString(", "))
                textChapterCount.text = getString(R.string.chapter_count_params, item.chapterCount.pretty())
            }
        }
    }

}
