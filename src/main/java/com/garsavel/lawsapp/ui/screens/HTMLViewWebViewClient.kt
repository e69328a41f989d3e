package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.PreferencesManager
import com.garsavel.lawsapp.util.inapp.BillingHelper

/**
 * This client handles clicked links itself.  The special URLs are one
 * of the following ...
 *  1 - Inner Laws links (lawid:) - links to other sections of the Laws; the STPO query parameter
 *  is resolved through the view model and shown in the sheet
 *  @see LawsViewModel.getDataForHyperLink
 *  2 - external links (http:) - shown in the sheet
 *  3 - Special subscription link (inapp:) - starts the subscription purchase
 */
internal fun HTMLViewWebViewClient(
    lawsViewModel: LawsViewModel,
    preferencesManager: PreferencesManager,
    context: Context,
    purchaseHelper: BillingHelper,
    showSheetState: MutableState<Boolean>,
    urlToOpenState: MutableState<String>
) = object : WebViewClient() {

    // This always returns true, so the WebView never loads a clicked URL itself. Links matching
    // none of the prefixes are dropped.
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val urlToUse = request.url.toString()

        // The prefixes are matched on the raw string, so "http" also catches "https" links.
        if (urlToUse.startsWith("lawid")) {
            //  then this is a hyperlink that will point to another section of the Laws
            //  parse the URL and call a method on the viewmodel to get the data
            try {
                // The sheet opens before STPO is parsed. A missing or bad value leaves it open
                // with the URL state unchanged.
                showSheetState.value = true
                // A non-numeric STPO makes toInt throw, and the catch below only logs it.
                val keyWord = request.url.getQueryParameter("STPO")
                if (keyWord != null) {
                    val data =
                        lawsViewModel.getDataForHyperLink(
                            keyWord.toInt(),
                            preferencesManager,
                            context
                        )
                    urlToOpenState.value = data
                }
            } catch (e: Exception) {
                println("Error converting hyperlink to int - $urlToUse")
            }
        } else if (urlToUse.startsWith("inapp")) {
            //  the subscribe link has been pressed - start the subscription purchase
            try {
                // A failure to start the purchase is only logged, and the click still counts as
                // handled.
                purchaseHelper.checkSubscriptionStatusAndPurchase()
            } catch (e: Exception) {
                println("Error converting hyperlink to purchase - $urlToUse")
            }
        } else if (urlToUse.startsWith("http")) {
            //  hyperlinks to external links
            showSheetState.value = true
            urlToOpenState.value = urlToUse

        }
        return true
    }
}
