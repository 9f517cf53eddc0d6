/*
 * Infix helper that hands a Disposable to AppManager and returns it for chaining.
 */
package com.lanrevel.common.util.extenstions

import io.reactivex.rxjava3.disposables.Disposable

import com.lanrevel.common.data.AppManager

infix fun Disposable.addTo(appManager: AppManager): Disposable {
    appManager.addToDisposable(this)
    return this
}
