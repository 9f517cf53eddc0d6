/*
 * Serializable user account with id, username, email, access token and an optional profile, which
 * Moshi reads from the JSON key userProfile. The derived display getters and the avatar setter all
 * go through that profile.
 */
package com.lanrevel.common.data.model.entity

import com.squareup.moshi.Json
import java.io.Serializable

class User(var id: Int,
           var username: String,
           var email: String,
           var accessToken: String = "",
           @Json(name = "userProfile") var profile: UserProfile? = null) : Serializable {

    /**
     * Uses publicIdentity first, then fullname, then email, so a user with no profile shows the
     * email.
     */
    val displayName: String
        get() = profile?.publicIdentity ?: profile?.fullname ?: email

    val displayEmail: String
        get() = email

    val avatarUrl: String?
        get() = profile?.avatarUrl

    /**
     * Does nothing when profile is null, so avatarUrl then stays null.
     */
    fun setAvatarUrl(avatarUrl: String) {
        profile?.avatarUrl = avatarUrl
    }
}
