/*
 * Marker type for filter result sources; it adds nothing to `ItemDataSource`.
 */
package com.lanrevel.features.novel_filter

import com.lanrevel.common.ui.adapters.novel.ItemDataSource

interface NovelFilterDataSource : ItemDataSource
