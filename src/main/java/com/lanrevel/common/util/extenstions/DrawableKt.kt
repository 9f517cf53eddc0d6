/*
 * Wraps a Drawable in an ImageSpan so it can be placed in spannable text.
 */
package com.lanrevel.common.util.extenstions

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

fun Drawable.imageSpan(): ImageSpan = ImageSpan(this)
