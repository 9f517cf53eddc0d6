/*
 * Links a presenter to its view; detachView ends that link.
 */
package com.lanrevel.common.base

interface Presenter<V : MvpView> {

    fun attachView(mvpView: V)

    fun detachView()
}
