/*
 * Formats with DecimalFormat; the default pattern groups thousands and drops decimals, so
 * 1234567.8 gives 1,234,568.
 */
package com.lanrevel.common.util.extenstions

import java.text.DecimalFormat

fun Double.currencyFormat(format: String = "###,###,###"): String = DecimalFormat(format).format(this)
