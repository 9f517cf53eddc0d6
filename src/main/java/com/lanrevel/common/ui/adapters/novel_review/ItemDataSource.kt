/*
 * Supplies the row count, row binding and click handling to a list adapter.
 */
package com.lanrevel.common.ui.adapters.novel_review

interface ItemDataSource {

    fun itemCount(): Int
    fun onItemBind(itemView: ItemView, position: Int)
    fun onItemClick(itemView: ItemView, position: Int)

}
