package com.lanrevel.common.util.extenstions

import java.util.Date
import java.util.concurrent.atomic.AtomicLong

/**
 * The receiver is in seconds, e.g. 1 becomes 1000 milliseconds.
 */
fun Long.serverDate() = Date(this * 1000)

/**
 * Moves the counter past [id], so that an id restored after the process was killed is not handed
 * out again.
 */
fun AtomicLong.skipPast(id: Long) {
    var current: Long
    do {
        current = get()
    } while (current <= id && !compareAndSet(current, id + 1))
}
