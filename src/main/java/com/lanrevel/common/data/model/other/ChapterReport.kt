/*
 * Collects the state of a chapter page that a reader reports and formats it into a report body and
 * a reason line. The secondary constructor copies the novel id, chapter id, content (empty if
 * null), current page and total page from a Chapter. buildReport must run before reportContent or
 * reportReason are read, because both stay empty strings until then and only it can set them. The
 * screenshot bitmap is @Transient, so only screenshotUrl survives serialization.
 */
package com.lanrevel.common.data.model.other

import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import com.lanrevel.common.app.AppConst
import com.lanrevel.common.data.model.db.Chapter
import java.io.Serializable

class ChapterReport(var novelId: Int,
                    var chapterId: Int,
                    var content: String,
                    var contentAtPage: String,
                    var page: Int,
                    var totalPage: Int,
                    var style: String,
                    @Transient var screenshot: Bitmap? = null,
                    var screenshotUrl: String? = null,
                    var type: String = "",
                    var reason: String = ""
) : Serializable {

    var reportReason: String = ""
        private set
    var reportContent: String = ""
        private set

    constructor(chapter: Chapter,
                contentAtPage: String,
                style: String
    ) : this(chapter.novelId, chapter.id, chapter.content
            ?: "", contentAtPage, chapter.currentPage, chapter.totalPage, style)

    companion object {
        const val KEY = "ChapterReport"
    }

    /**
     * Each section ends with two CRLF pairs, and the page section is labelled with page and
     * totalPage, so page 3 of 10 shows as ContentAtPage[3|10].
     */
    fun buildReport(context: Context) {
        reportContent = "NovelID: $novelId -- ChapterID: $chapterId \r\n\r\n" +
                "Style: $style \r\n\r\n" +
                "Screenshot: $screenshotUrl \r\n\r\n" +
                "ContentAtPage[$page|$totalPage]: $contentAtPage \r\n\r\n" +
                "Content: $content \r\n\r\n"

        // Prefixes the free-text reason with the bracketed type, app version name, Android SDK
        // level and manufacturer_model, so reports can be grouped by device.
        reportReason = "[$type][${AppConst.getAppVersionName(context)}][${Build.VERSION.SDK_INT}][${Build.MANUFACTURER}_${Build.MODEL}] $reason"
    }

}
