/*
 * Ties the generic item data source to library sort types.
 */
package com.lanrevel.features.library_sort

import com.lanrevel.common.data.model.other.LibrarySortType
import com.lanrevel.common.ui.adapters.item.ItemDataSource

interface LibrarySortDataSource : ItemDataSource<LibrarySortType>
