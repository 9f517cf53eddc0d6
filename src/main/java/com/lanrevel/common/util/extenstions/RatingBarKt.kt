/*
 * Server ratings use a doubled scale: a server value of 8 shows four stars.
 */
package com.lanrevel.common.util.extenstions

import android.widget.RatingBar

var RatingBar.serverRating
    get() = rating * 2
    set(value) {
        rating = value / 2
    }
