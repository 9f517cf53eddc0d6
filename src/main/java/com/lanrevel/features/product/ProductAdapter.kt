/*
 * Binds Product rows into a RecyclerView through the generic ItemAdapter. It supplies the
 * ItemProductBinding inflater and creates one ViewHolder per row. Row data and click handling come
 * from whatever ProductDataSource is assigned to dataSource.
 */
package com.lanrevel.features.product

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanrevel.common.data.model.entity.Product
import com.lanrevel.common.ui.adapters.item.ItemAdapter
import com.lanrevel.common.ui.adapters.item.ItemViewHolder
import com.lanrevel.common.util.extenstions.show
import com.lanrevel.databinding.ItemProductBinding
import javax.inject.Inject

class ProductAdapter @Inject constructor() : ItemAdapter<Product, ProductAdapter.ViewHolder, ProductDataSource, ItemProductBinding>() {

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> ItemProductBinding
        get() = ItemProductBinding::inflate

    override fun onCreateItemViewHolder(binding: ItemProductBinding): ViewHolder {
        return ViewHolder(binding)
    }

    inner class ViewHolder(val binding: ItemProductBinding) : ItemViewHolder<Product>(binding.root) {

        /**
         * Only the title view is clickable, and the click is ignored while no data source is set.
         */
        init {
            binding.textTitle.setOnClickListener {
                dataSource?.onItemClick(this, bindingAdapterPosition)
            }
        }

        override fun showItem(item: Product) {
            binding.textTitle.text = item.title
            binding.textSubTitle.text = item.subTitle
            // The subtitle's visibility follows whether subTitle is non-null.
            binding.textSubTitle.show(item.subTitle != null)
        }

    }
}
