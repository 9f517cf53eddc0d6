package com.lanrevel.features.reader.reader_theme

import com.lanrevel.common.data.model.theme.ColorTheme
import com.lanrevel.common.ui.adapters.item.ItemDataSource

/**
 * Item source contract for color rows, the data-source type of ColorThemeAdapter.
 */
interface ColorThemeDataSource : ItemDataSource<ColorTheme>
