/*
 * Marks the item source the chapter adapter reads; it adds nothing to ItemDataSource.
 */
package com.lanrevel.features.reader.reader_chapter_list

import com.lanrevel.common.ui.adapters.chapter.ItemDataSource

interface ChapterDataSource : ItemDataSource
