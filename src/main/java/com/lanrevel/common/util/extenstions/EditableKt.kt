/*
 * Replaces the whole text; the filter-bypassing variant clears the InputFilters for the replace
 * and then restores the saved array.
 */
package com.lanrevel.common.util.extenstions

import android.text.Editable
import android.text.InputFilter

fun Editable.replaceAll(newValue: String) {
    replace(0, length, newValue)
}

fun Editable.replaceAllIgnoreFilters(newValue: String) {
    val filters = this.filters

    this.filters = emptyArray<InputFilter>()

    replaceAll(newValue)

    this.filters = filters
}
