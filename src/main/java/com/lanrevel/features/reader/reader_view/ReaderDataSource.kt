/*
 * This supplies the reader adapter's page count, theme and first and last titles, and receives its
 * bind and tap callbacks with the holder.
 */
package com.lanrevel.features.reader.reader_view

import com.lanrevel.common.data.model.theme.ThemeSetting

interface ReaderDataSource {
    fun onItemLeftClick(itemView: ReaderItemView, position: Int)
    fun onItemRightClick(itemView: ReaderItemView, position: Int)
    fun onItemClick(itemView: ReaderItemView, position: Int)
    fun onItemBind(itemView: ReaderItemView, position: Int)
    val itemCount: Int
    val themeSetting: ThemeSetting?
    val itemFirstTitle: String?
    val itemLastTitle: String?
}
