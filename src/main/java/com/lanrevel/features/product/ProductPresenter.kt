/*
 * Loads products from ProductManager into a list held by an inner data source, and starts a
 * subscription flow when a product is tapped. onCreate hands that data source to the view.
 * onResume or an error-view reload refetches and asks the view to redraw. Streams subscribed at
 * construction report subscription-type changes and purchase events. Every view call goes through
 * view?, so results that arrive without an attached view are dropped.
 */
package com.lanrevel.features.product

import android.content.Context
import com.lanrevel.common.base.BasePresenter
import com.lanrevel.common.data.AppManager
import com.lanrevel.common.data.ProductManager
import com.lanrevel.common.data.model.entity.Product
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.injection.ConfigPersistent
import com.lanrevel.common.ui.adapters.item.ItemView
import com.lanrevel.common.ui.others.ErrorView
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import io.reactivex.rxjava3.kotlin.addTo
import javax.inject.Inject

@ConfigPersistent
class ProductPresenter
@Inject constructor(
    @ApplicationContext private val context: Context,
    private val appManager: AppManager,
    private val productManager: ProductManager
) : BasePresenter<ProductMvpView>(), ErrorView.ErrorListener {

    private val productDS = ProductDS()

    override fun onReloadData() {
        reloadProducts()
    }

    fun onCreate() {
        view?.showProduct(productDS)
    }

    fun onResume() {
        reloadProducts()
    }

    private fun reloadProducts() {
        startLoading()
        // Each reload adds another subscription to disposable, and failures go to onError.
        productManager.getProducts()
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                stopLoading()
                // The list is refilled in place because the adapter holds this same data source;
                // for example, 3 rows replaced by a 2-item result leave itemCount at 2.
                productDS.items.clear()
                productDS.items.addAll(it)
                view?.reloadProduct()
            }, ::onError)
            .addTo(disposable)
    }

    init {
        appManager.iapSubTypeChangedSubject
            .compose(SchedulerUtils.ioToMain())
            .subscribe({
                // A non-empty subscription type shows the label, and an empty string hides it.
                view?.showIapSubType(it.isNotEmpty(), it)
            }, {
                // Errors on these streams are only printed.
                it.printStackTrace()
            })
            .addTo(disposable)
        productManager.subscriptionRestoredSubject
            .compose(SchedulerUtils.ioToMain())
            .subscribe({

            }, {
                it.printStackTrace()
            })
            .addTo(disposable)
        productManager.subscriptionPurchasedSubject
            .compose(SchedulerUtils.ioToMain())
            .subscribe({

            }, {
                it.printStackTrace()
            })
            .addTo(disposable)
        productManager.subscriptionPurchaseFailedSubject
            .compose(SchedulerUtils.ioToMain())
            .subscribe({

            }, {
                it.printStackTrace()
            })
            .addTo(disposable)
    }

    // It is an inner class so that clicks can reach the presenter's view and productManager.
    private inner class ProductDS(val items: MutableList<Product> = mutableListOf()) : ProductDataSource {

        override fun itemCount(): Int {
            return items.size
        }

        override fun onItemBind(itemView: ItemView<Product>, position: Int) {
            itemView.showItem(items[position])
        }

        override fun onItemClick(itemView: ItemView<Product>, position: Int) {
            // Subscribing needs the host Activity, so with no view or activity the click does
            // nothing.
            view?.getViewActivity()?.apply {
                productManager.subscribeProduct(this, items[position])
            }
        }
    }

}
