/*
 * Adds the item list that LibraryAdapter indexes directly, plus the callback its more button and
 * long press use.
 */
package com.lanrevel.features.library

import com.lanrevel.common.data.model.other.LibraryItem
import com.lanrevel.common.ui.adapters.item.ItemDataSource
import com.lanrevel.common.ui.adapters.item.ItemView

interface LibraryDataSource : ItemDataSource<LibraryItem> {

    val items: List<LibraryItem>

    fun onItemClickMore(itemView: ItemView<LibraryItem>, position: Int)
}
