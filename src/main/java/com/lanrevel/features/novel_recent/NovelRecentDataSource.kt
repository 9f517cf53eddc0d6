/*
 * Adds more and delete callbacks to the item data source, which the adapter fires with a row and
 * its current position.
 */
package com.lanrevel.features.novel_recent

import com.lanrevel.common.ui.adapters.novel.ItemDataSource
import com.lanrevel.common.ui.adapters.novel.ItemView

interface NovelRecentDataSource : ItemDataSource {

  fun onItemClickMore(itemView: ItemView, position: Int)

  fun onItemClickDelete(itemView: ItemView, position: Int)
}
