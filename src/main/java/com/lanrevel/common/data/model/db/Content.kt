/*
 * A Realm-persisted, serializable text record, keyed by id, tied to a chapter and novel, with page
 * and count fields.
 */
package com.lanrevel.common.data.model.db

import io.realm.RealmObject
import java.io.Serializable

open class Content : RealmObject(), RealmPrimaryKey, Serializable {
    override val primaryKey get() = id

    var id: Int
    var text: String
    var chapterId: Int
    var novelId: Int
    var page: Int = 0
    var count: Int = 0
    /**
     * Starts the ids at -1 and the text as empty.
     */
    init {
        id = -1
        text = ""
        chapterId = -1
        novelId = -1
    }
    companion object { const val KEY = "Content" }
}
