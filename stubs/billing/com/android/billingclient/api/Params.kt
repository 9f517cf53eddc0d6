// Stand-in for Google Play Billing's request parameters: QueryProductDetailsParams, QueryPurchasesParams,
// BillingFlowParams and their builders.
package com.android.billingclient.api

class QueryProductDetailsParams private constructor(val productList: List<Product>) {
    class Product private constructor(val productId: String, val productType: String) {
        class Builder internal constructor() {
            private var id = ""
            private var type = ""
            fun setProductId(productId: String) = apply { id = productId }
            fun setProductType(productType: String) = apply { type = productType }
            fun build() = Product(id, type)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list = emptyList<Product>()
        fun setProductList(productList: List<Product>) = apply { list = productList }
        fun build() = QueryProductDetailsParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class QueryPurchasesParams private constructor(val productType: String) {
    class Builder internal constructor() {
        private var type = ""
        fun setProductType(productType: String) = apply { type = productType }
        fun build() = QueryPurchasesParams(type)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}

class BillingFlowParams private constructor(val productDetailsParamsList: List<ProductDetailsParams>) {
    class ProductDetailsParams private constructor(val productDetails: ProductDetails, val offerToken: String?) {
        class Builder internal constructor() {
            private var details: ProductDetails? = null
            private var token: String? = null
            fun setProductDetails(productDetails: ProductDetails) = apply { details = productDetails }
            fun setOfferToken(offerToken: String) = apply { token = offerToken }
            /**
             * An unset offer token stays null with no check here, whereas the library's build
             * requires one for subscription details.
             */
            fun build() = ProductDetailsParams(details!!, token)
        }

        companion object {
            @JvmStatic fun newBuilder() = Builder()
        }
    }

    class Builder internal constructor() {
        private var list = emptyList<ProductDetailsParams>()
        fun setProductDetailsParamsList(list: List<ProductDetailsParams>) = apply { this.list = list }
        fun build() = BillingFlowParams(list)
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
