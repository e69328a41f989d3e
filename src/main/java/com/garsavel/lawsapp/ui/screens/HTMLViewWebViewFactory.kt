/*
 * Creates a full-size WebView with JavaScript, a wide viewport, overview mode and zoom enabled. It
 * sizes text through textZoom and routes clicked links through HTMLViewWebViewClient, which is
 * built with the same view model, preferences, billing helper and sheet states.
 */
package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState
import com.garsavel.lawsapp.ui.viewmodel.LawsViewModel
import com.garsavel.lawsapp.util.PreferencesManager
import com.garsavel.lawsapp.util.inapp.BillingHelper

internal fun HTMLViewWebViewFactory(
    fontSize: Int,
    lawsViewModel: LawsViewModel,
    preferencesManager: PreferencesManager,
    purchaseHelper: BillingHelper,
    showSheetState: MutableState<Boolean>,
    urlToOpenState: MutableState<String>
): (Context) -> WebView = { context ->

    WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        settings.javaScriptEnabled = true
        // This plain client is replaced further down. The last assignment to webViewClient is the
        // one in effect.
        webViewClient = WebViewClient()
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(true)
        settings.defaultFontSize = 18
        // textZoom is a percentage of the 18 default size, so a fontSize of 120 draws text at
        // 120%.
        settings.textZoom = fontSize
        // Snippet to limit webpage navigation
        this.webViewClient = HTMLViewWebViewClient(
            lawsViewModel,
            preferencesManager,
            context,
            purchaseHelper,
            showSheetState,
            urlToOpenState
        )
    }
}
