/*
 * Open base response holding optional error fields that are filled from JSON.
 */
package com.lanrevel.common.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

open class WSResponse : Serializable {

    var errorMessage: String? = null
    @Json(name = "error_description")
    protected var errorDescription: String? = null
    protected var error: String? = null
    protected var message: String? = null

    /**
     * True when any one of the four error fields is non-null.
     */
    val isError: Boolean
        get() = errorMessage != null || message != null || error != null || errorDescription != null

    val failThrowable: Throwable
        get() = Throwable(failMessage)

    /**
     * Uses the first non-null field in this order, or an empty string when none is set.
     */
    val failMessage: String
        get() = errorMessage ?: message ?: errorDescription ?: error ?: ""
}
