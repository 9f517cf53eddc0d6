/*
 * Adds to the shared item data source the two row actions the bookmark adapter raises: delete and
 * more.
 */
package com.lanrevel.features.novel_bookmark

import com.lanrevel.common.ui.adapters.novel.ItemDataSource
import com.lanrevel.common.ui.adapters.novel.ItemView

interface NovelBookmarkDataSource : ItemDataSource {

    fun onItemClickDelete(itemView: ItemView, position: Int)

    fun onItemClickMore(itemView: ItemView, position: Int)

}
