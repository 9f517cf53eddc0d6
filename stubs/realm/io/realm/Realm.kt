// Stands in for Realm's native database (io.realm.Realm): an in-memory store per configuration, one row list per class.
package io.realm

import android.content.Context
import android.os.Looper
import io.realm.annotations.Ignore
import io.realm.annotations.PrimaryKey
import java.lang.reflect.Field
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.ConcurrentHashMap

class Realm internal constructor(private val configuration: RealmConfiguration) {
    private val tables = HashMap<Class<*>, MutableList<Any>>()
    // values of the listened objects when the write transaction began; null outside a transaction
    private var snapshot: List<Pair<Any, List<Any?>>>? = null
    // every row of each class with its values when the write transaction began, for cancelTransaction
    private var undo: Map<Class<*>, List<Pair<Any, List<Any?>>>>? = null

    fun <E : RealmModel> where(clazz: Class<E>): RealmQuery<E> = RealmQuery(this, clazz)

    fun beginTransaction() {
        check(snapshot == null) { "The Realm is already in a write transaction." }
        check(configuration.allowWritesOnUiThread || Looper.myLooper() != Looper.getMainLooper()) {
            "Running transactions on the UI thread has been disabled."
        }
        snapshot = synchronized(listeners) { listeners.keys.filter { owners[it] === this }.map { it to values(it) } }
        undo = tables.mapValues { (_, rows) -> rows.map { it to values(it) } }
    }

    fun commitTransaction() {
        val before = checkNotNull(snapshot) { "Not in a write transaction." }
        snapshot = null
        undo = null
        before.forEach { (obj, old) ->
            if (!isStored(obj) || values(obj) != old) listeners[obj]?.toList()?.forEach { it.onChange(obj) }
        }
    }

    /** Ends the write transaction, putting back the rows and values it began with; listeners hear nothing. */
    fun cancelTransaction() {
        checkNotNull(snapshot) { "Not in a write transaction." }
        snapshot = null
        tables.clear()
        undo!!.forEach { (clazz, rows) -> tables[clazz] = rows.mapTo(mutableListOf()) { (obj, old) -> obj.also { restore(it, old) } } }
        undo = null
    }

    fun <E : RealmModel> copyToRealm(obj: E): E {
        if (owners[obj] === this) return obj
        checkWrite()
        // A duplicate primary key throws IllegalArgumentException in this stub, whereas Realm
        // throws RealmPrimaryKeyConstraintException.
        fields(obj.javaClass).values.firstOrNull { it.isAnnotationPresent(PrimaryKey::class.java) }?.let { key ->
            require(rows(obj.javaClass).none { key.get(it) == key.get(obj) }) { "Primary key value already exists: ${key.get(obj)}" }
        }
        val copy = copyOf(obj)
        tables.getOrPut(obj.javaClass) { mutableListOf() }.add(copy)
        owners[copy] = this
        return copy
    }

    fun <E : RealmModel> copyToRealm(objects: Iterable<E>): List<E> = objects.map { copyToRealm(it) }

    /**
     * Copies any object in this stub, managed or not, whereas Realm's copyFromRealm throws
     * IllegalArgumentException for an object that is not managed.
     */
    fun <E : RealmModel> copyFromRealm(obj: E): E = copyOf(obj)

    fun <E : RealmModel> copyFromRealm(objects: Iterable<E>): List<E> = objects.map { copyOf(it) }

    /**
     * Does nothing in this stub, whereas Realm's close releases the instance so that it can no
     * longer be used.
     */
    fun close() {}

    @Suppress("UNCHECKED_CAST")
    internal fun <E> rows(clazz: Class<E>): List<E> = tables[clazz].orEmpty().toList() as List<E>

    internal fun isStored(obj: Any) = tables[obj.javaClass]?.any { it === obj } == true

    internal fun delete(obj: Any) {
        checkWrite()
        tables[obj.javaClass]?.removeIf { it === obj }
    }

    private fun checkWrite() = check(snapshot != null) { "Cannot modify managed objects outside of a write transaction." }

    companion object {
        private var defaultConfiguration: RealmConfiguration? = null
        // kept beside the models, so no state of the store shows on them
        internal val owners: MutableMap<Any, Realm> = Collections.synchronizedMap(IdentityHashMap())
        internal val listeners: MutableMap<Any, MutableList<RealmChangeListener<Any>>> = Collections.synchronizedMap(IdentityHashMap())
        private val fieldCache = ConcurrentHashMap<Class<*>, Map<String, Field>>()

        /**
         * Does nothing in this stub, whereas Realm's init loads its native library and must run
         * before any configuration is built.
         */
        @JvmStatic
        fun init(context: Context) {}

        @JvmStatic
        fun setDefaultConfiguration(configuration: RealmConfiguration) {
            defaultConfiguration = configuration
        }

        /**
         * Gives the same instance to every thread for a configuration, unlike Realm, whose
         * instances are tied to the thread that opened them.
         */
        @JvmStatic
        fun getDefaultInstance(): Realm = checkNotNull(defaultConfiguration) { "Call Realm.setDefaultConfiguration() first." }.realm

        /** The stored fields: all instance fields up to RealmObject, less transient and @Ignore ones. */
        internal fun fields(clazz: Class<*>): Map<String, Field> = fieldCache.getOrPut(clazz) {
            generateSequence<Class<*>>(clazz) { it.superclass }.takeWhile { it != RealmObject::class.java && it != Any::class.java }
                .flatMap { it.declaredFields.asSequence() }
                .filter { !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isAnnotationPresent(Ignore::class.java) }
                .onEach { it.isAccessible = true }
                .associateBy { it.name }
        }

        private fun values(obj: Any) = fields(obj.javaClass).values.map { f -> f.get(obj).let { if (it is List<*>) it.toList() else it } }

        private fun restore(obj: Any, old: List<Any?>) = fields(obj.javaClass).values.zip(old).forEach { (f, v) ->
            f.set(obj, if (v is List<*>) RealmList<Any?>().apply { addAll(v) } else v)
        }

        private fun <E : Any> copyOf(obj: E): E {
            val copy = obj.javaClass.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
            fields(obj.javaClass).values.forEach { f ->
                f.set(copy, f.get(obj).let { if (it is RealmList<*>) RealmList<Any?>().apply { addAll(it) } else it })
            }
            return copy
        }
    }
}

class RealmConfiguration private constructor(
    val schemaVersion: Long,
    val migration: RealmMigration?,
    internal val allowWritesOnUiThread: Boolean,
) {
    internal val realm by lazy { Realm(this) }

    class Builder {
        private var schemaVersion = 0L
        private var migration: RealmMigration? = null
        private var allowWritesOnUiThread = false

        fun schemaVersion(schemaVersion: Long) = apply { this.schemaVersion = schemaVersion }
        fun migration(migration: RealmMigration) = apply { this.migration = migration }
        fun allowWritesOnUiThread(allowWritesOnUiThread: Boolean) = apply { this.allowWritesOnUiThread = allowWritesOnUiThread }
        fun build() = RealmConfiguration(schemaVersion, migration, allowWritesOnUiThread)
    }
}

/** A store kept in memory is never older than its schema, so a migration is kept but never run. */
fun interface RealmMigration {
    fun migrate(realm: DynamicRealm, oldVersion: Long, newVersion: Long)
}

interface DynamicRealm {
    val schema: RealmSchema
}

interface RealmSchema {
    fun get(className: String): RealmObjectSchema?
}

interface RealmObjectSchema {
    fun addField(fieldName: String, fieldType: Class<*>): RealmObjectSchema
}
