package com.lanrevel.common.ui.adapters.item

import java.io.Serializable

/**
 * Interface to handle various interface methods for bind items inside view holder
 */
interface ItemDataSource<T : Serializable> : BaseItemDataSource<T, ItemView<T>>
