/*
 * Entries for the reader's more menu, each pairing a code with a label and an icon; the enum is
 * Serializable so values can be passed in serialized form.
 */
package com.lanrevel.common.data.model.other

import com.lanrevel.common.R

import java.io.Serializable

enum class ReaderMoreItem(val value: Int, val stringRes: Int, val iconRes: Int): Serializable {

    NOVEL_INFO(0, R.string.reader_more_item_novel_info, R.drawable.ic_info_14),
    CHAPTER_LIST(1, R.string.reader_more_item_chapter_list, R.drawable.ic_statistics_8),
    DOWNLOAD_CHAPTERS(2, R.string.reader_more_item_download_chapter, R.drawable.ic_download_14),
    REPORT_CHAPTER(3, R.string.reader_more_item_report_chapter, R.drawable.ic_alert_14);


    companion object {
        fun find(value: Int?): ReaderMoreItem? {
            return values().find { it.value == value }
        }

        /**
         * Omits NOVEL_INFO, so find can return an entry that this list never shows.
         */
        fun list(): List<ReaderMoreItem> {
            return listOf(
                CHAPTER_LIST,
                DOWNLOAD_CHAPTERS,
                REPORT_CHAPTER
            )
        }
    }
}
