/*
 * Declares the chapter list's item source as an ItemDataSource with no members of its own.
 */
package com.lanrevel.features.chapter_list

import com.lanrevel.common.ui.adapters.chapter.ItemDataSource

interface ChapterDataSource : ItemDataSource
