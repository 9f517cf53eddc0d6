/*
 * Generic swipe list adapter that passes row count, binding and clicks to a data source that can
 * be swapped out. With no source set, it reports zero rows and ignores binds and clicks.
 */
package com.lanrevel.common.ui.adapters.novel_review

import androidx.viewbinding.ViewBinding
import com.lanrevel.common.ui.adapters.base.BaseSwipeAdapter
import com.lanrevel.common.util.extenstions.canClickItem

abstract class ItemAdapter<VH : ItemViewHolder, DS : ItemDataSource, VB : ViewBinding> :
    BaseSwipeAdapter<VH, VB>() {

    var dataSource: DS? = null

    override fun onBindViewHolder(holder: VH, position: Int) {
        dataSource?.onItemBind(holder, position)
        holder.itemView.setOnClickListener {
            if (holder.canClickItem()) {
                // Reads adapterPosition when the click happens, because the position captured at
                // bind time can be stale after rows move.
                dataSource?.onItemClick(holder, holder.adapterPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        return dataSource?.itemCount() ?: 0
    }

}
