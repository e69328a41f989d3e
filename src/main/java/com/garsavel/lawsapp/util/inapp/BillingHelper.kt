/*
 * Connects to Google Play Billing for one Activity, reads the user's subscriptions, one in-app
 * product and one subscription plan, launches purchase flows, and publishes the results as
 * StateFlows for the UI to collect. billingSetup must run first because it creates the lateinit
 * billingClient; once connected, it checks owned subscriptions and loads details for whichever
 * product ids are configured. Purchase results from the Play flow come back through
 * purchasesUpdatedListener to handlePurchase, which consumes and acknowledges them and writes the
 * same flows that hasSubscription and checkSubscriptionStatusAndPurchase write. Each time a
 * subscription is found or acknowledged, a timestamp two days ahead is saved under "expTime" in
 * shared preferences. Billing errors are turned into messages and only logged.
 */
package com.garsavel.lawsapp.util.inapp

import android.app.Activity
import android.content.Context
import android.util.Log
import androidx.core.content.edit
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesResponseListener
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchaseHistoryParams
import com.android.billingclient.api.QueryPurchasesParams
import com.garsavel.lawsapp.app.AppInstance
import com.garsavel.lawsapp.util.LawsUtil
import com.google.common.collect.ImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * This class is meant to act as a way to track if the user has an active subscriptions
 * An available subscription is a subscription that is not in a pending state
 *
 */


class BillingHelper(private val activity: Activity) {
    /**
     * Assigned only in billingSetup, and every other public method dereferences it, so calling any
     * of them first throws UninitializedPropertyAccessException.
     */
    private lateinit var billingClient: BillingClient
    /**
     * Set only in the queryProduct callback, from the first returned in-app product; makePurchase
     * reads it, so such a query must already have completed before an in-app purchase starts.
     */
    private lateinit var productDetails: ProductDetails
    /**
     * Set by querySubscriptionPlans only when an offer whose basePlanId equals subPlanIdKEY is
     * found; the subscription branch of makePurchase reads it.
     */
    private lateinit var subProductDetails: ProductDetails
    private var purchase: Purchase? = null

    private val coroutineScope = CoroutineScope(Dispatchers.IO)
    /**
     * Used as the product id of the SUBS queries and for matching owned purchases; when it is null
     * or blank, billingSetup skips loading the plan.
     */
    private val subProductIdKEY = AppInstance.appConfig.auto
    /**
     * Compared with each offer's basePlanId to choose which subscription offer is shown and
     * bought.
     */
    private val subPlanIdKEY = AppInstance.appConfig.subscriptionPlanId
    /**
     * Product id of the INAPP query; makePurchase also compares against it to decide between the
     * one-time and the subscription branch.
     */
    private val productIdKEY = AppInstance.appConfig.inAppOneTime

    /**
     * Name and price flows stay as empty strings until a product query succeeds.
     */
    private val _productName = MutableStateFlow("")
    val productName: StateFlow<String> = _productName.asStateFlow()

    private val _productPrice = MutableStateFlow("")
    val productPrice: StateFlow<String> = _productPrice.asStateFlow()


    /**
     * Product ids of subscriptions seen in the PURCHASED state. Each successful check appends to
     * this list and nothing removes entries or deduplicates them, so checking the same
     * subscription twice lists its id twice.
     */
    private val _activeSubscriptions = MutableStateFlow<List<String>>(emptyList())
    val activeSubscriptions: StateFlow<List<String>> = _activeSubscriptions.asStateFlow()

    private val _subProductName = MutableStateFlow("")
    val subProductName: StateFlow<String> = _subProductName.asStateFlow()

    private val _subProductPrice = MutableStateFlow("")
    val subProductPrice: StateFlow<String> = _subProductPrice.asStateFlow()

    private val _subPurchaseDate = MutableStateFlow("")
    val subPurchaseDate: StateFlow<String> = _subPurchaseDate.asStateFlow()

    /**
     * Both expiry flows take the pair returned by LawsUtil.getExpireDate for the purchase time:
     * the first element goes into this text, the second into isSubExpired.
     */
    private val _subExpireDate = MutableStateFlow("")
    @Deprecated("Don't relay on this expire data as its calculated from initial purchase date")
    val subExpireDate: StateFlow<String> = _subExpireDate.asStateFlow()

    private val _isSubExpired = MutableStateFlow(false)
    @Deprecated("Don't relay on this expire data as its calculated from initial purchase date")
    val isSubExpired: StateFlow<Boolean> = _isSubExpired.asStateFlow()

    /**
     * Written by the purchase listener and the connection callbacks; handleBillingError does not
     * change it, so error codes only reach the log.
     */
    private val _statusText = MutableStateFlow("Initializing...")
    val statusText: StateFlow<String> = _statusText.asStateFlow()

    /**
     * Preferences file named after the configured pkg value and private to the app; in this class
     * it holds only the "expTime" entry.
     */
    private val sharedPreferences = activity.getSharedPreferences(AppInstance.appConfig.pkg, Context.MODE_PRIVATE)

    /**
     * Registered on the client in billingSetup, it receives the outcome of every launched billing
     * flow. An OK result with a null list is reported with the same "Purchase Error" text as other
     * failures, while cancellation gets its own text.
     */
    private val purchasesUpdatedListener =
        PurchasesUpdatedListener { billingResult, purchases ->
            when (billingResult.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    if (purchases != null) {
                        for (purchase in purchases) {
                            // Each purchase in the update is handled separately, including pending
                            // ones.
                            handlePurchase(purchase)
                        }
                    } else {
                        _statusText.value = "Purchase Error"
                    }
                }

                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    _statusText.value = "Purchase Canceled"
                }

                else -> {
                    _statusText.value = "Purchase Error"
                }
            }
        }

    /**
     * Each call builds a new client, registers purchasesUpdatedListener, enables pending purchases
     * and starts connecting. On OK it checks subscriptions and loads product details; on any other
     * result, or when the service disconnects later, it falls back to
     * retryBillingServiceConnection.
     */
    fun billingSetup() {
        System.out.println("BillingClient: Setting up billing Client.....")
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                System.out.println("BillingClient: ResponseCode: " + billingResult.responseCode)

                System.out.println("Connection Connecting.................")
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    System.out.println("Connection Connected.................")
                    // These queries are issued only from this first successful setup; a connection
                    // made later by retryBillingServiceConnection does not repeat them.
                    hasSubscription()
                    //The BillingClient is ready. You can query purchases here.
                    _statusText.value = "Billing Client Connected"
                    // Null or blank ids skip their query, so the matching name and price flows
                    // stay empty and that product's details stay unassigned.
                    if (!productIdKEY.isNullOrBlank()) {
                        queryProduct()
                    }
                    if (!subProductIdKEY.isNullOrBlank()) {
                        querySubscriptionPlans()
                    }
                } else {
                    // The retry runs before the failure text is written, so "Billing Client
                    // Connection Failure" appears only after it returns.
                    retryBillingServiceConnection()
                    System.out.println("Connection Connection Failure.................")
                    _statusText.value = "Billing Client Connection Failure"
                }
            }

            override fun onBillingServiceDisconnected() {
                _statusText.value = "Billing Client Connection Lost"
                System.out.println("Connection Connection Lost.................")
                retryBillingServiceConnection()
            }
        })
    }

    /**
     * Re-issues startConnection on the same client, with at most three attempts counted. The
     * counter advances inside the asynchronous setup callback or when startConnection throws, not
     * in the loop body itself, and the loop repeats until the counter passes maxTries or a
     * callback reports OK.
     */
    fun retryBillingServiceConnection() {
        val maxTries = 3
        var tries = 1
        var isConnectionEstablished = false
        do {
            try {
                billingClient.startConnection(object : BillingClientStateListener {
                    override fun onBillingSetupFinished(billingResult: BillingResult) {
                        // Starting from 1, a second failed callback brings tries to 3, which
                        // equals maxTries, so the real response code is reported there.
                        tries++
                        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                            isConnectionEstablished = true
                        } else if (tries == maxTries) {
                            handleBillingError(billingResult.responseCode)
                        }
                    }

                    override fun onBillingServiceDisconnected() {
                        // A disconnect during a retry starts a whole new retry sequence with its
                        // own counter.
                        retryBillingServiceConnection()
                    }
                })
            } catch (e: Exception) {
                // A throwing startConnection counts as one attempt.
                tries++
            }
        } while (tries <= maxTries && !isConnectionEstablished)
        // -1 is not a library response code; handleBillingError maps it to the "disconnected"
        // message.
        if (!isConnectionEstablished) handleBillingError(-1)
    }

    /**
     * Loads the SUBS details for subProductIdKEY, publishes the name and price of the offer
     * matching subPlanIdKEY, and, when makeAPurchase is true, opens the Play purchase flow for
     * that offer.
     */
    fun querySubscriptionPlans(makeAPurchase: Boolean = false) {
        System.out.println("BillingConfig: querySubscriptionPlans ENTRY")

        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder().setProductId(subProductIdKEY)
                    .setProductType(BillingClient.ProductType.SUBS).build()
            )
        ).build()

        System.out.println("BillingConfig: queryProductDetailsParams:  $queryProductDetailsParams")
        System.out.println("BillingConfig: queryProductDetailsParams.subProductIdKEY:  $subProductIdKEY")
        System.out.println("BillingConfig: queryProductDetailsParams.subPlanIdKEY:  $subPlanIdKEY")
        // Captured by the callback below so that launchBillingFlow uses the token of the matched
        // offer.
        var offerToken = ""

        // On a non-OK result nothing is updated and no flow is launched.
        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                var passedOfferDetails: ProductDetails.SubscriptionOfferDetails? = null
                var passedProduct: ProductDetails? = null
                for (product in productDetailsList) {
                    System.out.println("BillingConfig: querySubscriptionPlans: $product")
                    // Products whose subscriptionOfferDetails is null are skipped through
                    // continue.
                    for (offerDetails in product.subscriptionOfferDetails ?: continue) {
                        System.out.println("BillingConfig: passedOfferDetails: ${offerDetails.basePlanId} - $subPlanIdKEY")
                        // For example, with offers whose base plans are "monthly" and "yearly" and
                        // subPlanIdKEY set to "yearly", only the second offer is stored and
                        // priced.
                        if (offerDetails.basePlanId == subPlanIdKEY) {
                            offerToken = offerDetails.offerToken
                            System.out.println("BillingConfig: offerToken: $offerToken")
                            passedProduct = product
                            passedOfferDetails = offerDetails
                            // Store the subscription product details for later use
                            subProductDetails = passedProduct
                            _subProductName.value = passedProduct.name
                            // The price shown is the formatted price of the offer's first pricing
                            // phase.
                            _subProductPrice.value =
                                passedOfferDetails.pricingPhases.pricingPhaseList[0].formattedPrice
                            break
                        }
                    }
                    // The inner break only leaves the offer loop; this check also leaves the
                    // product loop, so the first match wins.
                    if (passedOfferDetails != null && passedProduct != null) break
                }
                // If no offer matched, the purchase request is dropped without any status change.
                if (makeAPurchase && passedOfferDetails != null && passedProduct != null) {
                    val billingFlowParams = BillingFlowParams
                        .newBuilder()
                        .setProductDetailsParamsList(
                            listOf(
                                BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(passedProduct)
                                    .setOfferToken(offerToken)
                                    .build()
                            )
                        )
                        .build()

                    // Launch the billing flow
                    billingClient.launchBillingFlow(activity, billingFlowParams)
                }
            }
        }
    }

    /**
     * The consume request is issued for every purchase, whatever its state. Only a PURCHASED
     * purchase that is not yet acknowledged goes on to acknowledgement, and the subscription flows
     * are updated only when the acknowledgement returns OK.
     */
    private fun handlePurchase(purchase: Purchase) {
        val consumeParams =
            ConsumeParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
        // The listener ignores both arguments, so the outcome of the consume request is never
        // observed.
        val consumeResponseListener = ConsumeResponseListener { _, _ -> }
        billingClient.consumeAsync(consumeParams.build(), consumeResponseListener)


        System.out.println("handlePurchase:: purchaseState1---> " + purchase.purchaseState + " == ${Purchase.PurchaseState.PURCHASED}")
        // Pending and other states stop here after the consume request, with no acknowledgement
        // and no flow update.
        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            System.out.println("handlePurchase:: isAcknowledged---> " + purchase.isAcknowledged)
            if (!purchase.isAcknowledged) {
                val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                    .setPurchaseToken(purchase.purchaseToken)
                    .build()

                billingClient.acknowledgePurchase(acknowledgePurchaseParams) { billingResult ->
                    System.out.println("handlePurchase:: purchase2---> " + purchase)
                    System.out.println("handlePurchase:: purchaseState2---> " + purchase.purchaseState + " == ${Purchase.PurchaseState.PURCHASED}")
                    System.out.println("handlePurchase:: subProductIdKEY2---> " + purchase.products.toString() + " == $subProductIdKEY")


                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        System.out.println("handlePurchase: User has an active subscription")
                        _subPurchaseDate.value = LawsUtil.getPurchaseTime(purchase.purchaseTime)
                        _subExpireDate.value = LawsUtil.getExpireDate(purchase.purchaseTime).first
                        _isSubExpired.value = LawsUtil.getExpireDate(purchase.purchaseTime).second
                        // update applies the change atomically, appending every product id of this
                        // purchase to the current list.
                        _activeSubscriptions.update { subs -> subs.toMutableList().apply { addAll(purchase.products) } }
                        // Saves a new expTime on each successful acknowledgement.
                        setExpireTime()
                    } else {
                        // A failed acknowledgement is only logged; the flows keep their previous
                        // values.
                        handleBillingError(billingResult.responseCode)
                    }
                }
            }
        }
    }

    /**
     * Queries owned SUBS purchases. The first PURCHASED one, of any product id, fills the date and
     * expiry flows, appends its products, stores expTime and returns; pending purchases are
     * skipped.
     */
    fun hasSubscription() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        billingClient.queryPurchasesAsync(queryPurchasesParams, PurchasesResponseListener { result, purchases ->
            System.out.println("hasSubscription: result.responseCode: " + result.responseCode)
            System.out.println("hasSubscription: result: $result")

            when (result.responseCode) {
                BillingClient.BillingResponseCode.OK -> {
                    //Filter and find the only Subscriptions that are not pending
                    for (purchase in purchases) {
                        System.out.println("hasSubscription:: purchaseState---> " + purchase.purchaseState + " == ${Purchase.PurchaseState.PURCHASED}")
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                            System.out.println("hasSubscription: User has an active subscriptionT: ${purchase.purchaseTime}")
                            System.out.println("hasSubscription: PurchaseTime - ${LawsUtil.getPurchaseTime(purchase.purchaseTime)}")
                            System.out.println("hasSubscription: ExpireTime - ${LawsUtil.getExpireDate(purchase.purchaseTime)}")
                            _subPurchaseDate.value = LawsUtil.getPurchaseTime(purchase.purchaseTime)
                            _subExpireDate.value = LawsUtil.getExpireDate(purchase.purchaseTime).first
                            _isSubExpired.value = LawsUtil.getExpireDate(purchase.purchaseTime).second
                            _activeSubscriptions.update { subs -> subs.toMutableList().apply { addAll(purchase.products) } }
                            setExpireTime()
                            // Returning from the listener skips the "does not have" log below.
                            return@PurchasesResponseListener
                        }
                    }
                }
                // This branch and the else branch do the same thing.
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    handleBillingError(result.responseCode)
                }
                else -> {
                    handleBillingError(result.responseCode)
                }
            }
            // Reached when the list holds no PURCHASED subscription or when the query failed.
            System.out.println("hasSubscription:NO: User does not have an active subscription")
        })
    }

    /**
     * Same check as hasSubscription, except that a match also has to contain subProductIdKEY.
     * Every path that does not return early, including every error code, ends by querying the plan
     * with makeAPurchase true, which opens the Play purchase flow if the plan's offer is found.
     */
    fun checkSubscriptionStatusAndPurchase() {
        val queryPurchasesParams = QueryPurchasesParams.newBuilder()
            .setProductType(BillingClient.ProductType.SUBS)
            .build()

        billingClient.queryPurchasesAsync(queryPurchasesParams) { result, purchases ->
            System.out.println("checkSubscriptionStatusAndPurchase: result.responseCode: " + result.responseCode)
            System.out.println("checkSubscriptionStatusAndPurchase: result: $result")

            when (result.responseCode) {
                // A USER_CANCELED result is logged and still falls through to the purchase launch
                // below.
                BillingClient.BillingResponseCode.USER_CANCELED -> {
                    handleBillingError(result.responseCode)
                }
                BillingClient.BillingResponseCode.OK -> {
                    System.out.println("checkSubscriptionStatusAndPurchase: PASSED LEVEL 1: ${result.responseCode}")
                    // Filter and find the only Subscriptions that are not pending
                    for (purchase in purchases) {
                        System.out.println("checkSubscriptionStatusAndPurchase:: purchase---> $purchase")
                        System.out.println("checkSubscriptionStatusAndPurchase:: purchaseState---> " + purchase.purchaseState + " == ${Purchase.PurchaseState.PURCHASED}")
                        System.out.println("checkSubscriptionStatusAndPurchase:: subPlanIdKEY---> " + purchase.products.toString() + " == $subProductIdKEY")
                        // A purchased subscription with another product id does not count, unlike
                        // in hasSubscription.
                        if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED && purchase.products.contains(subProductIdKEY)) {
                            System.out.println("checkSubscriptionStatusAndPurchase: User has an active subscription")
                            _subPurchaseDate.value = LawsUtil.getPurchaseTime(purchase.purchaseTime)
                            _subExpireDate.value = LawsUtil.getExpireDate(purchase.purchaseTime).first
                            _isSubExpired.value = LawsUtil.getExpireDate(purchase.purchaseTime).second
                            _activeSubscriptions.update { subs -> subs.toMutableList().apply { addAll(purchase.products) } }
                            setExpireTime()
                            return@queryPurchasesAsync
                        }
                    }
                }
                BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                    handleBillingError(result.responseCode)
                }
                else -> {
                    handleBillingError(result.responseCode)
                }
            }
            System.out.println("checkSubscriptionStatusAndPurchase:NO: User does not have an active subscription")
            // After an error, the plan query may itself fail, and then no flow opens.
            querySubscriptionPlans(true)
        }
    }

    /**
     * Loads the INAPP details for productIdKEY into productDetails and the name and price flows.
     */
    fun queryProduct(makeAPurchase: Boolean = false) {
        val queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(
            ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder().setProductId(productIdKEY)
                    .setProductType(BillingClient.ProductType.INAPP).build()
            )
        ).build()

        billingClient.queryProductDetailsAsync(queryProductDetailsParams) { billingResult, productDetailsList ->
            System.out.println("BillingClient: productDetailsList: $productDetailsList")
            System.out.println("BillingClient: billingResult: $billingResult")
            // billingResult is not checked, so a failed query with an empty list reaches the else
            // branch, and a non-empty list is used whatever the code.
            if (productDetailsList.isNotEmpty()) {
                productDetails = productDetailsList[0]
                _productName.value = productDetails.name
                // The price is an empty string when the product has no one-time offer details.
                _productPrice.value = productDetails.oneTimePurchaseOfferDetails?.formattedPrice ?: ""
            } else {
                _statusText.value = "No Matching Products Found"
            }
        }
        // makePurchase runs right after the asynchronous query is issued, not from its callback,
        // so it relies on productDetails having been set by an earlier completed query.
        if (makeAPurchase)makePurchase(productIdKEY)
    }

    /**
     * Opens the Play purchase flow for either stored product, chosen by comparing productID with
     * productIdKEY; any other id takes the subscription branch.
     */
    private fun makePurchase(productID: String) {
        // Define the product details and offer token for one-time purchase and
        //     subscription product types.
        val isInAppProduct = productID == productIdKEY
        // Whichever lateinit property is chosen must already be assigned, or this line throws.
        val product = if (isInAppProduct) productDetails else subProductDetails
        val productDetailsParamsList = ImmutableList.of(
            if (isInAppProduct) {
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product)
                    .build()
            } else {
                // Subscription purchases need an offer token; one-time purchases in the other
                // branch are built without one.
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(product)
                    .setOfferToken(
                        subProductDetails.subscriptionOfferDetails?.get(0)?.offerToken ?: ""
                    )
                    .build()
            }
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        // Launch billing flow
        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Maps a billing response code to a user-facing sentence and prints and logs it under the tag
     * "BillingError". The value -1, sent by retryBillingServiceConnection, gets the "disconnected"
     * message, and any code not listed gets the "unknown" one. Nothing is shown to the user and no
     * state changes.
     */
    private fun handleBillingError(responseCode: Int) {
        // Handle different response codes from the Google Play Billing service
        val errorMessage = when (responseCode) {
            BillingClient.BillingResponseCode.USER_CANCELED -> {
                "The purchase has been canceled."
            }

            BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE,
            BillingClient.BillingResponseCode.BILLING_UNAVAILABLE -> {
                "Billing service is currently unavailable. Please try again later."
            }

            BillingClient.BillingResponseCode.SERVICE_TIMEOUT -> {
                "Billing service timed out. Please try again later."
            }

            BillingClient.BillingResponseCode.FEATURE_NOT_SUPPORTED -> {
                "This feature is not supported on your device."
            }

            BillingClient.BillingResponseCode.ITEM_NOT_OWNED -> {
                "You do not own this item."
            }

            BillingClient.BillingResponseCode.ITEM_UNAVAILABLE -> {
                "This item is not available for purchase."
            }

            -1 -> {
                "Billing service has been disconnected. Please try again later."
            }

            BillingClient.BillingResponseCode.DEVELOPER_ERROR -> {
                "An error occurred while processing the request. Please try again later."
            }

            BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED -> {
                "You already own this item."
            }

            else -> {
                "An unknown error occurred."
            }
        }
        System.out.println("BillingError $errorMessage")
        // Log the error message
        Log.e("BillingError", errorMessage)
    }

    /**
     * Requests the SUBS purchase history and only prints each record; nothing is stored or
     * published.
     */
    fun getBillingHistory() {
        val queryParams = QueryPurchaseHistoryParams.newBuilder().setProductType(
            BillingClient.ProductType.SUBS
        )
        billingClient.queryPurchaseHistoryAsync(
            queryParams.build()
        ) { billingResult, purchaseHistoryRecordList ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchaseHistoryRecordList != null) {
                for (purchaseHistoryRecord in purchaseHistoryRecordList) {
                    // Process the result.
                    System.out.println("PurchaseHistoryRecord:  $purchaseHistoryRecord")
                    System.out.println("PurchaseHistoryRecord:  ${purchaseHistoryRecord.originalJson}")
                    System.out.println("PurchaseHistoryRecord:  ${purchaseHistoryRecord.developerPayload}")
                }
            }
        }
    }

    /**
     * Saves a time two days after the current time under "expTime", overwriting any earlier value.
     */
    private fun setExpireTime() {
        sharedPreferences.edit {
            // 1000 * 60 * 60 * 24 * 2 = 172,800,000 ms, which still fits in Int before it is added
            // to the Long time.
            val value = System.currentTimeMillis() + (1000 * 60 * 60 * 24 * 2) // 2 days
            System.out.println("Setting ExpTime from " + LawsUtil.getFormattedTime(System.currentTimeMillis()) + " to " + LawsUtil.getFormattedTime(value))
            putLong("expTime", value)
        }
    }
}
