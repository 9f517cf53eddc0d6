/*
 * Narrows the generic item data source to Product rows.
 */
package com.lanrevel.features.product

import com.lanrevel.common.data.model.entity.Product
import com.lanrevel.common.ui.adapters.item.ItemDataSource

interface ProductDataSource : ItemDataSource<Product>
