package com.lanrevel.common.ui.adapters.item

import androidx.viewbinding.ViewBinding
import com.lanrevel.common.ui.adapters.base.BaseAdapter
import com.lanrevel.common.util.extenstions.canClickItem
import java.io.Serializable

abstract class ItemAdapter<T : Serializable, VH : ItemViewHolder<T>, DS : ItemDataSource<T>, VB : ViewBinding>
    : BaseAdapter<VH, VB>() {

    /**
     * Various types of data sources for different types of items
     */

    var dataSource: DS? = null

    /**
     * Bind item to the viewHolder
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        dataSource?.onItemBind(holder, position)

        holder.itemView.setOnClickListener {
            // Both callbacks run only when canClickItem allows it for this holder.
            if (holder.canClickItem()) {
                dataSource?.onItemClick(holder, holder.adapterPosition)
                // This hook and the data source both get the position read at click time.
                onItemClicked(holder, holder.adapterPosition)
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

    /**
     * Override to handle item click
     */
    open fun onItemClicked(holder: VH, position: Int) {}
}
