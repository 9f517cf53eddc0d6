/*
 * Detaches managed Realm objects into unmanaged copies with copyFromRealm, so the results can be
 * read after the Realm closes. copyWithoutContent records on the copy whether the managed chapter
 * had content, then sets the copy's content to "0" and leaves the managed chapter as it was.
 */
package com.lanrevel.common.util.extenstions

import com.lanrevel.common.data.model.db.Chapter
import io.realm.RealmModel
import io.realm.RealmObject
import io.realm.RealmQuery

fun <T : RealmObject> T.copy(): T = this.realm.copyFromRealm(this)

fun <T : Chapter> T.copyWithoutContent(): T {
    val tmp = this.realm.copyFromRealm(this)
    tmp.isDownloaded = !this.content.isNullOrEmpty()
    tmp.content = "0"
    return tmp
}

fun <T : RealmObject> List<T>.copy(): List<T> = this.map { it.copy() }

fun <T : Chapter> List<T>.copyWithoutContent(): List<T> = this.map {
    it.copyWithoutContent()
}

fun <T : RealmModel> RealmQuery<T>.copyFindAll(): List<T> {
    val results = findAll()
    return realm.copyFromRealm(results)
}

fun <T : RealmModel> RealmQuery<T>.copyFindFirst(): T? {
    val tmp = findFirst()
    return if (tmp == null) null else realm.copyFromRealm(tmp)
}
