package com.lanrevel.common.ui.adapters.novel

import com.lanrevel.common.data.model.db.Novel

/**
 * After binding the view with view holder you have to bind the view with the item content correspond to its data
 */

interface ItemView {
    /**
     * Called from onItemBind to fill the row with this novel.
     */
    fun showItem(item: Novel)
}
