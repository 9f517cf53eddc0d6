/*
 * Adds a reply-click callback, taking the row and its position, to items.
 */
package com.lanrevel.features.comment

interface CommentDataSource :
    com.lanrevel.common.ui.adapters.comment.ItemDataSource {
    fun onItemClickReply(itemView: com.lanrevel.common.ui.adapters.comment.ItemView, position: Int)
}
