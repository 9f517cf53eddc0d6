/*
 * Social providers, each carrying a lowercase identifier string for its name.
 */
package com.lanrevel.common.data.model.other

enum class SocialProvider(val value: String) {

    FACEBOOK("facebook"),
    TWITTER("twitter");
}
