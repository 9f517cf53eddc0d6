package com.lanrevel.features.reader.reader_theme

import com.lanrevel.common.data.model.theme.FontFamilyTheme
import com.lanrevel.common.ui.adapters.item.ItemDataSource

/**
 * Item source contract for font-family rows, the data-source type of FontFamilyThemeAdapter.
 */
interface FontFamilyThemeDataSource : ItemDataSource<FontFamilyTheme>
