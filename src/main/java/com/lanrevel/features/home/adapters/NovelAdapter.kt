/*
 * Shows Novel entries as home-screen cards. The base ItemAdapter gets the binding inflater and a
 * holder factory from here, and each ViewHolder fills one card from a Novel in showItem.
 */
package com.lanrevel.features.home.adapters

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
import com.lanrevel.databinding.ItemHomeNovelBinding
import javax.inject.Inject

class NovelAdapter @Inject constructor() : ItemAdapter<NovelAdapter.ViewHolder, NovelDataSource, ItemHomeNovelBinding>() {

    override fun onCreateItemViewHolder(binding: ItemHomeNovelBinding): ViewHolder {
        return ViewHolder(binding)
    }

    /**
     * Supplies the generated inflate function, which takes the inflater, the parent and whether to
     * attach to that parent.
     */
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemHomeNovelBinding
        get() = ItemHomeNovelBinding::inflate

    inner class ViewHolder(val binding: ItemHomeNovelBinding) : ItemViewHolder(binding.root) {
        override fun showItem(item: Novel) {
            binding.run {
                // Glide.with(root) scopes the image request to whatever hosts this card's view.
                Glide.with(root).load(item.imageThumbnailUrl).into(imagePhoto)
                textName.text = item.getTitle(context())
                textRating.text = item.rating.toString()
                textAuthor.text = item.author
                // An empty genre list gives an empty string, and the genres Action and Drama give
                // "Action, Drama".
                textGenres.text = item.genres.joinToString(", ")
                // The count is formatted by pretty() before it is placed into the
                // chapter_count_params string resource.
                textChapterCount.text = getString(R.string.chapter_count_params, item.chapterCount.pretty())
            }
        }
    }
}
