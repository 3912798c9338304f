/*
 * Tracks whether the in-app purchase is owned and exposes that through the static isPremium.
 * Building an instance restores the stored flag, connects to Play Billing and, once connected,
 * replays owned purchases through onPurchasesUpdated. New purchases started by Adpurchase arrive
 * through the same method. A purchased item is acknowledged if needed, and both the static flag
 * and billing_pref are set to true.
 */
package com.melbenex.recentdelet.photovideo.drivedata.recover.BillingClasses

import android.app.Activity
import android.content.Context
import android.util.Log
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.SkuDetailsParams

class BillingUtil(context: Context) : PurchasesUpdatedListener {
    companion object {
        private const val PREFS_NAME = "billing_pref"
        private const val PREMIUM = "premium"
        /**
         * Static, so every instance and every ad check share one value; it is false until some
         * instance's init reads the stored flag.
         */
        private var premium = false

        // True once the remove-ads purchase has been completed and stored
        @JvmStatic
        fun isPremium(): Boolean = premium
    }

    private val appContext = context.applicationContext
    private val billingClient: BillingClient =
        BillingClient.newBuilder(appContext).setListener(this).enablePendingPurchases().build()

    init {
        // The flag is restored before connecting, so a stored purchase counts even if billing
        // setup fails.
        premium = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getBoolean(PREMIUM, false)
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Log.d("BillingUtil", "setup: " + billingResult.debugMessage)
                // On a non-OK setup result no purchases are queried, and the stored flag is the
                // only source.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    // Earlier purchases, such as those from a previous launch, come back through
                    // the same handler as new ones.
                    billingClient.queryPurchasesAsync(BillingClient.SkuType.INAPP) { result, purchases ->
                        onPurchasesUpdated(result, purchases)
                    }
                }
            }

            // No reconnect is started here, so the client stays disconnected until a new
            // BillingUtil is built.
            override fun onBillingServiceDisconnected() {
            }
        })
    }

    fun Adpurchase(activity: Activity, productId: String) {
        val params = SkuDetailsParams.newBuilder()
            .setSkusList(listOf(productId))
            .setType(BillingClient.SkuType.INAPP)
            .build()
        // With one product id, the first SKU detail is the one requested. On a failed or empty
        // query only a log line is written and no purchase flow starts.
        billingClient.querySkuDetailsAsync(params) { billingResult, skuDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && !skuDetailsList.isNullOrEmpty()) {
                val flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsList[0]).build()
                // The flow is launched on the activity's UI thread, whatever thread delivers the
                // details callback.
                activity.runOnUiThread { billingClient.launchBillingFlow(activity, flowParams) }
            } else {
                Log.d("BillingUtil", "purchase unavailable: " + billingResult.debugMessage)
            }
        }
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: MutableList<Purchase>?) {
        // Cancelled or failed results return here without changing premium.
        if (billingResult.responseCode != BillingClient.BillingResponseCode.OK || purchases == null) {
            return
        }
        for (purchase in purchases) {
            // Purchases in any other state, such as pending, leave premium unchanged.
            if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                // premium is set right after the acknowledgement is requested, without waiting for
                // its callback.
                if (!purchase.isAcknowledged) {
                    val params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.purchaseToken).build()
                    billingClient.acknowledgePurchase(params) { }
                }
                premium = true
                // The flag is persisted so that the next BillingUtil's init restores premium
                // before billing connects.
                appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit().putBoolean(PREMIUM, true).apply()
            }
        }
    }
}
