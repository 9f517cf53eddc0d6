/*
 * Turns a Glide bitmap load into a Single. Glide's request listener forwards each outcome to the
 * emitter, so the Single succeeds with the decoded Bitmap or fails with Glide's exception.
 * Single.create defers its block, so nothing is loaded until the Single is subscribed.
 */
package com.lanrevel.common.data.manager

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.lanrevel.common.data.DataManager
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import io.reactivex.rxjava3.core.Single

fun DataManager.downloadImage(url: String): Single<Bitmap> {
    return Single.create { emitter ->
        Glide.with(context)
            .asBitmap()
            .load(url)
            .listener(object : RequestListener<Bitmap> {
                override fun onResourceReady(
                    resource: Bitmap,
                    model: Any,
                    target: Target<Bitmap>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    emitter.onSuccess(resource)
                    // Returning false lets Glide go on with its normal handling after the result
                    // has been passed to the emitter.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Glide may pass a null exception, so a generic Throwable is used to still end
                    // the Single with an error.
                    emitter.onError(e ?: Throwable("Error download image"))
                    return false
                }
            })
            .submit()
    }
}
