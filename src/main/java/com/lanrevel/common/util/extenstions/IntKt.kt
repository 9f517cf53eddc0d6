/*
 * Formats integers for display and converts between dp and px through ViewUtil. The time helpers
 * treat the value as seconds: 3725 gives 1 hour 2 minutes, or 01:02, and leftover seconds are
 * dropped.
 */
package com.lanrevel.common.util.extenstions

import android.content.Context
import com.lanrevel.common.R as ResourceIds
import com.lanrevel.common.util.ViewUtil
import java.text.DecimalFormat
import kotlin.math.floor
import kotlin.math.log10
import kotlin.math.pow

fun Int.twoDigitTime(): String {
    return if (this < 10) "0$this" else "$this"
}

fun Int.hourAndMinuteAsString(context: Context): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60

    return "$hours ${context.getString(ResourceIds.string.hour)} $minutes ${context.getString(ResourceIds.string.minute)}"
}

fun Int.hourAndMinuteAsStringDot(): String {
    val hours = this / 3600
    val minutes = this % 3600 / 60

    return "${hours.twoDigitTime()}:${minutes.twoDigitTime()}"
}

fun Int.isFoundID() = this > -1
fun Int.isNotFoundID() = this == -1

/**
 * The suffix index is the number of whole thousands groups: 1234 has floor(log10) 3 and base 1, so
 * it shows 1.2k. Values under 1000 take the grouped branch, and so do zero and negatives, whose
 * log10 is -Infinity or NaN.
 */
fun Int.pretty(): String {
    val suffix = charArrayOf(' ', 'k', 'M', 'B', 'T', 'P', 'E')
    val numValue = this.toLong()
    val value = floor(log10(numValue.toDouble())).toInt()
    val base = value / 3
    return if (value >= 3 && base < suffix.size) {
        DecimalFormat("#0.0").format(numValue / 10.0.pow((base * 3).toDouble())) + suffix[base]
    } else {
        DecimalFormat("#,##0").format(numValue)
    }
}

fun Int.toPx(): Int {
    return ViewUtil.dpToPx(this)
}

fun Int.toDp(): Float {
    return ViewUtil.pxToDp(this)
}
