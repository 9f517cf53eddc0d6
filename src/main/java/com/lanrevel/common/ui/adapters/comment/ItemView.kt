package com.lanrevel.common.ui.adapters.comment

import com.lanrevel.common.data.model.entity.Comment

/**
 * After binding the view with view holder you have to bind the view with the item content correspond to its data
 */

interface ItemView {
    /**
     * Called from onItemBind to fill the row with this comment.
     */
    fun showItem(item: Comment)
}
