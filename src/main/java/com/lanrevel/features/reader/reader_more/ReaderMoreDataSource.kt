package com.lanrevel.features.reader.reader_more

import com.lanrevel.common.data.model.other.ReaderMoreItem
import com.lanrevel.common.ui.adapters.item.ItemDataSource

/**
 * ItemDataSource for [ReaderMoreItem].
 */
interface ReaderMoreDataSource : ItemDataSource<ReaderMoreItem>
