/*
 * Prepares a WebView when it is shown: it turns on a hardware layer, applies the text zoom, then
 * loads the string as a URL or as inline HTML.
 */
package com.garsavel.lawsapp.ui.screens

import android.view.View
import android.webkit.WebView

class BottomSheetLoadWebView (private val fontSize : Int, private val dataHtml : String) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        webView.setLayerType(View.LAYER_TYPE_HARDWARE,null);
        webView.settings.textZoom = fontSize
        // Any string starting with "http", https included, is loaded as a remote URL; anything
        // else is rendered as HTML with no base URL.
        if ( dataHtml.startsWith("http")) {
            println("LOAD URL ---- " + dataHtml)
            webView.loadUrl(dataHtml)
        } else
            webView.loadDataWithBaseURL(null, dataHtml, "text/html", "UTF-8", null);
    }

}
