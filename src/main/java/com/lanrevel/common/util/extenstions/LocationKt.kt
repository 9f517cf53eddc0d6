/*
 * Gives the straight-line distance in kilometres, or zero for a null location.
 */
package com.lanrevel.common.util.extenstions

import android.location.Location

fun Location.distanceToInKm(location: Location?): Float {
    return if (location != null) this.distanceTo(location) / 1000 else 0f
}
