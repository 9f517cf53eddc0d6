/*
 * Extends the generic item data source with the single-select flag that the tag adapter reads.
 */
package com.lanrevel.features.novel_filter

import com.lanrevel.common.data.model.other.TagItem
import com.lanrevel.common.ui.adapters.item.ItemDataSource

interface NovelFilterTagDataSource : ItemDataSource<TagItem> {
    val isSingleSelect: Boolean
}
