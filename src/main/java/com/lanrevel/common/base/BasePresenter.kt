/*
 * Keeps the view a presenter reports to between attachView and detachView, plus one
 * CompositeDisposable that detachView clears, so subscriptions added through addDisposable end
 * when the view leaves. Errors and loading state reach the view through showError and showLoading,
 * and each of these calls does nothing while no view is attached.
 */
package com.lanrevel.common.base

import timber.log.Timber
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable
import android.content.Context
import com.lanrevel.common.R

open class BasePresenter<T : MvpView> : Presenter<T>{

    var view: T? = null
        private set
    val disposable = CompositeDisposable()
    var isLoading = false

    open fun onError(throwable: Throwable) {
        Timber.d("onError: ${throwable.message}")
        throwable.printStackTrace()

        // Loading is switched off before the error is shown, so a failed request does not leave
        // the progress indicator on.
        stopLoading()
        view?.showError(throwable)
    }

    open fun onError(msg: String) = onError(Throwable(msg))

    fun addDisposable(d: Disposable) {
        disposable.add(d)
    }

    override fun attachView(mvpView: T) {
        view = mvpView
    }

    override fun detachView() {
        view = null
        // clear disposes the current subscriptions but keeps the composite usable, so a view
        // attached later can add new ones.
        disposable.clear()
    }

    open fun onOfflineError(context: Context) {
        view?.showError(
            Throwable(context.getString(R.string.error_offline))
        )
    }

    open fun startLoading() {
        isLoading = true
        view?.showLoading(true)
    }

    open fun stopLoading() {
        isLoading = false
        view?.showLoading(false)
    }
}
