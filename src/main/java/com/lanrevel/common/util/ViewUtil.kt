package com.lanrevel.common.util

import android.content.res.Resources

/**
 * Converts between dp and px with the system display density.
 */
object ViewUtil {

    /**
     * Truncates: 3 dp at density 2.625 is 7.875, giving 7 px.
     */
    fun dpToPx(dp: Int): Int {
        return (dp * Resources.getSystem().displayMetrics.density).toInt()
    }

    fun pxToDp(px: Int): Float {
        return px / Resources.getSystem().displayMetrics.density
    }
}
