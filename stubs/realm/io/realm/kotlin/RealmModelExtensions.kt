// Stands in for Realm's native database: the Kotlin extension of io.realm.kotlin on the in-memory store.
package io.realm.kotlin

import io.realm.Realm
import io.realm.RealmModel

fun RealmModel.deleteFromRealm() {
    checkNotNull(Realm.owners[this]) { "This object is not managed by a Realm." }.delete(this)
}
