/*
 * Adds row actions to ItemDataSource: edit and delete by position, plus a per-position check the
 * adapter makes before offering them.
 */
package com.lanrevel.features.novel_review.list

import com.lanrevel.common.ui.adapters.novel_review.ItemDataSource
import com.lanrevel.common.ui.adapters.novel_review.ItemView

interface NovelReviewDataSource : ItemDataSource {
    fun onItemClickEdit(itemView: ItemView, position: Int)
    fun onItemClickDelete(itemView: ItemView, position: Int)
    fun canShowActionAtPosition(position: Int): Boolean
}
