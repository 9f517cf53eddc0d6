// Stands in for Realm's native database: queries over the in-memory rows of io.realm.Realm, by field name.
package io.realm

import java.lang.reflect.Field

enum class Sort { ASCENDING, DESCENDING }

enum class Case { INSENSITIVE }

class RealmQuery<E> internal constructor(val realm: Realm, private val clazz: Class<E>) {
    private val filters = mutableListOf<(E) -> Boolean>()
    private var order: Comparator<E>? = null

    private fun field(name: String): Field =
        requireNotNull(Realm.fields(clazz)[name]) { "Invalid field name: '$name' in ${clazz.simpleName}" }

    private fun where(name: String, test: (Any?) -> Boolean) = apply { val f = field(name); filters.add { test(f.get(it)) } }

    private fun same(a: Any?, b: Any?) = if (a is Number && b is Number) a.toDouble() == b.toDouble() else a == b

    fun equalTo(fieldName: String, value: Any?) = where(fieldName) { same(it, value) }

    fun notEqualTo(fieldName: String, value: Any?) = where(fieldName) { !same(it, value) }

    /**
     * A field that holds no number simply fails to match here, whereas Realm rejects greaterThan
     * on a field of another type with an exception.
     */
    fun greaterThan(fieldName: String, value: Number) = where(fieldName) { it is Number && it.toDouble() > value.toDouble() }

    fun isNull(fieldName: String) = where(fieldName) { it == null }

    fun isNotNull(fieldName: String) = where(fieldName) { it != null }

    fun contains(fieldName: String, value: String, casing: Case) =
        where(fieldName) { it is String && it.contains(value, ignoreCase = casing == Case.INSENSITIVE) }

    fun sort(fieldName: String, sortOrder: Sort) = apply {
        val f = field(fieldName)
        val ascending = compareBy<E> { f.get(it) as Comparable<*>? }
        order = if (sortOrder == Sort.DESCENDING) ascending.reversed() else ascending
    }

    fun findAll(): RealmResults<E> {
        val rows = realm.rows(clazz).filter { row -> filters.all { it(row) } }
        return RealmResults(realm, order?.let { rows.sortedWith(it) } ?: rows)
    }

    fun findFirst(): E? = findAll().firstOrNull()

    fun count(): Long = findAll().size.toLong()
}

/** A snapshot of the rows a query matched: the stored objects themselves. */
class RealmResults<E> internal constructor(private val realm: Realm, private val rows: List<E>) : AbstractList<E>() {
    override val size: Int
        get() = rows.size

    override fun get(index: Int): E = rows[index]

    fun deleteAllFromRealm(): Boolean {
        rows.forEach { realm.delete(it as Any) }
        return rows.isNotEmpty()
    }
}
