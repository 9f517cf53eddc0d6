package com.lanrevel.common.ui.adapters.item

import java.io.Serializable

/**
 * Interface to handle various interface methods for bind items inside view holder
 */
interface BaseItemDataSource<T : Serializable, B : ItemView<T>> {
    /**
     * Sets the row count; positions given to onItemBind stay below it.
     */
    fun itemCount(): Int

    fun onItemBind(itemView: B, position: Int)

    fun onItemClick(itemView: B, position: Int)
}
