package com.lanrevel.features.reader.reader_theme

import com.lanrevel.common.data.model.theme.MarginTheme
import com.lanrevel.common.ui.adapters.item.ItemDataSource

/**
 * Item source contract for margin rows, the data-source type of MarginThemeAdapter.
 */
interface MarginThemeDataSource : ItemDataSource<MarginTheme>
