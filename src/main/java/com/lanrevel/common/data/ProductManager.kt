package com.lanrevel.common.data

import billing.BillingClientStateListener
import billing.PurchasesUpdatedListener
import billing.QueryPurchasesParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.QueryProductDetailsParams
import com.lanrevel.common.R
import com.lanrevel.common.annotation.OpenClassOnDebug
import com.lanrevel.common.data.model.entity.Product
import com.lanrevel.common.data.remote.IapOrderWS
import com.lanrevel.common.data.remote.IapProductWS
import com.lanrevel.common.injection.ApplicationContext
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import disposables.CompositeDisposable
import logging.Logger
import rx.Completable
import rx.Single
import rxkotlin.addTo
import android.app.Activity
import android.content.Context

@OpenClassOnDebug
class ProductManager(
    @ApplicationContext private val context: Context,
    private val appManager: AppManager,
    private val networkManager: NetworkManager,
    private val productWS: IapProductWS,
    private val orderWS: IapOrderWS,
) {
    companion object {
        const val SUB_PRODUCT_ID = "vip"
    }

    private var isConnecting = false
    private var productDetails: ProductDetails? = null
    private val disposable = CompositeDisposable()
    private var products: MutableList<Product> = ArrayList()
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        Logger.log("PurchasesUpdatedListener() billingResult: $billingResult -- purchases: $purchases")
        val purchase = processPurchased(billingResult, purchases)
        if (purchase != null) verifyOrderSubscriptionPurchased(purchase)
    }
    private val billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(purchasesUpdatedListener).build()

    val subscriptionRestoredSubject =  U5.a_2.W<Any>()
    val subscriptionPurchasedSubject =  U5.a_2.W<Any>()
    val subscriptionPurchaseFailedSubject =  U5.a_2.W<Any>()

    init {
        // Connect to the billing service whenever the device comes online
        val networkDisposable = networkManager.onlineSubject
            .compose(SchedulerUtils.ioToMain())
            .subscribe { isOnline -> if (isOnline) connect() }
        networkDisposable.addTo(disposable)
    }

    private fun connectBillingClient(): Completable {
        return if (billingClient.isReady) Completable.complete()
        else Completable.create { emitter ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Logger.log("onBillingSetupFinished() billingResult: $billingResult")
                    when {
                        billingResult.responseCode == BillingResponseCode.OK -> emitter.onComplete()
                        else -> emitter.onError(Throwable(context.getString(R.string.error_message_code, billingResult.toString())))
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Logger.log("onBillingServiceDisconnected()")
                    emitter.onError(Throwable(context.getString(R.string.error_offline)))
                }
            })
        }
    }

    private fun getProductDetails(): Single<List<ProductDetails.SubscriptionOfferDetails>> {
        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(SUB_PRODUCT_ID)
                .setProductType(BillingClient.ProductType.SUBS)
                .build()
        )
        val params = QueryProductDetailsParams.newBuilder().setProductList(productList).build()
        return Single.create { emitter ->
            billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
                Logger.log("queryProductDetailsAsync() billingResult: $billingResult -- productDetailsList: $productDetailsList")
                productDetails = productDetailsList.firstOrNull()
                productDetails?.subscriptionOfferDetails?.also(emitter::onSuccess)
                    ?: emitter.onError(Throwable(context.getString(R.string.error_message)))
            }
        }
    }

    // Returns the subscription purchase, if any, and marks the user as subscribed
    private fun processPurchased(billingResult: BillingResult, purchases: List<Purchase>?): Purchase? {
        Logger.log("processPurchased() billingResult: $billingResult -- purchases: $purchases")
        return if (billingResult.responseCode == BillingResponseCode.OK) {
            val purchase = purchases?.firstOrNull {
                it.products.contains(SUB_PRODUCT_ID) && it.purchaseState == Purchase.PurchaseState.PURCHASED
            } ?: return null
            Logger.log("1 - signature: ${purchase.signature}")
            Logger.log("2 - developerPayload: ${purchase.developerPayload}")
            Logger.log("3 - originalJson: ${purchase.originalJson}")
            appManager.setIapSubType(SUB_PRODUCT_ID)
            purchase
        } else null
    }

    private fun queryPurchases(): Completable = Completable.create { emitter ->
        val query = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        billingClient.queryPurchasesAsync(query) { billingResult, purchases ->
            Logger.log("queryPurchasesAsync()")
            val purchase = processPurchased(billingResult, purchases)
            if (billingResult.responseCode == BillingResponseCode.OK && purchase == null) appManager.setIapSubType("")
            emitter.onComplete()
        }
    }

    fun connect() {
        if (isConnecting) return
        isConnecting = true
        Logger.log("connect()")

        val disposableConnect = connectBillingClient()
            .andThen(queryPurchases())
            .h { isConnecting = false }
            .subscribe(
                {},
                { it.printStackTrace() }
            )
        disposableConnect.addTo(disposable)
    }

    fun getProducts(): Single<List<Product>> {
        return when {
            products.isNotEmpty() -> Single.just(products)
            else -> connectBillingClient().andThen(productWS.getProducts())
                .h {
                    products.clear()
                    products.addAll(it)
                }
                .flatMap { getProductDetails() }
                .doOnError { products.clear() }
                .map { items ->
                    products.forEach { product ->
                        Logger.log("productCode: ${product.code}")
                        product.detail = items.firstOrNull { productDetail -> productDetail.a() == product.code }
                    }
                    products
                }
        }
    }

    fun subscribeProduct(activity: Activity, product: Product) {
        if (productDetails != null && product.detail != null) {
            val paramList = listOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetails!!)
                    .setOfferToken(product.detail!!.offerToken)
                    .build()
            )
            val builder = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramList).build()
            val responseCode = billingClient.launchBillingFlow(activity, builder)
            Logger.log("subscribeProduct() billingResult: $responseCode")
        }
    }

    private fun verifyOrderSubscriptionPurchased(purchase: Purchase) {
        val orderId = purchase.orderId.orEmpty()
        val productId = purchase.products.firstOrNull().orEmpty()
        val purchaseToken = purchase.purchaseToken
        val disposable = orderWS.verify(orderId, productId, purchaseToken)
            .flatMap { appManager.getRemoteConfig() }
            .compose(SchedulerUtils.ioToMain())
            .subscribe({}, { it.printStackTrace() })
        disposable.addTo(this.disposable)
    }
}
