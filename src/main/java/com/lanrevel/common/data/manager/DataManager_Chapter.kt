/*
 * Chapter operations on DataManager: reads look in the local chapter store first and fall back to
 * the web service, saving each remote result and then re-reading it from the store so callers get
 * the stored copy. Remote results are moved to realmScheduler before they are saved or mapped.
 * Chapters loaded through getChapter(novelId, chapterIdInput, reload) also pass through
 * processChapterContentImage, which prepends a note to the content and replaces image URLs with
 * Base64 data. Reporting can first upload a scaled screenshot, and it sends the report whether or
 * not that upload succeeds.
 */
package com.lanrevel.common.data.manager

import android.graphics.Bitmap
import android.util.Base64
import com.lanrevel.common.R
import com.lanrevel.common.data.DataManager
import com.lanrevel.common.data.local.ContentDS
import com.lanrevel.common.data.model.db.Chapter
import com.lanrevel.common.data.model.db.Novel
import com.lanrevel.common.data.model.other.ChapterReport
import com.lanrevel.common.data.model.response.WSMessageResponse
import com.lanrevel.common.util.extenstions.extractImageUrls
import com.lanrevel.common.util.extenstions.isFoundID
import com.lanrevel.common.util.extenstions.isNotFoundID
import com.lanrevel.common.util.extenstions.toFile
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.realm.Sort
import timber.log.Timber
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * Saves the chapter, then reloads it by id; the !! throws if the chapter cannot be found by that
 * id after the save.
 */
private fun DataManager.mapSaveChapter(chapter: Chapter): Chapter = chapter.apply {
    chapterDS.save(chapter)
}.let { getLocalChapter(it.id)!! }

/**
 * Saves the batch, then returns every stored chapter of the novel in ascending order, not only the
 * ones passed in.
 */
private fun DataManager.mapSaveChapters(novelId: Int, chapters: List<Chapter>): List<Chapter> =
    chapters.apply {
        chapterDS.saveAll(chapters)
    }.let { getLocalChapters(novelId) }

/**
 * Returns the chapter unchanged when it has no content or no image URLs. Otherwise it downloads
 * the images concurrently, at most downloadProcessLimit at a time; a failed download is dropped,
 * so its URL stays in the text.
 */
private fun DataManager.processChapterContentImage(chapter: Chapter): Single<Chapter> {
    val content = chapter.content ?: return Single.just(chapter)

    val imageUrls = content.extractImageUrls()

    if (imageUrls.isEmpty()) return Single.just(chapter)

    val contentNotify = "<p><i>" + context.getString(R.string.reader_contain_image_note) + "</i></p>"
    // The download callbacks capture and mutate mContent, and the note is prepended before any
    // replacement runs.
    var mContent = contentNotify + content

    // Downloaded images are inlined as Base64; the placeholder logo is replaced by "#"
    return Observable.fromIterable(imageUrls)
        .flatMap({ imageUrl ->
            when (imageUrl) {
                "https://dev.reader.example/img/logo.png" -> {
                    mContent = mContent.replace(imageUrl, "#")
                    Observable.just(imageUrl)
                }
                else -> commonWS.downloadFile(imageUrl).map {
                    // Every occurrence of the URL in mContent is replaced by the bare Base64
                    // string, with no data: prefix added.
                    val base64 = Base64.encodeToString(it.body()?.bytes(), Base64.NO_WRAP or Base64.NO_CLOSE)
                    mContent = mContent.replace(imageUrl, base64)
                    base64
                }.onErrorResumeWith(Observable.empty())
            }
        }, appManager.config.downloadProcessLimit)
        .toList()
        .observeOn(realmScheduler())
        .map {
            // toList waits for all downloads to finish, so this commit writes the content once,
            // with every replacement applied.
            chapterDS.commit { chapter.content = mContent }
            chapter
        }
}

internal fun DataManager.getLocalChapters(novelId: Int, isSortAscending: Boolean = true): List<Chapter> =
    chapterDS.findAll(novelId, if (isSortAscending) Sort.ASCENDING else Sort.DESCENDING)

internal fun DataManager.searchLocalChapters(novelId: Int, q: String, isSortAscending: Boolean = true): List<Chapter> =
    chapterDS.search(novelId, q, if (isSortAscending) Sort.ASCENDING else Sort.DESCENDING)

internal fun DataManager.getLocalChapter(id: Int): Chapter? = chapterDS.findOneById(id)

/**
 * Skips the write when the chapter is null or the page is unchanged; the in-memory field is set
 * before the page is persisted.
 */
internal fun DataManager.readChapter(chapter: Chapter?, page: Int) {
    if (chapter != null && chapter.currentPage != page) {
        chapter.currentPage = page
        chapterDS.saveCurrentPage(chapter, page)
    }
}

internal fun DataManager.readNovelLastChapter(novel: Novel, chapter: Chapter?) = saveNovelLastChapterRead(novel, chapter)

internal fun DataManager.getFirstChapter(novelId: Int): Single<Chapter> {
    chapterDS.findFirst(novelId)?.let {
        return Single.just(it)
    }
    return chapterWS.getFirstChapter(novelId).observeOn(realmScheduler()).map(this::mapSaveChapter)
}

/**
 * If isNotFoundID holds for chapterIdInput, the novel's lastChapterReadId is used instead; if that
 * is missing or also not found, the first chapter is used. A stored chapter is reused unless
 * reload is true. For example, with lastChapterReadId 42 stored and reload false, stored chapter
 * 42 is returned after image processing.
 */
internal fun DataManager.getChapter(novelId: Int, chapterIdInput: Int, reload: Boolean = false): Single<Chapter> {
    val novel = getLocalNovel(novelId)
    var mChapterId = chapterIdInput
    if (mChapterId.isNotFoundID()) {
        mChapterId = novel?.lastChapterReadId ?: -1
    }
    if (mChapterId.isNotFoundID()) {
        return getFirstChapter(novelId).observeOn(realmScheduler()).flatMap(this::processChapterContentImage)
    }
    val localChapter = chapterDS.findOneById(mChapterId)
    return if (localChapter != null && !reload) {
        Single.just(localChapter).observeOn(realmScheduler()).flatMap(this::processChapterContentImage)
    } else {
        getRemoteChapter(mChapterId).observeOn(realmScheduler()).flatMap(this::processChapterContentImage)
    }
}

/**
 * Unlike the three-argument overload, this one does no image processing and no scheduler switch on
 * the local path.
 */
internal fun DataManager.getChapter(id: Int): Single<Chapter> {
    chapterDS.findOneById(id)?.let {
        return Single.just(it)
    }
    return getRemoteChapter(id)
}

/**
 * When reload is true, a chapter already stored at this index is ignored and fetched again.
 */
internal fun DataManager.getChapter(novelId: Int, index: Double, reload: Boolean = false): Single<Chapter> {
    chapterDS.findIndex(novelId, index)?.let { chapter ->
        if (!reload) return Single.just(chapter)
    }
    return chapterWS.getIndexChapter(novelId, index).observeOn(realmScheduler()).map(this::mapSaveChapter)
}

/**
 * Searches the store for the chapter after currentChapter, and asks the service by its id only
 * when none is stored.
 */
internal fun DataManager.getNextChapter(currentChapter: Chapter): Single<Chapter> {
    chapterDS.findNext(currentChapter)?.let {
        return Single.just(it)
    }
    return chapterWS.getNextChapter(currentChapter.id).observeOn(realmScheduler()).map(this::mapSaveChapter)
}

internal fun DataManager.getPrevChapter(currentChapter: Chapter): Single<Chapter> {
    chapterDS.findPrev(currentChapter)?.let {
        return Single.just(it)
    }
    return chapterWS.getPrevChapter(currentChapter.id).observeOn(realmScheduler()).map(this::mapSaveChapter)
}

/**
 * Requests only chapters after the last stored index, then returns the novel's full stored list.
 */
internal fun DataManager.getRemoteChapters(novelId: Int): Single<List<Chapter>> {
    val lastIndex = chapterDS.findLastIndex(novelId)
    Timber.d("lastIndex: $lastIndex")
    return chapterWS.getChapters(novelId, lastIndex).observeOn(realmScheduler()).map {
        mapSaveChapters(novelId, it)
    }
}

internal fun DataManager.getRemoteChapter(id: Int): Single<Chapter> {
    return chapterWS.getChapter(id).observeOn(realmScheduler()).map(this::mapSaveChapter)
}

/**
 * Prefers the given chapterId, then the novel's last read chapter; if neither is found, it errors
 * with a localized message.
 */
internal fun DataManager.getRemoteChapter(novelId: Int, chapterId: Int): Single<Chapter> {
    if (chapterId.isFoundID()) return getRemoteChapter(chapterId)
    getLocalNovel(novelId)?.lastChapterReadId?.let {
        if (it.isFoundID()) return getRemoteChapter(it)
    }
    return Single.error(Throwable(context.getString(R.string.error_chapter_not_found)))
}

/**
 * Deletes the chapter rows and their stored content first, then emits the novel id, so observers
 * act after the deletion.
 */
internal fun DataManager.deleteChapters(novelId: Int) {
    chapterDS.deleteAll(novelId)
    ContentDS.instance.deleteAllByNovelId(novelId)
    novelChaptersDeletedSubject.onNext(novelId)
}

// Report chapter
internal fun DataManager.reportChapter(chapterReport: ChapterReport): Single<WSMessageResponse> {
    chapterReport.screenshot?.let {
        // The screenshot is scaled to exactly 480x800, so its aspect ratio is not kept; if toFile
        // returns null, the plain report is sent.
        val bm = Bitmap.createScaledBitmap(it, 480, 800, true)
        bm.toFile(context)?.let { file ->
            val requestFile = file.asRequestBody("image/*".toMediaType())
            val body = MultipartBody.Part.createFormData("image", file.name, requestFile)
            return imgurWS.uploadFile(image = body).map {
                it.upload.link
            }.onErrorReturnItem("")
                .flatMap {
                    chapterReport.screenshotUrl = it
                    doReportChapter(chapterReport)
                }
        }
    }
    return doReportChapter(chapterReport)
}

private fun DataManager.doReportChapter(chapterReport: ChapterReport): Single<WSMessageResponse> {
    // buildReport must run first, because reportReason and reportContent are read on the next
    // line.
    chapterReport.buildReport(context)
    return chapterWS.report(chapterReport.chapterId, chapterReport.reportReason, chapterReport.reportContent)
}
