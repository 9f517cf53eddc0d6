/*
 * Serializable product entry with a title, an optional subtitle, a code and a group, plus a Google
 * Play Billing subscription offer that is attached only at runtime.
 */
package com.lanrevel.common.data.model.entity

import com.android.billingclient.api.ProductDetails
import java.io.Serializable

class Product(
        var title: String,
        var subTitle: String?,
        var code: String,
        var group: String
) : BaseEntity(), Serializable {

    @Transient
    var detail: ProductDetails.SubscriptionOfferDetails? = null

    companion object {
        const val KEY = "Product"
    }
}
