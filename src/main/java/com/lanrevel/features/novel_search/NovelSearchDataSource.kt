/*
 * Marks the item source that the search adapter and presenter share.
 */
package com.lanrevel.features.novel_search

import com.lanrevel.common.ui.adapters.novel.ItemDataSource

interface NovelSearchDataSource : ItemDataSource {
}
