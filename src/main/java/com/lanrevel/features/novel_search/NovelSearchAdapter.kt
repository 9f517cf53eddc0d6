/*
 * Binds novel search results to list rows. It relies on the shared ItemAdapter base for row
 * creation and data source wiring. Each row shows a novel's small cover image and its title.
 */
package com.lanrevel.features.novel_search

import android.view.LayoutInflater
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.ui.adapters.novel.ItemAdapter
import com.lanrevel.common.ui.adapters.novel.ItemViewHolder
import com.lanrevel.common.util.extenstions.context
import com.lanrevel.databinding.ItemNovelSearchBinding
import javax.inject.Inject

class NovelSearchAdapter @Inject constructor() : ItemAdapter<NovelSearchAdapter.ViewHolder, NovelSearchDataSource,
        ItemNovelSearchBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemNovelSearchBinding = ItemNovelSearchBinding::inflate
    override fun onCreateItemViewHolder(binding: ItemNovelSearchBinding) = ViewHolder(binding)

    inner class ViewHolder(val binding: ItemNovelSearchBinding) : ItemViewHolder(binding.root) {

        override fun showItem(item: Novel) {
            binding.apply {
                // Tying the Glide request to the row's root view links the load to that view's
                // lifecycle.
                Glide.with(root).load(item.imageTinyUrl).into(imagePhoto)
                // The title is built from the row's context, so it can depend on app resources.
                textName.text = item.getTitle(context())
            }
        }
    }
}
