/*
 * Marks the item source that the same-author adapter and presenter share.
 */
package com.lanrevel.features.novel_same_author

import com.lanrevel.common.ui.adapters.novel.ItemDataSource

interface NovelSameAuthorDataSource : ItemDataSource
