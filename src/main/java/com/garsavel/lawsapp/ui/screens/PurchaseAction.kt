/*
 * A no-argument callback that hands purchasing to the billing helper's status check.
 */
package com.garsavel.lawsapp.ui.screens

import com.garsavel.lawsapp.util.inapp.BillingHelper

internal class PurchaseAction(
    private val purchaseHelper: BillingHelper
) : () -> Unit {
    override fun invoke()
    {
        purchaseHelper.checkSubscriptionStatusAndPurchase()
    }
}
