/*
 * Logs a marker, then asks the billing helper to check subscription status and purchase.
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.util.inapp.BillingHelper

internal class PurchaseMakeLambda(private val purchaseHelper: BillingHelper) : () -> Unit {
    override fun invoke() {
        println("makePurchase ****")
        purchaseHelper.checkSubscriptionStatusAndPurchase()
    }
}
