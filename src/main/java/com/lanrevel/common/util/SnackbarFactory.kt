/*
 * Builds Snackbars on a view. createSnackbar replaces the background only when backgroundRes is
 * given. showNormal keeps the default look and showSuccess uses R.color.success. Both show at
 * once, so callers that need an action should call createSnackbar and then show.
 */
package com.lanrevel.common.util

import android.view.View

import com.google.android.material.snackbar.Snackbar
import com.lanrevel.common.R

object SnackbarFactory {

    fun createSnackbar(
        view: View,
        text: CharSequence,
        length: Int,
        backgroundRes: Int? = null,
    ): Snackbar {
        val snackbar = Snackbar.make(view, text, length)
        if (backgroundRes != null) {
            snackbar.view.setBackgroundResource(backgroundRes)
        }
        return snackbar
    }

    fun showNormal(view: View, text: CharSequence, length: Int) {
        val snackbar = createSnackbar(
            view,
            text,
            length
        )
        snackbar.show()
    }

    fun showSuccess(view: View, text: CharSequence, length: Int) {
        val snackbar = createSnackbar(
            view,
            text,
            length,
            R.color.success
        )
        snackbar.show()
    }
}
