package com.lanrevel.common.data.model.response

import com.squareup.moshi.Json

/**
 * Response body for an upload. The Json names map each property to its snake_case JSON key, so
 * renaming a property keeps the wire format. Only the account and ad fields, description and title
 * are nullable; the rest are expected in every payload.
 */
data class Upload(
    @Json(name = "account_id")
    val accountId: Int?,
    @Json(name = "account_url")
    val accountUrl: String?,
    @Json(name = "ad_type")
    val adType: Int?,
    @Json(name = "ad_url")
    val adUrl: String?,
    @Json(name = "animated")
    val animated: Boolean,
    @Json(name = "bandwidth")
    val bandwidth: Int,
    @Json(name = "datetime")
    val datetime: Long,
    @Json(name = "deletehash")
    val deleteHash: String,
    @Json(name = "description")
    val description: String?,
    @Json(name = "favorite")
    val favorite: Boolean,
    @Json(name = "has_sound")
    val hasSound: Boolean,
    @Json(name = "height")
    val height: Int,
    @Json(name = "hls")
    val hls: String,
    @Json(name = "id")
    val id: String,
    @Json(name = "in_gallery")
    val inGallery: Boolean,
    @Json(name = "in_most_viral")
    val inMostViral: Boolean,
    @Json(name = "is_ad")
    val isAd: Boolean,
    @Json(name = "link")
    val link: String,
    @Json(name = "mp4")
    val mp4: String,
    @Json(name = "name")
    val name: String,
    @Json(name = "size")
    val size: Int,
    @Json(name = "tags")
    val tags: List<String>,
    @Json(name = "title")
    val title: String?,
    @Json(name = "type")
    val type: String,
    @Json(name = "views")
    val views: Int,
    @Json(name = "width")
    val width: Int
)
