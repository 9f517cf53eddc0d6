package com.lanrevel.common.ui.adapters.chapter

import androidx.viewbinding.ViewBinding
import com.lanrevel.common.ui.adapters.base.BaseAdapter

abstract class ItemAdapter<VH : ItemViewHolder, DS : ItemDataSource, VB : ViewBinding> : BaseAdapter<VH, VB>() {
    
    /**
     * Various types of data sources for different types of items
     */
    
    var dataSource: DS? = null

    /**
     * Bind item to the viewHolder
     */
    override fun onBindViewHolder(holder: VH, position: Int) {
        // With no data source, nothing is bound and the holder keeps whatever it showed before.
        dataSource?.onItemBind(holder, position)
        holder.itemView.setOnClickListener {
            // The position is read when clicked, not captured at bind, so it stays correct after
            // items move.
            dataSource?.onItemClick(holder, holder.bindingAdapterPosition)
        }
    }

    /**
     * Return item count calculated by the data source
     */
    override fun getItemCount(): Int {
        // No data source means an empty list, not an error.
        return dataSource?.itemCount() ?: 0
    }
}
