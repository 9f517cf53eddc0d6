/*
 * Adds underlining to a TextView's paint while keeping its other flags.
 */
package com.lanrevel.common.util.extenstions

import android.graphics.Paint
import android.widget.TextView

fun TextView.underline() {
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}
