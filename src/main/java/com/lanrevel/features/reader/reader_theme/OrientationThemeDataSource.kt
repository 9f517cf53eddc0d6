package com.lanrevel.features.reader.reader_theme

import com.lanrevel.common.data.model.theme.OrientationTheme
import com.lanrevel.common.ui.adapters.item.ItemDataSource

/**
 * Item source contract for orientation rows, the data-source type of OrientationThemeAdapter.
 */
interface OrientationThemeDataSource : ItemDataSource<OrientationTheme>
