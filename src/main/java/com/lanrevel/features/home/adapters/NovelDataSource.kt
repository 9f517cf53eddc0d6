/*
 * Data source type that NovelAdapter is parameterised with.
 */
package com.lanrevel.features.home.adapters

import com.lanrevel.common.ui.adapters.novel.ItemDataSource

interface NovelDataSource : ItemDataSource
