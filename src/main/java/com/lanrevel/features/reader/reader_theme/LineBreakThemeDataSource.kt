package com.lanrevel.features.reader.reader_theme

import com.lanrevel.common.data.model.theme.LineBreakTheme
import com.lanrevel.common.ui.adapters.item.ItemDataSource

/**
 * Item source contract for line-break rows, the data-source type of LineBreakThemeAdapter.
 */
interface LineBreakThemeDataSource : ItemDataSource<LineBreakTheme>
