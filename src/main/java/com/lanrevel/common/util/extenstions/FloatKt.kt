/*
 * round uses RoundingMode.UP, which rounds away from zero, so 1.231f.round(2) gives 1.24; pow goes
 * through Double.
 */
package com.lanrevel.common.util.extenstions

import java.math.BigDecimal
import java.math.RoundingMode

import kotlin.math.pow

fun Float.round(scale: Int): Float {
    return BigDecimal(this.toString()).setScale(scale, RoundingMode.UP).toFloat()
}

fun Float.pow(exponent: Float): Float {
    return this.toDouble().pow(exponent.toDouble()).toFloat()
}
