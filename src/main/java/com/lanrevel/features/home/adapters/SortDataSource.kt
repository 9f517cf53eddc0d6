/*
 * Binds the generic item data source to NovelFilterSortType entries for SortAdapter.
 */
package com.lanrevel.features.home.adapters

import com.lanrevel.common.data.model.other.NovelFilterSortType
import com.lanrevel.common.ui.adapters.item.ItemDataSource

interface SortDataSource : ItemDataSource<NovelFilterSortType>
