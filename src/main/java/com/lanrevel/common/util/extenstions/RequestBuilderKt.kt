/*
 * Sets a running circular spinner, tinted with the warning color, as the Glide placeholder shown
 * while an image loads, and returns the builder for chaining.
 */
package com.lanrevel.common.util.extenstions

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.bumptech.glide.RequestBuilder
import com.lanrevel.common.R as ResourceIds

fun RequestBuilder<Drawable>.progress(context: Context): RequestBuilder<Drawable> {
    val circularProgressDrawable = CircularProgressDrawable(context)
    circularProgressDrawable.strokeWidth = 5f
    circularProgressDrawable.centerRadius = 30f
    circularProgressDrawable.setColorSchemeColors(context.resources.getColor(ResourceIds.color.warning))
    circularProgressDrawable.start()

    return this.placeholder(circularProgressDrawable)
}
