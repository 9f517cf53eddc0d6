// Stand-in for Google Play Billing (com.android.billingclient:billing 6.x): BillingClient and its Builder.
// It connects at once and knows one subscription, "vip" with the base plan "vip-monthly". It answers
// unpaid: no purchases, and a billing flow ends with USER_CANCELED. Only a test puts a purchase in,
// through putTestPurchase.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(private val listener: PurchasesUpdatedListener?) {

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
        const val ITEM_UNAVAILABLE = 4
    }

    object ProductType {
        const val INAPP = "inapp"
        const val SUBS = "subs"
    }

    class Builder internal constructor() {
        private var listener: PurchasesUpdatedListener? = null
        fun enablePendingPurchases() = this
        fun setListener(listener: PurchasesUpdatedListener) = apply { this.listener = listener }
        /**
         * Builds without a listener or enablePendingPurchases, where Play Billing's build() throws
         * for either.
         */
        fun build() = BillingClient(listener)
    }

    var isReady = false
        private set

    fun startConnection(listener: BillingClientStateListener) {
        // Reports setup as done at once on the calling thread, unlike Play Billing, which connects
        // asynchronously.
        isReady = true
        listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val found = params.productList.filter { it.productType == ProductType.SUBS && it.productId == VIP }
            .map { ProductDetails(VIP, ProductType.SUBS, listOf(ProductDetails.SubscriptionOfferDetails("vip-monthly", "offer-vip-monthly"))) }
        listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), found)
    }

    fun queryPurchasesAsync(params: QueryPurchasesParams, listener: PurchasesResponseListener) {
        val owned = synchronized(testPurchases) { if (params.productType == ProductType.SUBS) testPurchases.toList() else emptyList() }
        listener.onQueryPurchasesResponse(BillingResult(BillingResponseCode.OK), owned)
    }

    /** The flow is shown as launched; it then ends with the test's queued purchase, else with USER_CANCELED. */
    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (!isReady) return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        val bought = synchronized(testPurchases) { flowPurchases.removeFirstOrNull() }
        Handler(Looper.getMainLooper()).post {
            if (bought != null) listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(bought))
            else listener?.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
        }
        return BillingResult(BillingResponseCode.OK)
    }

    companion object {
        private const val VIP = "vip"
        private val testPurchases = ArrayList<Purchase>()
        private val flowPurchases = ArrayList<Purchase>()

        @JvmStatic
        fun newBuilder(context: Context) = Builder()

        /** Test hook, for tests only: the purchase is owned from now on and ends the next billing flow. */
        @JvmStatic
        fun putTestPurchase(purchase: Purchase) = synchronized(testPurchases) {
            testPurchases.add(purchase)
            flowPurchases.add(purchase)
        }

        /** Test hook: back to no purchases. */
        @JvmStatic
        fun clearTestPurchases() = synchronized(testPurchases) {
            testPurchases.clear()
            flowPurchases.clear()
        }
    }
}
