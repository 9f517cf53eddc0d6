/*
 * A Moshi adapter factory that claims only unannotated RealmList types. It delegates to Moshi's
 * List adapter for the element type, copies the parsed elements into a new RealmList, and writes
 * the list as is.
 */
package com.lanrevel.common.util.rx.retrofit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import io.realm.RealmList
import java.lang.reflect.Type

/**
 * Reads and writes a RealmList as a JSON array of its elements.
 */
class RealmListJsonAdapter : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // Returning null lets Moshi try its other factories for any other type, or for a RealmList
        // that carries annotations.
        if (annotations.isNotEmpty() || Types.getRawType(type) != RealmList::class.java) return null
        val elementType = Types.collectionElementType(type, RealmList::class.java)
        val listAdapter = moshi.adapter<List<Any?>>(Types.newParameterizedType(List::class.java, elementType))
        return object : JsonAdapter<RealmList<Any?>>() {
            // A JSON null for the whole list is handled by nullSafe, so this only sees arrays. An
            // empty array gives an empty RealmList.
            override fun fromJson(reader: JsonReader): RealmList<Any?> =
                RealmList<Any?>().apply { listAdapter.fromJson(reader)?.let { addAll(it) } }

            // A RealmList is a List, so the list adapter can write it without copying.
            override fun toJson(writer: JsonWriter, value: RealmList<Any?>?) = listAdapter.toJson(writer, value)
        }.nullSafe()
    }
}
