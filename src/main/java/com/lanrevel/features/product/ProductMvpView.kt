package com.lanrevel.features.product

import android.app.Activity
import com.lanrevel.common.base.MvpView

/**
 * These are the callbacks ProductPresenter uses to drive the product screen. If getViewActivity
 * returns null, product clicks do nothing.
 */
interface ProductMvpView : MvpView {
    fun openLogin()
    fun reloadProduct()
    fun showErrorDialog(throwable: Throwable)
    fun showIapSubType(show: Boolean, iapSubType: String)
    fun showLoadingDialog(show: Boolean)
    fun showProduct(dataSource: ProductDataSource)
    fun getViewActivity(): Activity?
}
