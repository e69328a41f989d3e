/*
 * Logs a marker, then calls the billing helper's queryProduct with true when invoked.
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.util.inapp.BillingHelper

internal class PurchaseConsumeLambda(private val purchaseHelper: BillingHelper) : () -> Unit {
    override fun invoke() {
        println("consumePurchase ****")
        purchaseHelper.queryProduct(true)
    }
}
