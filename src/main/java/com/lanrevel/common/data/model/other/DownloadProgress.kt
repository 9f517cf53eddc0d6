/*
 * Tracks how far a novel's chapter download has got. Callers update the counts, then call
 * buildProgress to recompute the percentage.
 */
package com.lanrevel.common.data.model.other

import timber.log.Timber
import java.io.Serializable
import kotlin.math.ceil

class DownloadProgress(
        var novelId: Int = -1, var chapterId: Int = -1,
        var chapterCount: Int = 0, var chapterDownloaded: Int = 0,
        var progress: Double = 0.0,
        var error: Throwable? = null
) : Serializable {

    fun buildProgress() {
        // Rounds up to a whole percent, e.g. 1 of 3 chapters gives 33.33, then 34.0.
        progress = ceil(chapterDownloaded.toDouble() / chapterCount.toDouble() * 100)
        Timber.d("progress: $progress -- chapterCount: $chapterCount -- chapterDownloaded: $chapterDownloaded")
    }

    fun isError(): Boolean {
        return error != null
    }

    /**
     * True only when the counts are exactly equal, so 0 of 0 also counts as finished.
     */
    fun isFinish(): Boolean {
        return chapterCount == chapterDownloaded
    }
}
