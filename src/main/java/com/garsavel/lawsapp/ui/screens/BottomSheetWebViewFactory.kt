/*
 * Builds a full-size WebView with JavaScript, an overview layout on a wide viewport, zoom support
 * and a text zoom percentage passed in by the caller. Its client keeps navigation inside the view
 * only for links whose scheme starts with http.
 */
package com.garsavel.lawsapp.ui.screens

import android.annotation.SuppressLint
import android.content.Context
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

@SuppressLint("SetJavaScriptEnabled")
class BottomSheetWebViewFactory(private val fontSize : Int) : (Context) -> WebView {
    override fun invoke(context: Context) = WebView(context).apply {
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )

        settings.apply {
            javaScriptEnabled = true
        }

        // A second client is assigned below; only the last assignment stays on the view.
        webViewClient = WebViewClient()
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true

        // 3. Configura el soporte de zoom
        settings.setSupportZoom(true)
        settings.setDefaultFontSize(18)

        // textZoom is a percentage applied on top of the default size of 18, so a fontSize of 120
        // shows that text at 120%.
        settings.textZoom = fontSize

        webViewClient = object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
                // A null URL or scheme makes this comparison false, so the link is cancelled.
                // Returning false lets the WebView load http and https pages itself. Returning
                // true drops any other scheme, such as mailto.
                if ( request.url?.scheme?.startsWith("http") == true) {
                    println("Loading: " + request.url?.scheme)
                    return false // Permite que el WebView cargue URLs http o https
                }
                return true
            }
            override fun onPageFinished(view: WebView, url: String) {
            }
        }
    }

}
