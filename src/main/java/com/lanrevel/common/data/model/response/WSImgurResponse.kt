/*
 * Wraps an Upload, read from the "data" key, with the reported status code and success flag.
 */
package com.lanrevel.common.data.model.response

import com.squareup.moshi.Json
import java.io.Serializable

data class WSImgurResponse(
    @Json(name = "data")
    val upload: Upload,
    @Json(name = "status")
    val status: Int,
    @Json(name = "success")
    val success: Boolean
): Serializable
