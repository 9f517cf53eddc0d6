/*
 * Callbacks through which a presenter reports errors and loading state.
 */
package com.lanrevel.common.base

interface MvpView {

    fun showError(error: Throwable)

    fun showLoading(show: Boolean)
}
