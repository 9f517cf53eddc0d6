package com.lanrevel.common.ui.adapters.novel

import androidx.viewbinding.ViewBinding
import com.lanrevel.common.ui.adapters.base.BaseSwipeAdapter
import com.lanrevel.common.util.extenstions.canClickItem

abstract class ItemAdapter<VH : ItemViewHolder, DS : ItemDataSource, VB : ViewBinding> : BaseSwipeAdapter<VH, VB>() {

    /**
     * Various types of data sources for different types of items
     */

    var dataSource: DS? = null

    /**
     * Bind item to the viewHolder
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        dataSource?.onItemBind(holder, position)

        // The listener is replaced on every bind, so a reused holder never keeps an older row's
        // click.
        holder.itemView.setOnClickListener {
            // Clicks reach the data source only when canClickItem allows it for this holder.
            if (holder.canClickItem()) {
                dataSource?.onItemClick(holder, holder.adapterPosition)
            }
        }
    }

    /**
     * Return item count calculated by the data source
     */
    override fun getItemCount(): Int {
        // No data source gives zero rows.
        return dataSource?.itemCount() ?: 0
    }
}
