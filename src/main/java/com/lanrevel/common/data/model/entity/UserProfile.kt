/*
 * Serializable profile holding optional identity fields and an avatar URL, with both notification
 * flags on by default. User.displayName reads publicIdentity and fullname, never fullName.
 */
package com.lanrevel.common.data.model.entity

import java.io.Serializable

class UserProfile(
        var userId: Int? = null,
        var fullname: String? = null,
        var fullName: String? = null,
        var publicIdentity: String? = null,
        var avatarUrl: String? = null,
        var isNotifyNewNovel: Boolean = true,
        var isNotifyNewChapter: Boolean = true
) : Serializable
