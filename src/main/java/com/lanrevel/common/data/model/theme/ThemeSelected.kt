/*
 * Common mutable selection flag that every theme enum here implements.
 */
package com.lanrevel.common.data.model.theme

interface ThemeSelected {
    var isSelected:Boolean
}
