package com.lanrevel.common.util.extenstions

import android.content.Context
import android.graphics.Bitmap

import v5.a_2

import w5.a
import w5.b

import java.io.File

/**
 * The defaults mean JPEG, 1280 by 720, quality 80 and a 1 MiB target size.
 */
suspend fun File.compress(
    context: Context,
    format: Bitmap.CompressFormat = Bitmap.CompressFormat.JPEG,
    width: Int = 1280,
    height: Int = 720,
    quality: Int = 80,
    size: Long = 1024 * 1024
): File {
    return a_2.b(context, this) {
        a(format)
        a(width, height)
        a(quality)
        b(size)
    }
}
