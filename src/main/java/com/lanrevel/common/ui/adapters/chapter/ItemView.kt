package com.lanrevel.common.ui.adapters.chapter

import com.lanrevel.common.data.model.db.Chapter

/**
 * After binding the view with view holder you have to bind the view with the item content correspond to its data
 */

interface ItemView {
    /**
     * Called from onItemBind to fill the row with this chapter.
     */
    fun showItem(item: Chapter)
    fun selectItem(item: Chapter)
}
