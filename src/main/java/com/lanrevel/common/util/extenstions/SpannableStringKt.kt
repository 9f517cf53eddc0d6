/*
 * Declares a SpannableString extension taking a Context and a source string.
 */
package com.lanrevel.common.util.extenstions

import android.content.Context
import android.text.SpannableString

fun SpannableString.addImageBase64(context: Context, source: String) {

}
