package com.lanrevel.common.data.model.response

import h5.g_2

/**
 * Response body for an upload. The g_2 names map each property to its snake_case JSON key, so
 * renaming a property keeps the wire format. Only the account and ad fields, description and title
 * are nullable; the rest are expected in every payload.
 */
data class Upload(
    @g_2(name = "account_id")
    val accountId: Int?,
    @g_2(name = "account_url")
    val accountUrl: String?,
    @g_2(name = "ad_type")
    val adType: Int?,
    @g_2(name = "ad_url")
    val adUrl: String?,
    @g_2(name = "animated")
    val animated: Boolean,
    @g_2(name = "bandwidth")
    val bandwidth: Int,
    @g_2(name = "datetime")
    val datetime: Long,
    @g_2(name = "deletehash")
    val deleteHash: String,
    @g_2(name = "description")
    val description: String?,
    @g_2(name = "favorite")
    val favorite: Boolean,
    @g_2(name = "has_sound")
    val hasSound: Boolean,
    @g_2(name = "height")
    val height: Int,
    @g_2(name = "hls")
    val hls: String,
    @g_2(name = "id")
    val id: String,
    @g_2(name = "in_gallery")
    val inGallery: Boolean,
    @g_2(name = "in_most_viral")
    val inMostViral: Boolean,
    @g_2(name = "is_ad")
    val isAd: Boolean,
    @g_2(name = "link")
    val link: String,
    @g_2(name = "mp4")
    val mp4: String,
    @g_2(name = "name")
    val name: String,
    @g_2(name = "size")
    val size: Int,
    @g_2(name = "tags")
    val tags: List<String>,
    @g_2(name = "title")
    val title: String?,
    @g_2(name = "type")
    val type: String,
    @g_2(name = "views")
    val views: Int,
    @g_2(name = "width")
    val width: Int
)
