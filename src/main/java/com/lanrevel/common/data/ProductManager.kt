/*
 * Manages one Google Play subscription product through the billing client, wrapping its callback
 * APIs in RxJava Completable and Single values. Each time the network manager reports being
 * online, the class connects and then queries existing subscription purchases to set or clear the
 * app's subscription type. getProducts joins the server's product list with Play offer details
 * matched by base plan id, caching both in fields that subscribeProduct needs before it can start
 * a purchase. Purchase updates from Play are filtered to the subscription product, verified with
 * the order service, and followed by a remote config reload.
 */
package com.lanrevel.common.data

import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryPurchasesParams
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
import io.reactivex.rxjava3.disposables.CompositeDisposable
import timber.log.Timber
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.subjects.BehaviorSubject
import android.app.Activity
import android.content.Context
import javax.inject.Inject

@OpenClassOnDebug
class ProductManager @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appManager: AppManager,
    private val networkManager: NetworkManager,
    private val productWS: IapProductWS,
    private val orderWS: IapOrderWS,
) {
    companion object {
        const val SUB_PRODUCT_ID = "vip"
    }

    /**
     * Stops overlapping connect calls; it is reset in doFinally whether the chain completes or
     * fails.
     */
    private var isConnecting = false
    /**
     * Set as a side effect of getProductDetails; while it is null, subscribeProduct does nothing.
     */
    private var productDetails: ProductDetails? = null
    private val disposable = CompositeDisposable()
    private var products: MutableList<Product> = ArrayList()
    /**
     * Called by the billing client after a purchase flow; only a purchased subscription product
     * goes on to server verification.
     */
    private val purchasesUpdatedListener = PurchasesUpdatedListener { billingResult, purchases ->
        Timber.d("PurchasesUpdatedListener() billingResult: $billingResult -- purchases: $purchases")
        val purchase = processPurchased(billingResult, purchases)
        if (purchase != null) verifyOrderSubscriptionPurchased(purchase)
    }
    /**
     * Declared after the listener because property initializers run in declaration order.
     */
    private val billingClient = BillingClient.newBuilder(context).enablePendingPurchases().setListener(purchasesUpdatedListener).build()

    val subscriptionRestoredSubject =  BehaviorSubject.create<Any>()
    val subscriptionPurchasedSubject =  BehaviorSubject.create<Any>()
    val subscriptionPurchaseFailedSubject =  BehaviorSubject.create<Any>()

    init {
        // Connect to the billing service whenever the device comes online
        val networkDisposable = networkManager.onlineSubject
            .compose(SchedulerUtils.ioToMain())
            .subscribe { isOnline -> if (isOnline) connect() }
        networkDisposable.addTo(disposable)
    }

    /**
     * Readiness is checked when this method is called, not when the result is subscribed. If the
     * client is not ready, the connection starts on subscribe, and the setup result becomes
     * completion or an error carrying the billing result text.
     */
    private fun connectBillingClient(): Completable {
        return if (billingClient.isReady) Completable.complete()
        else Completable.create { emitter ->
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    Timber.d("onBillingSetupFinished() billingResult: $billingResult")
                    when {
                        billingResult.responseCode == BillingResponseCode.OK -> emitter.onComplete()
                        else -> emitter.onError(Throwable(context.getString(R.string.error_message_code, billingResult.toString())))
                    }
                }

                override fun onBillingServiceDisconnected() {
                    Timber.d("onBillingServiceDisconnected()")
                    emitter.onError(Throwable(context.getString(R.string.error_offline)))
                }
            })
        }
    }

    /**
     * Queries only the SUB_PRODUCT_ID subscription and emits its offer details list. An error is
     * raised when no product comes back or it has no offers.
     */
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
                Timber.d("queryProductDetailsAsync() billingResult: $billingResult -- productDetailsList: $productDetailsList")
                // Only the first returned product is kept, since a single product id was
                // requested.
                productDetails = productDetailsList.firstOrNull()
                productDetails?.subscriptionOfferDetails?.also(emitter::onSuccess)
                    ?: emitter.onError(Throwable(context.getString(R.string.error_message)))
            }
        }
    }

    // Returns the subscription purchase, if any, and marks the user as subscribed
    private fun processPurchased(billingResult: BillingResult, purchases: List<Purchase>?): Purchase? {
        Timber.d("processPurchased() billingResult: $billingResult -- purchases: $purchases")
        // Non-OK results, such as a cancelled flow, return null and leave iapSubType untouched.
        return if (billingResult.responseCode == BillingResponseCode.OK) {
            // Pending purchases do not match because the state must be PURCHASED.
            val purchase = purchases?.firstOrNull {
                it.products.contains(SUB_PRODUCT_ID) && it.purchaseState == Purchase.PurchaseState.PURCHASED
            } ?: return null
            Timber.d("1 - signature: ${purchase.signature}")
            Timber.d("2 - developerPayload: ${purchase.developerPayload}")
            Timber.d("3 - originalJson: ${purchase.originalJson}")
            appManager.iapSubType = SUB_PRODUCT_ID
            purchase
        } else null
    }

    /**
     * Completes in every case and never errors, so connect's chain always reaches doFinally once
     * the connection succeeds.
     */
    private fun queryPurchases(): Completable = Completable.create { emitter ->
        val query = QueryPurchasesParams.newBuilder().setProductType("subs").build()
        billingClient.queryPurchasesAsync(query) { billingResult, purchases ->
            Timber.d("queryPurchasesAsync()")
            val purchase = processPurchased(billingResult, purchases)
            // A found purchase already set iapSubType inside processPurchased. A failed query
            // keeps the previous value rather than clearing it.
            if (billingResult.responseCode == BillingResponseCode.OK && purchase == null) appManager.iapSubType = ""
            emitter.onComplete()
        }
    }

    /**
     * Public entry point, also triggered from init whenever the device comes online.
     */
    fun connect() {
        if (isConnecting) return
        isConnecting = true
        Timber.d("connect()")

        // Errors are only printed, so a failed connection is retried on the next online event or
        // call.
        val disposableConnect = connectBillingClient()
            .andThen(queryPurchases())
            .doFinally { isConnecting = false }
            .subscribe(
                {},
                { it.printStackTrace() }
            )
        disposableConnect.addTo(disposable)
    }

    fun getProducts(): Single<List<Product>> {
        return when {
            // Once filled, the cached list is returned without contacting the server or Play, and
            // its details are not refreshed.
            products.isNotEmpty() -> Single.just(products)
            else -> connectBillingClient().andThen(productWS.getProducts())
                .doOnSuccess {
                    // The cache is filled before the details query, so the map step below works on
                    // this same list.
                    products.clear()
                    products.addAll(it)
                }
                .flatMap { getProductDetails() }
                .doOnError { products.clear() }
                .map { items ->
                    products.forEach { product ->
                        Timber.d("productCode: ${product.code}")
                        // A product whose code equals an offer's basePlanId gets that offer.
                        // Products with no matching base plan keep a null detail and cannot be
                        // bought through subscribeProduct.
                        product.detail = items.firstOrNull { productDetail -> productDetail.basePlanId == product.code }
                    }
                    products
                }
        }
    }

    /**
     * Silently does nothing unless getProducts has succeeded and this product was matched to an
     * offer. The outcome arrives later through purchasesUpdatedListener.
     */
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
            Timber.d("subscribeProduct() billingResult: $responseCode")
        }
    }

    private fun verifyOrderSubscriptionPurchased(purchase: Purchase) {
        // A missing order id is sent as an empty string, and only the first product id is sent.
        val orderId = purchase.orderId.orEmpty()
        val productId = purchase.products.firstOrNull().orEmpty()
        val purchaseToken = purchase.purchaseToken
        // Remote config is reloaded only after verification succeeds. Failures of either step are
        // printed, and iapSubType has already been set by processPurchased regardless.
        val disposable = orderWS.verify(orderId, productId, purchaseToken)
            .flatMap { appManager.getRemoteConfig() }
            .compose(SchedulerUtils.ioToMain())
            .subscribe({}, { it.printStackTrace() })
        disposable.addTo(this.disposable)
    }
}
