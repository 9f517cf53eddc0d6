/*
 * Ad tracking event kinds, each with a fixed integer code from 1 to 3.
 */
package com.lanrevel.common.data.model.other

enum class AdsTrackType(val value: Int) {
    LOAD(1), DISPLAY(2), CLICK(3)
}
