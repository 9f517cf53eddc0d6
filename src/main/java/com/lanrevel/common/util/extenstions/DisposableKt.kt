package com.lanrevel.common.util.extenstions

import B5.b_2

import com.lanrevel.common.data.AppManager

/**
 * Infix form allows writing disposable addTo appManager; returns the receiver for chaining.
 */
infix fun b_2.addTo(appManager: AppManager): b_2 {
    appManager.addToDisposable(this)
    return this
}
