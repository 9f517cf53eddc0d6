// Stand-in for Google Play Billing's ProductDetails and its SubscriptionOfferDetails.
package com.android.billingclient.api

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
    val subscriptionOfferDetails: List<SubscriptionOfferDetails>?,
) {
    /**
     * Lacks the library's pricing phases and offer tags.
     */
    class SubscriptionOfferDetails internal constructor(val basePlanId: String, val offerToken: String) {
        override fun toString() = "SubscriptionOfferDetails{basePlanId=$basePlanId}"
    }

    override fun toString() = "ProductDetails{productId=$productId, productType=$productType, offers=$subscriptionOfferDetails}"
}
