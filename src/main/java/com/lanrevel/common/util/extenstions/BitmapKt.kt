package com.lanrevel.common.util.extenstions

import android.content.Context
import android.graphics.Bitmap
import android.text.style.ImageSpan
import java.io.File

fun Bitmap.imageSpan(context: Context): ImageSpan = ImageSpan(context, this)

/**
 * Writes the bitmap as a JPEG into the cache folder; null when it can't be written.
 */
fun Bitmap.toFile(context: Context): File? = runCatching {
    // createTempFile inserts a unique part between the prefix and the suffix, so earlier files are
    // not overwritten.
    val file = File.createTempFile("bitmap", ".jpg", context.cacheDir)
    // Quality 90 of 100. use closes the stream even if compress throws.
    file.outputStream().use { compress(Bitmap.CompressFormat.JPEG, 90, it) }
    file
}.getOrNull()
