/*
 * Holds app-wide constants: paging defaults, the preference file name, string keys, ad placement
 * ids and an in-app license key. It also has accessors that read build-configuration fields by
 * name through Helpers and cast each result to the expected type.
 */
package com.lanrevel.common.app

import android.content.Context

import com.lanrevel.common.util.Helpers

object AppConst {
    /**
     * App constant values
     */
    const val NOT_FOUND_ID = -1
    const val ITEM_PER_PAGE = 20

    const val FILE_ROOT_PATH = "lanrevel_com"
    /**
     * Resolved at compile time to "lanrevel_com_pref", so renaming FILE_ROOT_PATH also renames
     * this file.
     */
    const val PREF_FILE_NAME = "${FILE_ROOT_PATH}_pref"

    /**
     * Each key's value repeats its constant name, so two keys collide only if their names match.
     */
    const val KEY_URL = "KEY_URL"
    const val KEY_IMAGE_URL = "KEY_IMAGE_URL"
    const val KEY_CONTENT = "KEY_CONTENT"
    const val KEY_TOKEN_TYPE = "KEY_TOKEN_TYPE"
    const val KEY_TOKEN = "KEY_TOKEN"
    const val KEY_PASSWORD = "KEY_PASSWORD"
    const val KEY_EMAIL = "KEY_EMAIL"
    const val KEY_TITLE = "KEY_TITLE"
    const val KEY_RESULT_INT = "KEY_RESULT_INT"
    const val KEY_NOVEL_ID = "KEY_NOVEL_ID"
    const val KEY_HEADER = "KEY_HEADER"
    const val KEY_SHOW_BACK = "KEY_SHOW_BACK"
    const val KEY_CHAPTER_ID = "KEY_CHAPTER_ID"
    const val KEY_COMMENT_ID = "KEY_COMMENT_ID"
    const val KEY_BADGE = "KEY_BADGE"
    const val KEY_PARENT_ID = "KEY_PARENT_ID"
    const val KEY_IS_DOWNLOAD = "KEY_IS_DOWNLOAD"
    const val KEY_IS_RE_DOWNLOAD = "KEY_IS_RE_DOWNLOAD"

    /**
     * App Center
     */

    fun getAppCenterId(context: Context) = Helpers.getBuildConfigValue(context, "APP_CENTER_ID") as String


    /**
     * Application
     */

    fun getApplicationId(context: Context) = Helpers.getBuildConfigValue(context, "APPLICATION_ID") as String

    /**
     * This one casts to Int while the others cast to String; a null or differently typed field
     * makes the cast throw at the call site.
     */
    fun getConfigId(context: Context) = Helpers.getBuildConfigValue(context, "CONFIG_ID") as Int

    fun getApiUrl(context: Context) = Helpers.getBuildConfigValue(context, "API_URL") as String

    fun getAppVersionName(context: Context) = Helpers.getBuildConfigValue(context, "VERSION_NAME") as String


    /**
     * Inmobi
     */

    const val ADS_INMOBI_BANNER_MAIN = 10000017071

    /**
     * These literals exceed the Int range, so Kotlin types every ad id here as Long.
     */
    const val ADS_INMOBI_BANNER_SPEECH = 1717834565669

    const val ADS_INMOBI_INTERSTITIAL_DOWNLOAD = 10000017063

    const val ADS_INMOBI_INTERSTITIAL_READER = 1720065339693

    /**
     * Inapp
     */

    const val IAP_LICENSE_KEY = "YOUR_PLAY_LICENSE_KEY"

}
