package com.lanrevel.common.data.model.response

import h5.g_2
import java.io.Serializable

/**
 * The upload itself arrives under the JSON key "data".
 */
data class WSImgurResponse(
    @g_2(name = "data")
    val upload: Upload,
    @g_2(name = "status")
    val status: Int,
    @g_2(name = "success")
    val success: Boolean
): Serializable
