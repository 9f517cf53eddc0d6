/*
 * Date helpers that copy the date into a fresh Calendar in the default time zone, change or read
 * fields there, and return a new Date or value without touching the receiver.
 */
package com.lanrevel.common.util.extenstions

import android.text.format.DateUtils

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

fun Date.plusDays(days: Int): Date {
    val calendar = calendar()

    calendar.add(Calendar.DAY_OF_MONTH, days)

    return calendar.time
}

fun Date.minusDays(days: Int): Date {
    return plusDays(-days)
}

fun Date.startOfDay(): Date {
    val calendar = calendar()

    calendar.set(Calendar.HOUR_OF_DAY, 0)
    calendar.set(Calendar.MINUTE, 0)
    calendar.set(Calendar.SECOND, 0)

    return calendar.time
}

fun Date.endOfDay(): Date {
    val calendar = calendar()

    calendar.set(Calendar.HOUR_OF_DAY, 23)
    calendar.set(Calendar.MINUTE, 59)
    calendar.set(Calendar.SECOND, 59)

    return calendar.time
}

fun Date.startOfMonth(): Date {
    val calendar = calendar()

    // Moves to day 1 using getActualMinimum, then startOfDay clears the clock fields.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMinimum(Calendar.DAY_OF_MONTH))

    return calendar.time.startOfDay()
}

fun Date.endOfMonth(): Date {
    val calendar = calendar()

    // getActualMaximum follows the month's length, so a 30-day month gives day 30, and endOfDay
    // then sets 23:59:59.
    calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))

    return calendar.time.endOfDay()
}

fun Date.serverTime(): Long {
    // Gives whole seconds since the epoch, since integer division drops the remainder: 1999 ms
    // gives 1.
    return time / 1000
}

fun Date.relativeTimeSpanString(): CharSequence {
    // Measures against the current time, and a minimum resolution of 0 allows the smallest unit,
    // such as seconds.
    return DateUtils.getRelativeTimeSpanString(
        time,
        Date().time,
        0L,
        DateUtils.FORMAT_ABBREV_RELATIVE
    )
}

fun Date.toFormatString(format: String): String {
    return SimpleDateFormat(format).format(this)
}

fun Date.exMinute(): Int {
    val calendar = calendar()

    return calendar[Calendar.MINUTE]
}

fun Date.exHour(): Int {
    val calendar = calendar()

    return calendar[Calendar.HOUR_OF_DAY]
}

fun Date.exDay(): Int {
    val calendar = calendar()

    return calendar[Calendar.DAY_OF_MONTH]
}

fun Date.exMonth(): Int {
    val calendar = calendar()

    // Calendar months start at 0, so adding 1 gives 1 to 12.
    return calendar[Calendar.MONTH] + 1
}

fun Date.exYear(): Int {
    val calendar = calendar()

    return calendar[Calendar.YEAR]
}

fun Date.calendar(): Calendar {
    return Calendar.getInstance().also {
        it.time = this
    }
}
