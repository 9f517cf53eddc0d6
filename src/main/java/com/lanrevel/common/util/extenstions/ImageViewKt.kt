/*
 * Loads the image at url into this view through Glide, tied to the view's context.
 */
package com.lanrevel.common.util.extenstions

import android.widget.ImageView

import com.bumptech.glide.Glide

fun ImageView.loadImageFromUrl(url: String){
    Glide.with(context)
        .load(url)
        .into(this);
}
