package com.lanrevel.common.ui.adapters.comment

/**
 * Interface to handle various interface methods for bind items inside view holder
 */
interface ItemDataSource {
    /**
     * Must match the positions passed to onItemBind, from 0 to count minus 1.
     */
    fun itemCount(): Int

    fun onItemBind(itemView: ItemView, position: Int)

    fun onItemClick(itemView: ItemView, position: Int)
}
