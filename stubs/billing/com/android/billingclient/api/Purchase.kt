// Stand-in for Google Play Billing's Purchase, read from its JSON as in the real class
// (orderId, productIds, purchaseState 0 = purchased, purchaseToken, developerPayload).
package com.android.billingclient.api

import org.json.JSONObject

class Purchase(val originalJson: String, val signature: String) {

    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }

    private val json = JSONObject(originalJson)

    val orderId: String? get() = json.optString("orderId").ifEmpty { null }
    val products: List<String>
        get() = json.optJSONArray("productIds")?.let { a -> List(a.length()) { a.getString(it) } }
            ?: listOfNotNull(json.optString("productId").ifEmpty { null })
    /**
     * Only 0 gives PURCHASED here; Play Billing gives PENDING only for 4.
     */
    val purchaseState: Int get() = if (json.optInt("purchaseState", 1) == 0) PurchaseState.PURCHASED else PurchaseState.PENDING
    val purchaseToken: String get() = json.optString("purchaseToken")
    val developerPayload: String get() = json.optString("developerPayload")

    override fun toString() = "Purchase. Json: $originalJson"
}
