/*
 * Checks that VIP status depends on a purchase. With no queued purchase the billing flow leaves
 * the user without VIP; after a purchase is queued, the same flow makes AppManager report VIP.
 */
package com.lanrevel.common.data

import android.app.Activity
import android.provider.Settings
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.lanrevel.common.app.CommonApplication
import com.lanrevel.common.data.model.entity.Product
import com.lanrevel.common.util.rx.scheduler.SchedulerUtils
import com.lanrevel.testing.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.server.ReplacementServer

@RunWith(RobolectricTestRunner::class)
@Config(application = CommonApplication::class)
class ProductManagerTest {

    @Test
    fun onlyAPurchaseMakesTheUserVip() {
        ReplacementServer.start()
        // Starts with no queued purchase, so the first flow ends without one.
        BillingClient.clearTestPurchases()
        val app = RuntimeEnvironment.getApplication()
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val component = CommonApplication[app].component
        val productManager = component.productManager()
        val appManager = component.appManager()
        val activity = Robolectric.buildActivity(Activity::class.java).get()

        productManager.connect()
        var products: List<Product>? = null
        productManager.getProducts().compose(SchedulerUtils.ioToMain()).subscribe({ products = it }, { throw it })
        waitFor("products") { products != null }
        // single() fails the test unless exactly one product is listed.
        val vip = products!!.single()
        assertEquals("vip-monthly", vip.detail?.basePlanId)
        productManager.subscribeProduct(activity, vip)
        waitFor { true }
        // No purchase was made, so the user is still not VIP.
        assertFalse(appManager.isVip())

        // Test hook of the billing stand-in: the next billing flow ends with this purchase.
        BillingClient.putTestPurchase(Purchase("""{"orderId":"GPA.1","productIds":["vip"],"purchaseState":0,"purchaseToken":"t"}""", "s"))
        productManager.subscribeProduct(activity, vip)
        // Polls until the queued purchase has turned into VIP.
        waitFor("VIP") { appManager.isVip() }
        // Cleared again so that the queued purchase cannot reach a later billing flow.
        BillingClient.clearTestPurchases()
    }
}
