/*
 * Reads typed JSONObject values and returns the given default whenever the getter throws, as for a
 * missing key or a value that cannot be converted. putOrIgnore writes a key only for a non-null
 * value.
 */
package com.lanrevel.common.util.extenstions

import org.json.JSONObject

fun JSONObject.stringFor(key: String, defValue: String = ""): String {
    try {
        val url = getString(key)
        return url
    } catch (e: Exception) {
        return defValue
    }
}

fun JSONObject.doubleFor(key: String, defValue: Double = 0.0): Double {
    try {
        return getDouble(key)
    } catch (e: Exception) {
        return defValue
    }
}

fun JSONObject.intFor(key: String, defValue: Int = 0): Int {
    try {
        return getInt(key)
    } catch (e: Exception) {
        return defValue
    }
}

fun JSONObject.putOrIgnore(key: String, value: Any?) {
    if (value != null) put(key, value)
}
