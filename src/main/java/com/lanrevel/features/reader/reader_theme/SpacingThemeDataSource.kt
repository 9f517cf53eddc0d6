/*
 * Declares the item source type for SpacingThemeAdapter, carrying SpacingTheme items.
 */
package com.lanrevel.features.reader.reader_theme

import com.lanrevel.common.data.model.theme.SpacingTheme
import com.lanrevel.common.ui.adapters.item.ItemDataSource

interface SpacingThemeDataSource : ItemDataSource<SpacingTheme>
