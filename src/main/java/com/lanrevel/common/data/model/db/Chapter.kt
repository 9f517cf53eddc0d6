/*
 * A Realm-persisted, serializable chapter record, keyed by id, holding its novel link, reading
 * position, page total, counters and optional content.
 */
package com.lanrevel.common.data.model.db

import io.realm.RealmObject
import io.realm.annotations.Ignore
import java.io.Serializable

open class Chapter : RealmObject(), RealmPrimaryKey, Serializable {
    /**
     * Exposes id as the key required by RealmPrimaryKey.
     */
    override val primaryKey get() = id

    var id: Int
    var novelId: Int
    var index: Double = 0.0
    var name: String? = null
    var r: Int? = null
    var l: Int? = null
    var currentPage: Int
    var totalPage: Int = 0
    var likeCount: Int = 0
    var viewCount: Int = 0
    var contentCount: Int = 0
    var commentCount: Int = 0
    var contentImageCount: Int = 0
    var bookName: String? = null
    var style: String
    var content: String? = null

    // Not stored by Realm
    @Ignore
    var isDownloaded = false
    /**
     * Gives the fields declared without defaults their starting values: -1 marks id and novelId as
     * unset, and currentPage starts at 1.
     */
    init {
        id = -1
        novelId = -1
        currentPage = 1
        style = ""
    }
    companion object { const val KEY = "Chapter" }
}
