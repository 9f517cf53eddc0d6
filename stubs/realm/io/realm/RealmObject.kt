// Stands in for Realm's native database: model base class, change listener and list of io.realm.
package io.realm

interface RealmModel

fun interface RealmChangeListener<T> {
    fun onChange(t: T)
}

/** Holds no state of its own: whether it is stored, and its listeners, live in Realm's side maps. */
abstract class RealmObject : RealmModel {
    val isManaged: Boolean
        get() = Realm.owners.containsKey(this)

    val isValid: Boolean
        get() = Realm.owners[this]?.isStored(this) ?: true

    val realm: Realm
        get() = checkNotNull(Realm.owners[this]) { "This object is not managed by a Realm." }

    @Suppress("UNCHECKED_CAST")
    fun <E : RealmModel> addChangeListener(listener: RealmChangeListener<E>) {
        Realm.listeners.getOrPut(this) { mutableListOf() }.add(listener as RealmChangeListener<Any>)
    }

    fun removeAllChangeListeners() {
        Realm.listeners.remove(this)
    }
}

class RealmList<E> : ArrayList<E>()
