/*
 * Defines a novel record stored by Realm and also Serializable, holding catalogue details,
 * counters, the latest chapter and the user's reading progress. merge folds a freshly fetched copy
 * into an existing record. Only non-empty text and list fields replace what is stored, while flags
 * and counters are always overwritten. The lastChapterRead setter turns a Chapter into the
 * persisted last-read fields, and getTitle and imageUrls build display values from stored fields.
 */
package com.lanrevel.common.data.model.db

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.lanrevel.common.R
import com.lanrevel.common.util.extenstions.isFoundID
import com.lanrevel.common.util.extenstions.serverTime
import io.realm.RealmList
import io.realm.RealmObject
import java.io.Serializable
import java.util.Date
import kotlin.jvm.Transient

open class Novel() : RealmObject(), RealmPrimaryKey, Serializable {

    companion object {
        const val KEY = "Novel"
    }

    /**
     * General attributes
     */
    var id = -1

    var name: String? = null

    var isFetchedInfo: Boolean = false

    var genre: String? = null

    var genres: RealmList<String> = RealmList()

    var author: String? = null

    var authors: RealmList<String> = RealmList()

    var translators: RealmList<String> = RealmList()

    var alternativeNames: String? = null

    var chapterCount: Int = 0

    var imageUrl: String? = null

    var imageThumbnailUrl: String? = null

    var imageTinyUrl: String? = null

    var info: String? = null

    var dateRelease: String? = null

    var badge: Int = 0

    var isNew: Boolean = false

    var isHot: Boolean = false

    var isFull: Boolean = false

    var sameAuthorCount: Int = 0

    /**
     * Counters
     */
    var viewCount: Int = 0

    /**
     * merge never touches this field, so its value survives a refresh from fetched data.
     */
    var viewCountToIncrease: Int = 0

    var likeCount: Int = 0

    var rating: Float = 0f

    var ratingTotal: Int = 0

    var ratingCount: Int = 0

    var reviewCount: Int = 0

    var commentCount: Int = 0

    /**
     * Latest chapter
     */
    var latestChapterId = -1

    var latestChapterTime: Int = 0

    /**
     * Last chapter read
     */
    var lastChapterReadId: Int? = null

    /**
     * Kept as an empty string rather than null; the setter below writes "" both when the chapter
     * has no name and when progress is cleared.
     */
    var lastChapterReadName = ""

    var lastChapterReadTime: Long = 0

    var lastChapterReadPosition: Int = 0

    /**
     * Not persisted; setting it copies the chapter's id, name and page into the
     * last-chapter-read fields, or clears them when null.
     */
    @Transient
    var lastChapterRead: Chapter? = null
        set(value) {
            field = value
            if (field != null) {
                lastChapterReadId = field!!.id
                // Besides copying id, page and name, the setter stamps the read time from
                // Date().serverTime().
                lastChapterReadTime = Date().serverTime()
                lastChapterReadPosition = field!!.currentPage
                lastChapterReadName = field!!.name ?: ""
            } else {
                // lastChapterReadTime is not reset here, so clearing progress keeps the previous
                // timestamp.
                lastChapterReadId = null
                lastChapterReadPosition = 0
                lastChapterReadName = ""
            }
        }

    val imageUrls: List<String>
        get() {
            // Builds a new list on each call in the order tiny, thumbnail, full. Null URLs are
            // skipped but empty strings are still added, so libraryImageUrl can return "".
            val list = mutableListOf<String>()
            if (imageTinyUrl != null) {
                list.add(imageTinyUrl!!)
            }
            if (imageThumbnailUrl != null) {
                list.add(imageThumbnailUrl!!)
            }
            if (imageUrl != null) {
                list.add(imageUrl!!)
            }
            return list
        }

    /**
     * First available image, in the order tiny > thumbnail > full.
     * */
    val libraryImageUrl: String?
        get() = imageUrls.firstOrNull()

    fun getTitle(context: Context): Spannable {
        val title = name ?: ""
        // Novels that are not full get the plain name with no styling.
        if (!isFull) return SpannableString(title)

        val prefix = "[FULL] "
        val name = prefix + title
        return SpannableString(name).apply {
            // For name "Title" the text is "[FULL] Title". indexOf gives 0 and the end is fixed at
            // 6, so only "[FULL]" is coloured with R.color.accent and the space and name stay
            // unstyled.
            setSpan(
                ForegroundColorSpan(context.resources.getColor(R.color.accent)),
                name.indexOf("[FULL]"),
                6,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Marks the record as having fetched info. Id, name, badge, viewCountToIncrease and all
     * last-read fields are left untouched.
     */
    fun merge(novel: Novel) {
        isFetchedInfo = true
        if (novel.info?.isNotEmpty() == true) {
            info = novel.info
        }
        if (novel.dateRelease?.isNotEmpty() == true) {
            dateRelease = novel.dateRelease
        }
        if (novel.imageUrl?.isNotEmpty() == true) {
            imageUrl = novel.imageUrl
        }
        if (novel.imageThumbnailUrl?.isNotEmpty() == true) {
            imageThumbnailUrl = novel.imageThumbnailUrl
        }
        if (novel.imageTinyUrl?.isNotEmpty() == true) {
            imageTinyUrl = novel.imageTinyUrl
        }
        if (novel.genre?.isNotEmpty() == true) {
            genre = novel.genre
        }
        // List fields are replaced wholesale when the incoming list has any element; an empty
        // incoming list keeps the stored one.
        if (novel.genres.isNotEmpty()) {
            genres = novel.genres
        }
        if (novel.author?.isNotEmpty() == true) {
            author = novel.author
        }
        if (novel.authors.isNotEmpty()) {
            authors = novel.authors
        }
        if (novel.alternativeNames?.isNotEmpty() == true) {
            alternativeNames = novel.alternativeNames
        }
        if (novel.translators.isNotEmpty()) {
            translators = novel.translators
        }
        // The chapter id and its time move together, and only when isFoundID accepts the incoming
        // id.
        if (novel.latestChapterId.isFoundID()) {
            latestChapterId = novel.latestChapterId
            latestChapterTime = novel.latestChapterTime
        }
        if (novel.chapterCount > 0) {
            chapterCount = novel.chapterCount
        }
        // Flags and counters are copied unconditionally, so an incoming 0 or false overwrites a
        // stored value.
        isNew = novel.isNew
        isHot = novel.isHot
        isFull = novel.isFull

        commentCount = novel.commentCount
        sameAuthorCount = novel.sameAuthorCount
        viewCount = novel.viewCount
        likeCount = novel.likeCount
        rating = novel.rating
        ratingCount = novel.ratingCount
        ratingTotal = novel.ratingTotal
        reviewCount = novel.reviewCount
    }

    /**
     * Realm's primary key is the id, which is -1 until assigned.
     */
    override val primaryKey get() = id
}
