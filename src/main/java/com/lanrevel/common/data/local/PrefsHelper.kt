/*
 * Keeps app settings as key-value pairs in one private SharedPreferences file, opened with the
 * injected application context. Each put opens its own editor and calls apply, which changes the
 * in-memory values at once and writes to disk in the background. The JSON helpers store objects as
 * strings through Helpers. They read an empty string from getString as "no value" and return null.
 */
package com.lanrevel.common.data.local

import android.content.Context
import android.content.SharedPreferences
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.Helpers
import com.squareup.moshi.Types
import java.io.Serializable
import java.lang.reflect.Type
import javax.inject.Inject

class PrefsHelper @Inject constructor(@ApplicationContext context: Context) {
    private val preferences: SharedPreferences = context.getSharedPreferences("lanrevel_com_pref", android.content.Context.MODE_PRIVATE)

    fun clear() {
        preferences.edit().clear().apply()
    }

    fun getBoolean(key: String, defValue: Boolean = false): Boolean {
        return preferences.getBoolean(key, defValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    /**
     * Returns -1 when the key is missing, unless the caller passes another default.
     */
    fun getInt(key: String, defValue: Int = -1): Int {
        return preferences.getInt(key, defValue)
    }

    fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    // Json
    fun <T : Serializable> getJson(key: String, type: Type): T? {
        val value = getString(key)
        // A missing key and a stored empty string both come back as an empty string, so neither is
        // parsed and both give null.
        return if (value.isEmpty()) null else Helpers.fromJson<T>(value, type)
    }

    fun <T : Serializable> putJson(key: String, t: T) {
        putString(key, Helpers.toJson(t))
    }

    // Json
    fun <T : Serializable> getListJson(key: String, type: Type): List<T>? {
        // Builds the type List<type> with Moshi's Types, so the parser knows the element type of
        // the stored list.
        val listType = Types.newParameterizedType(List::class.java, type)
        val value = getString(key)
        return if (value.isEmpty()) null else Helpers.fromJson<List<T>>(value, listType)
    }

    fun <T : Serializable> putListJson(key: String, type: Type, t: List<T>) {
        val listType = Types.newParameterizedType(List::class.java, type)
        // Reads must pass the same element type to getListJson for the stored string to parse
        // back.
        putString(key, Helpers.toJson(t, listType))
    }

    fun getString(key: String): String {
        // Never returns null: a missing key, or a null from the platform, becomes an empty string.
        return preferences.getString(key, "") ?: ""
    }

    fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    companion object {
        const val PREF_ACCESS_TOKEN = "PREF_ACCESS_TOKEN"
    }
}
