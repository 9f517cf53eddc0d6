/*
 * Serializable pairing of a Novel with the ItemViewType used to show it in a library list.
 */
package com.lanrevel.common.data.model.other

import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.ui.adapters.item.ItemViewType
import java.io.Serializable

class LibraryItem(val novel: Novel, val type: ItemViewType) : Serializable
