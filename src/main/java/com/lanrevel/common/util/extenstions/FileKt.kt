/*
 * Suspending wrapper over the Compressor library that applies format, resolution, quality and size
 * limits to this image file and returns the compressed result; the defaults are JPEG, 1280 by 720,
 * quality 80 and a size target of 1048576 bytes.
 */
package com.lanrevel.common.util.extenstions

import android.content.Context
import android.graphics.Bitmap

import id.zelory.compressor.Compressor

import id.zelory.compressor.constraint.format
import id.zelory.compressor.constraint.quality
import id.zelory.compressor.constraint.resolution
import id.zelory.compressor.constraint.size

import java.io.File

suspend fun File.compress(
    context: Context,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    width: Int = 1280,
    height: Int = 720,
    quality: Int = 80,
    size: Long = 1024 * 1024
): File {
    return Compressor.compress(context, this) {
        format(format)
        resolution(width, height)
        quality(quality)
        size(size)
    }
}
