package com.lanrevel.common.util.extenstions

import java.util.Date

/**
 * The receiver is in seconds, e.g. 1 becomes 1000 milliseconds.
 */
fun Long.serverDate() = Date(this * 1000)
