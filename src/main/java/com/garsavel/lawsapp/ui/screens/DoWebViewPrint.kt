package com.garsavel.lawsapp.ui.screens

import android.content.Context
import android.print.PrintAttributes
import android.print.PrintManager
import android.webkit.WebView
import android.webkit.WebViewClient

// Print WebViews still loading. Each is kept referenced until its page has finished and its
// print adapter has been handed to the PrintManager.
private val printWebViews = mutableListOf<WebView>()

/**
 * Loads html into an off-screen WebView and, once the page has finished, sends it to the
 * system print service as a job named title.
 */
fun doWebViewPrint(html: String, title: String, context: Context) {
    val webView = WebView(context)
    webView.webViewClient = object : WebViewClient() {
        override fun onPageFinished(view: WebView, url: String?) {
            val printManager = context.getSystemService(Context.PRINT_SERVICE) as PrintManager
            printManager.print(title, view.createPrintDocumentAdapter(title), PrintAttributes.Builder().build())
            printWebViews.remove(view)
        }
    }
    printWebViews.add(webView)
    webView.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null)
}
