/*
 * Starts a Glide load with the spinner placeholder. It returns null for a null or blank URL, so
 * callers can skip loading.
 */
package com.lanrevel.common.util.extenstions

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager

fun RequestManager.loadWithProgress(
    context: Context,
    imageUrl: String?
): RequestBuilder<Drawable>? {
    return if (imageUrl.isNullOrBlank()) {
        null
    } else {
        this.load(imageUrl)
            .progress(context)
    }
}
