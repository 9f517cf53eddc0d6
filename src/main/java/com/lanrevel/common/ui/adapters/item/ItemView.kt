package com.lanrevel.common.ui.adapters.item

import java.io.Serializable

/**
 * After binding the view with view holder you have to bind the view with the item content correspond to its data
 */

interface ItemView<T : Serializable> {
    /**
     * Called from onItemBind to fill the row with its item.
     */
    fun showItem(item: T)
}
